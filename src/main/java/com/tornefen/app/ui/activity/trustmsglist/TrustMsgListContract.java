/*
 * Declares the three roles of the credit message list screen. The model returns a page of TrustDTO
 * for a query. The view receives rows and one of three footer states. The presenter loads the next
 * page or restarts from a given minId.
 */
package com.tornefen.app.ui.activity.trustmsglist;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.dto.TrustDTO;
import com.tornefen.basic.query.TrustListQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface TrustMsgListContract {


    interface Model extends com.tornefen.app.base.mvp.Model {

        Observable<CommonResponse<List<TrustDTO>>> fetchTrustList(TrustListQuery query);

    }


    interface View2 extends ActivityMvpView{

        void notifyAdapter(List<TrustDTO> data);

        void setHaveMoreView();
        void setNoMoreView();
        void setWaitMoreView();
    }


    interface Presenter {

        void loadTrustList();

        void loadFromMinId(BigInteger i);
    }

}
