package com.tornefen.client.ui.fragment.myloan;

import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.client.base.mvp.Model;

/**
 * Empty MVP contract; model, view and presenter add nothing beyond their base types.
 */
public interface MyLoanContract {

    /**
     * mvp-model
     */
    interface MyLoanModel extends Model {
    }

    /**
     * mvp-view
     */
    interface MyLoanView extends FragmentView {
    }

    /**
     * mvp-presenter
     */
    interface MyLoanPresenter {
    }
}
