/*
 * Declares the CRM home screen's MVP contract: a presenter drives the CrmView that CRMFragment
 * implements, which shows notification state, pay state, dialogs and the payment flow, and data
 * comes from a CrmModel whose network calls return Observables of CommonResponse wrappers.
 */
package com.tornefen.app.ui.fragment.crm;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.crm.query.VipQuery;
import com.tornefen.basic.dto.CrmOverMessageDTO;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface CrmContract {
    interface Presenter {


        void loadHome();

        void refreshData();


        void onAgreementDeclined();

        void onAgreementAccepted();

        boolean isLoggedIn();

        void refreshUserInfo();

        String getHomeUrl();

        String getCustomerServiceUrl();

        String getAgreementUrl();
    }

    interface CrmView extends FragmentMvpView {
        void showNotificationDot();

        void hideNotificationDot();

        /**
         * CRMFragment stores this value as the buy icon's tag; togglePayLayout shows the buy popup
         * with experienceButtonImage visible when it is 0, hidden otherwise.
         */
        void setPayState(int payState);

        /**
         * CRMFragment starts the payment activity for a result, using this order's money and order
         * number.
         */
        void startPay(PayOrderInfoDTO payOrderInfoDTO);

        void showExpireDialog(String message);

        void showExperienceDialog(String message);

        void showExpireNoticeDialog(String expireMsg);

        void togglePayLayout();

        void showHintView();

        void hideHintView();
    }

    interface CrmModel extends Model {
        String getHomeUrl();

        String getServiceUrl();

        Observable<CommonResponse<Integer>> fetchNotificationCount();

        Observable<CommonResponse<User>> fetchUserStatus();

        Observable<CommonResponse<CrmOverMessageDTO>> fetchOverdueMessage();

        Observable<CommonResponse<User>> fetchUserInfo();

        Observable<User> getCurrentUser();

        User getCachedUser();

        User saveUser(User user);

        String getWebUrl();

        Observable<CommonResponse<PayOrderInfoDTO>> createVipOrder(VipQuery query);
    }
}
