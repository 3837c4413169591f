/*
 * Drives the CRM fragment's VIP flow, turning model calls into view updates for the notification
 * dot, trial and expiry dialogs, pay state and order payment. Each network chain has the same
 * shape: base-presenter scheduler transformers wrapped around unwrapping the CommonResponse data.
 * Each callback checks isViewAttached before touching the view, but some save the user first.
 * refreshUserInfo uses the overdue message to decide whether to show a dialog; in the remaining
 * case, or on error, it falls through to refreshData, which stores the fresh user and sets pay
 * state from its VIP status.
 */
package com.tornefen.app.ui.fragment.crm;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.crm.query.VipQuery;
import com.tornefen.basic.dto.CrmOverMessageDTO;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

/**
 * CRM P层接口实现类
 */

public class CrmPresenterImpl extends FragmentPresenter<CrmContract.CrmView, CrmModelImpl> implements CrmContract.Presenter {
    /**
     * Built once in the constructor with the CRM member price product and CRM type, then reused
     * unchanged by every onAgreementAccepted call.
     */
    private VipQuery query;
    /**
     * Thirty days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000. The 1000L makes the
     * multiplication long; in int arithmetic it would exceed the int range of about 2,147,000,000.
     */
    private Long renewWindowMillis = 30 * 24 * 60 * 60 * 1000L;

    @Inject
    public CrmPresenterImpl() {
        query = new VipQuery();
        query.setProductKey("CRM_MEMBER_PRICE");
        query.setProductType(VipQuery.CRM);
    }

    /**
     * 获取crm业务h5路径
     */
    @Override
    public String getCustomerServiceUrl() {
        // Names cross here: the customer service address is the model's home URL.
        return model.getHomeUrl();
    }

    /**
     * 获取crm帮助h5路径
     * @return  返回url
     */
    @Override
    public String getHomeUrl() {
        // "Home" here means the model's web (manual) URL.
        return model.getWebUrl();
    }

    /**
     * 获取crm协议h5路径
     */
    @Override
    public String getAgreementUrl() {
        return model.getServiceUrl();
    }

    @Override
    public void loadHome() {
        // The unread count picks the dot state: zero hides it, and any other value, negative
        // included, shows it.
        model.fetchNotificationCount()
                .compose(applyMainSchedulers())
                .map(CommonResponse::getData)
                .compose(applyIoSchedulerWithLifecycle())
                .subscribe(new FragmentRequestObserver<Integer>() {
                    @Override
                    public void onNext(Integer count) {
                        if (isViewAttached()) {
                            if (count == 0)
                                getView().hideNotificationDot();
                            else
                                getView().showNotificationDot();
                        }
                    }
                });
    }

    @Override
    public void onAgreementDeclined() {
        model.fetchUserInfo()
                .compose(applyMainSchedulers())
                .map(CommonResponse::getData)
                .compose(applyIoSchedulerWithLifecycle())
                .subscribe(new FragmentRequestObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        // The user is saved even when the view has already detached.
                        model.saveUser(user);
                        // Remark is split on commas into separate lines; a null remark is
                        // treated as empty.
                        String remark = user.getRemark() == null ? "" : user.getRemark();
                        remark = remark.replace(",", WebConstants.LINE_SEPARATOR);
                        if (isViewAttached()) {
                            getView().setPayState(1);
                            getView().showExpireNoticeDialog(remark);
                        }
                    }
                });
    }

    @Override
    public void onAgreementAccepted() {
        // The shared query is sent as a parameter map, and the returned order info is handed to
        // the view's startPay.
        model.createVipOrder(query)
                .compose(applyMainSchedulers())
                .map(CommonResponse::getData)
                .compose(applyIoSchedulerWithLifecycle())
                .subscribe(new FragmentRequestObserver<PayOrderInfoDTO>() {
                    @Override
                    public void onNext(PayOrderInfoDTO o) {
                        if (isViewAttached())
                            getView().startPay(o);
                    }
                });
    }

    @Override
    public boolean isLoggedIn() {
        // A crmVipEndTimes of exactly 0 marks a user without VIP and also toggles the pay layout;
        // any other value, including a negative one, makes the method return true.
        User user = model.getCachedUser();
        //当前Vip到期时间
        boolean isNotVip = user.getCrmVipEndTimes().compareTo(0L) == 0;
        if (isNotVip && isViewAttached())
            getView().togglePayLayout();
        return !isNotVip;
    }

    @Override
    public void refreshUserInfo() {
        model.fetchOverdueMessage()
                .compose(applyMainSchedulers())
                .map(CommonResponse::getData)
                .compose(applyIoSchedulerWithLifecycle())
                .subscribe(new FragmentRequestObserver<CrmOverMessageDTO>() {
                    // Empty override, so the base observer's handling of unknown exceptions does
                    // nothing for this request.
                    @Override
                    public void handleUnknownException(Throwable e) {
                    }

                    @Override
                    public void onNext(CrmOverMessageDTO data) {
                        if (isViewAttached()) {
                            // Status "1" shows the trial dialog and "2" the expiry dialog, both
                            // quoting diffDays. Any other status, null included, reloads the user
                            // status through refreshData.
                            if ("1".equals(data.getVipStatus())) {
                                String toast = "您免费体验试用期时间不到" + data.getDiffDays() + "天，快去购买VIP尊享更多服务吧！";
                                getView().showExperienceDialog(toast);
                            } else if ("2".equals(data.getVipStatus())) {
                                String toast = "您的VIP权限再过" + data.getDiffDays() + "天就要到期 了，快去续费服务吧！";
                                getView().showExpireDialog(toast);
                            } else {
                                refreshData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base error handling, user status is still refreshed, so pay
                        // state gets set even when the overdue message fails.
                        super.onError(t);
                        refreshData();
                    }
                });
    }

    @Override
    public void refreshData() {
        model.fetchUserStatus()
                .compose(applyMainSchedulers())
                .map(CommonResponse::getData)
                .compose(applyIoSchedulerWithLifecycle())
                .subscribe(new EmptyDefaultObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        // The fetched user is stored before any view check.
                        model.saveUser(user);
                        int status = user.getVipStatus();
                        // Status 2 uses the renewal window: below it, the hint is shown and pay
                        // state set; otherwise only the hint is hidden and pay state is left as it
                        // was. Status 1 and every other status just set pay state.
                        if (status == 2) {
                            if (isVipExpiringSoon(user)) {
                                if (isViewAttached()) {
                                    getView().showHintView();
                                    getView().setPayState(status);
                                }
                            } else {
                                if (isViewAttached()) {
                                    getView().hideHintView();
                                }
                            }
                        } else if (status == 1) {
                            if (isViewAttached()) {
                                getView().setPayState(status);
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().setPayState(status);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only defers to the base observer.
                        super.onComplete();
                    }
                });
    }

    /**
     * Compares the raw end-time value with 2,592,000,000: for example, 1,000,000,000 counts as
     * expiring soon and 3,000,000,000 does not.
     */
    private boolean isVipExpiringSoon(User userInfo) {
        //到期时间是否小于30天的毫秒数
        return userInfo.getCrmVipEndTimes() < renewWindowMillis;
    }
}
