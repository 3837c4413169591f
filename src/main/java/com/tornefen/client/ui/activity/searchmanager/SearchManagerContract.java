/*
 * Declares the view, presenter and model roles for the manager search screen; none of them adds
 * members to its base type.
 */
package com.tornefen.client.ui.activity.searchmanager;

import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.client.base.mvp.Model;

public interface SearchManagerContract {
    interface SearchManagerView extends ActivityView {

    }

    interface SearchManagerPresenter {
    }

    interface SearchManagerModel extends Model {
    }
}
