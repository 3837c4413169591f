/*
 * Declares the guide screen's roles: a model returning page resource ids, a presenter that loads
 * them, and a view that shows them or moves on to login.
 */
package com.tornefen.auth.ui.activity.guide;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;

import java.util.List;

public interface GuideContract {

    interface Model extends BaseModel{
        List<Integer> getGuides();
    }

    interface Presenter{

        void loadGuides();

    }

    interface View2 extends ActivityMvpView{

        void notifyAdapter(List<Integer> guides);

        void action2login();

    }

}
