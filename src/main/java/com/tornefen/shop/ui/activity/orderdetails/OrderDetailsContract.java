/*
 * Defines the three roles of the order details screen. The view takes formatted text and yes/no
 * flags, the presenter loads a record by id and builds the share event, and the model supplies the
 * network request and fills share fields from cached values.
 */
package com.tornefen.shop.ui.activity.orderdetails;

import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface OrderDetailsContract {
    interface View extends ActivityMvpView {
        /**
         * 备注
         */
        void setRemark(String remark);

        /**
         * 姓名
         */
        void setName(String name);

        /**
         * 年龄
         */
        void setAge(String age);

        /**
         * 地址
         */
        void setAddress(String address);

        /**
         * 贷款金额
         */
        void setLoanMoney(String money);

        /**
         * 贷款类型
         */
        void setLoanType(String type);

        /**
         * 婚姻状态
         */
        void setMarryStatus(String status);

        /**
         * 是否有车
         */
        void setCarStatus(boolean isHas);

        /**
         * 是否有房
         */
        void setHouseStatus(boolean isHas);

        /**
         * 是否有粒子贷
         */
        void setParticleStatus(boolean isHas);

        /**
         * 是否有保险
         */
        void setInsuranceStatus(boolean isHas);

        /**
         * 是否有信用卡
         */
        void setCreditStatus(boolean isHas);

        /**
         * 是否有公积金
         */
        void setAccumulationStatus(boolean isHas);
    }

    interface Presenter {
        /**
         * Results reach the view later, through the View setters, rather than as a return value.
         */
        void loadOrderDetail(BigInteger loanDemandId);
        /**
         * The OrderDetailsPresenter implementation has the title, subtitle, image and link only
         * after loadOrderDetail has delivered its result.
         */
        OnShareEvent getShareEvent();
    }

    interface Model extends MvpModel {
        Observable<CommonResponse<OrderHistoryDTO>> fetchOrderHistory(BigInteger loanDemandId);
        /**
         * The OrderDetailsModel implementation fills the given event and returns that same
         * instance.
         */
        OnShareEvent fillShareEvent(OnShareEvent event);
    }

}
