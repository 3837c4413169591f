/*
 * Holds the transfer logic behind the transfer screen's view. checkAmount validates typed amounts.
 * payByPassword stores the amount, reads the user's wealth to decide whether a password is needed
 * and how much balance is left, then creates a pay order whose number is kept in payQuery. From
 * the chooser, loadCustomerInfo fetches Alipay parameters for that order, while loadPayInfo leads
 * to checkPayPassword, which pays through getCustomerPay. Both successful paths end in
 * loadUserWealth, which hands the view a TransferAccountMessage for the order, so payByPassword
 * must succeed before any of them.
 */
package com.tornefen.im.ui.activity.transferaccount;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.crm.query.VipQuery;
import com.tornefen.basic.dto.AliInfoDTO;
import com.tornefen.basic.dto.CustomerPayDTO;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.basic.query.PayQuery;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.im.plugins.transferaccount.TransferAccountMessage;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.util.ResponseTransformer;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.RxActivityPresenter;

import io.rong.imlib.model.UserInfo;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * <p>
 * 转账界面中间层
 * </p>
 */
public class TransferAccountPresenter extends RxActivityPresenter<TransferAccountContract.View2, TransferAccountModel> implements TransferAccountContract.Presenter {

    /**
     * Set inside payByPassword only; loadPayInfo uses it to decide whether a password
     * prompt is shown.
     */
    private boolean needPayPassword = true;
    /**
     * Upper limit 2147483647, taken from Integer.MAX_VALUE; checkAmount accepts 0 < amount <=
     * this.
     */
    private BigDecimal maxAmount = new BigDecimal(String.valueOf(Integer.MAX_VALUE));
    /**
     * Order request; its product type is fixed in the constructor and its money is set on each
     * payByPassword call.
     */
    VipQuery transferQuery = new VipQuery();
    /**
     * Balance from the last wealth response, 0 before any; compared with the amount to preselect
     * Alipay.
     */
    BigDecimal surplusAssets;
    /**
     * Carries the order number from payByPassword and the encrypted password set by
     * checkPayPassword.
     */
    PayQuery payQuery;

    @Inject
    public TransferAccountPresenter() {
        transferQuery.setProductType(VipQuery.TRANSFERMONEY);
        surplusAssets = new BigDecimal("0");
        payQuery = new PayQuery();
    }


    @Override
    public void checkAmount(String money) {
        // Empty input counts as 0, which is not above 0, so the button is disabled; "0.01" enables
        // it.
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        BigDecimal o = new BigDecimal(money);
        if (isViewAttached()) {
            getView().setButtonEnable(o.compareTo(new BigDecimal("0")) > 0 && o.compareTo(maxAmount) <= 0);
        }
    }


    @Override
    public void payByPassword(String money) {

        // Throws on text that is not a number; the button state from checkAmount limits when this
        // is reached.
        transferQuery.setMoney(new BigDecimal(money));

        model.getUserWealth()
                .compose(applyIoSchedulers())
                .map(CommonResponse::getData)
                .flatMap(userWealthDTO -> {
                    needPayPassword = true;
                    // needPayPassword ends false only when isFreePay is not 1 and freeAmount is at
                    // least the amount. With isFreePay 0 and freeAmount 500, an amount of 200
                    // gives false and 800 gives true; isFreePay 1 always gives true.
                    if (!(userWealthDTO.getIsFreePay() == 1 || userWealthDTO.getFreeAmount().compareTo(new BigDecimal(money)) < 0)) {
                        needPayPassword = false;
                    }
                    surplusAssets = userWealthDTO.getSurplusAssets();
                    // The order is requested only after the wealth response, using the money set
                    // above.
                    return model.getPayOrderInfo(transferQuery);
                })
                .map(CommonResponse::getData)
                .compose(applyMainThread())
                .subscribe(new ErrorObserver<PayOrderInfoDTO>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(PayOrderInfoDTO orderInfoDTO) {
                        if (isViewAttached()) {
                            // Alipay is preselected when the balance is below the amount: balance
                            // 100 with amount 150 gives true, and balance 200 gives false,
                            // selecting the balance row.
                            getView().setAliVisibility(surplusAssets.compareTo(transferQuery.getMoney()) < 0);
                            // The order number is kept for loadCustomerInfo, checkPayPassword and
                            // loadUserWealth.
                            payQuery.setOrderNumber(orderInfoDTO.getOrderNumber());
                            getView().showChoosePopupWindow(NumberFormatUtils.formatMoney(surplusAssets));
                        }
                    }


                });


    }

    @Override
    public void loadCustomerInfo() {
        // Uses the order number stored by payByPassword. onStart hides all popups before the
        // result arrives, and the AliInfoDTO's obj string goes to the view, which passes it to
        // PayTask.
        model.getAliInfo(payQuery.getOrderNumber())
                .compose(applyIoSchedulers())
                .map(CommonResponse::getData)
                .compose(applyMainThread())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (isViewAttached()) {
                            getView().hidePopwindow();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        AliInfoDTO aliInfoDTO = (AliInfoDTO) o;
                        if (isViewAttached()) {
                            getView().getAliParamsSuccessful(aliInfoDTO.getObj());
                        }
                    }
                });
    }

    @Override
    public void checkPayPassword(String password) {
        // Popups close before validation, so an empty password closes the password popup as well
        // as showing the toast.
        if (isViewAttached()) {
            getView().hidePopwindow();
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入支付密码");
        } else {
            // The password is sent encrypted by EncryptHelper; loadPayInfo passes "0" here when no
            // password is needed.
            payQuery.setPayPassword(EncryptHelper.encrypt(password));
            // Bound to the view's lifecycle; a successful response goes straight to
            // loadUserWealth.
            model.getCustomerPay(payQuery)
                    .compose(getView().bindToLifecycle())
                    .compose(ResponseTransformer.transform())
                    .map(CommonResponse::getData)
                    .subscribe(new ErrorObserver<CustomerPayDTO>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onNext(CustomerPayDTO customerPayDTO) {
                            loadUserWealth();
                        }
                    });
        }
    }

    @Override
    public void loadUserWealth() {
        // Builds the chat message for the current order number; the view adds the amount and
        // remark, then posts it.
        TransferAccountMessage message = TransferAccountMessage.obtain(payQuery.getOrderNumber());
        if (isViewAttached()) {
            getView().paySuccessful(message);
        }
    }

    @Override
    public void selectPayChannel(String targetId) {
        // Name and portrait come from the chat user info; an error leaves both unset.
        ConversationManager.getInstance().loadUserInfoAsync(targetId, new CallBack() {
            @Override
            public void onSuccess(Object userInfo) {
                UserInfo info = (UserInfo) userInfo;
                if (isViewAttached()) {
                    getView().setUserName(info.getName());
                    getView().setUserIcon(info.getPortraitUri());
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    public void loadPayInfo() {
        // needPayPassword reflects the last wealth check in payByPassword and starts as true.
        if (needPayPassword) {
            if (isViewAttached()) {
                getView().needPayPwd();
            }
        } else {
            checkPayPassword("0");
        }
    }
}
