/*
 * Groups the view, presenter and model interfaces for the DIY tab screen. None of the three
 * declares a method of its own, so the view and model only inherit ActivityMvpView and Model.
 */
package com.tornefen.app.ui.activity.diy;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;

public interface DIYContract {

    interface DIYViewContract extends ActivityMvpView {

    }

    interface DIYPresenterContract {

    }

    interface DIYModelContract extends Model {

    }

}
