/*
 * Declares the view, presenter and model roles for the promote screen; none of the three adds any
 * methods.
 */
package com.tornefen.app.ui.activity.promote;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;

public interface PromoteContract {

    interface PromoteView extends ActivityMvpView {

    }
    interface PromotePresenterContract {
    }

    interface PromoteModel extends Model{
    }
}
