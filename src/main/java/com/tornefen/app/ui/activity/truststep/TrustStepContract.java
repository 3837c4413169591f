/*
 * Declares the roles of the credit footprint screen. The model fetches the step list and the
 * current user. The view takes rows, a user icon source and chart points. The presenter starts the
 * load. getCurrentUser returns a bare User observable that is not wrapped in CommonResponse.
 */
package com.tornefen.app.ui.activity.truststep;

import com.github.mikephil.charting.data.Entry;
import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.dto.TrustStepDTO;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface TrustStepContract {


    interface Model extends com.tornefen.app.base.mvp.Model {

        Observable<CommonResponse<List<TrustStepDTO>>> fetchStepData();


        /**
        *
        * 获取当前用户
        * */
        Observable<User> getCurrentUser();
    }


    interface View2 extends ActivityMvpView {
        void notifyAdapter(List<TrustStepDTO> data);

        void loadUserIcon(String userHeadImg);

        void setChatData(List<Entry> values);
    }


    interface Presenter {

        void loadStepData();

    }

}
