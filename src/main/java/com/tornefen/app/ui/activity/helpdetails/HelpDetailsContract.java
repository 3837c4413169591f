/*
 * Groups the model, view and presenter roles for help details. The presenter loads entries by help
 * id, the model queries them with a query object, and the view receives the resulting list.
 */
package com.tornefen.app.ui.activity.helpdetails;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.HotHelpDTO;
import com.tornefen.basic.query.HelpDetialsQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface HelpDetailsContract {

    /**
     * The response wraps a list of HotHelpDTO entries; callers unwrap it with
     * CommonResponse::getData.
     */
    interface HelpDetailsModel extends Model{

        /**
         * 帮助详情接口
         */
        Observable<CommonResponse<List<HotHelpDTO>>> queryHelpDetails(HelpDetialsQuery helpDetialsQuery);

    }

    interface HelpDetailsView extends ActivityMvpView{

        /**
         * 返回列表数据
         */
        void showData(List<HotHelpDTO> list);

    }

    /**
     * Takes only the help id; building the query object is left to the implementation.
     */
    interface HelpDetailsPresenter{

        /**
         * 请求帮助详情接口
         */
        void loadHelpDetails(BigInteger helpId);
    }
}
