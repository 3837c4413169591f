/*
 * Groups the empty presenter, view and model roles for the choose-user-type screen. The view and
 * model roles only inherit their MVP base types.
 */
package com.tornefen.auth.ui.activity.chooseusertype;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;

public interface ChooseUserTypeContract {


    interface ChooseUserTypePresenterContract {

    }


    interface ChooseUserTypeViewContract extends ActivityMvpView {

    }

    interface ChooseUserTypeModelContract extends BaseModel {

    }
}
