/*
 * Drives the sending of a single red packet: it validates the typed amount, fetches the user's
 * wealth and a pay order, then pays either with Alipay parameters or from the balance, with an
 * optional pay password. The steps share state in this object. sendPayRequest sets the amount on
 * vipQuery and records surplusAssets and needPayPassword, and the pay-info observer stores the
 * order number in payQuery. cancel, checkPayPassword and loadUserWealth all read that order
 * number, so they depend on the order having arrived first.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.crm.query.VipQuery;
import com.tornefen.basic.dto.AliInfoDTO;
import com.tornefen.basic.query.PayQuery;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.im.plugins.redpacket.RedPacketMessage;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.util.ResponseTransformer;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.RxActivityPresenter;

import io.rong.imlib.model.UserInfo;

import java.math.BigDecimal;

import javax.inject.Inject;

public class SendEnvelopesPresenter extends RxActivityPresenter<SendSingleEnvelopesContract.View2, SendSingleEnvelopesModel> implements SendSingleEnvelopesContract.Presenter {

    /**
     * Starts true and is reset to true on each request, so a password is asked for unless the
     * latest wealth reply allows a free payment.
     */
    private boolean needPayPassword = true;

    /**
     * Upper limit for one packet; an amount above it raises the warning and disables the button.
     */
    private BigDecimal maxAmount = new BigDecimal("200");


    /**
     * Shared with SendEnvelopesPayInfoObserver, where its money (the requested amount) is compared
     * against the balance.
     */
    VipQuery vipQuery = new VipQuery();

    /**
     * Balance from the latest wealth reply; it stays zero until the first reply arrives.
     */
    BigDecimal surplusAssets;

    /**
     * Carries the order number and the encrypted password into the payment calls.
     */
    PayQuery payQuery;

    @Inject
    public SendEnvelopesPresenter() {
        vipQuery.setProductType(VipQuery.REDPACKET);
        surplusAssets = new BigDecimal("0");
        payQuery = new PayQuery();
    }

    @Override
    public void checkAmount(String moneyStr) {
        // Empty input is treated as zero and unparsable input falls back to zero, so the view
        // always receives a number.
        if (TextUtils.isEmpty(moneyStr)) {
            moneyStr = "0";
        }
        BigDecimal money;
        try {
            money = new BigDecimal(moneyStr);
        } catch (NumberFormatException e) {
            money = BigDecimal.ZERO;
        }
        if (isViewAttached()) {
            getView().setMoney(NumberFormatUtils.formatMoney(money));
            getView().setWarnningState(money.compareTo(maxAmount) > 0);
            // The button is enabled only when 0 < money <= 200. For example, 0 and 200.01 disable
            // it, while 0.01 and 200 enable it.
            getView().setButtonEnable(!((money.compareTo(new BigDecimal("0")) <= 0) || (money.compareTo(maxAmount) > 0)));
        }
    }

    @Override
    public void sendPayRequest(String moneyStr) {
        // moneyStr is parsed here and again inside flatMap; a string that BigDecimal cannot parse
        // throws at this line, before any request is made.
        vipQuery.setMoney(new BigDecimal(moneyStr));
        // Chains two requests: the wealth reply sets the password flag and the balance, then the
        // pay order is requested with vipQuery, and only the order data reaches the observer.
        model.getUserWealth().compose(applyIoSchedulers())
                .map(CommonResponse::getData)
                .flatMap(dto -> {
                    needPayPassword = true;
                    // The password is skipped only when getIsFreePay is not 1 and the free amount
                    // covers the sum. For example, a free amount of 50 skips it for 30 but keeps
                    // it for 80.
                    if (dto.getIsFreePay() != 1) {
                        if (dto.getFreeAmount().compareTo(new BigDecimal(moneyStr)) >= 0) {
                            needPayPassword = false;
                        }
                    }
                    surplusAssets = dto.getSurplusAssets();
                    return model.getPayOrderInfo(vipQuery);
                }).map(CommonResponse::getData)
                .compose(applyMainThread())
                .subscribe(new SendEnvelopesPayInfoObserver(this));
    }

    @Override
    public void cancel() {
        // Uses the order number stored by the pay-info observer to fetch Alipay parameters;
        // onStart hides all popups when the subscription starts.
        model.getAliInfo(payQuery.getOrderNumber()).compose(applyIoSchedulers())
                .map(CommonResponse::getData)
                .compose(applyMainThread())
                .subscribe(new EmptyDefaultObserver<AliInfoDTO>(){

                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (isViewAttached()) {
                            getView().hidePopwindow();
                        }
                    }

                    @Override
                    public void onNext(AliInfoDTO aliInfoDTO) {
                        handleAliInfo(aliInfoDTO);
                    }

                    public void handleAliInfo(AliInfoDTO aliInfoDTO){
                        if (isViewAttached()) {
                            // The obj string goes to the view, which starts the Alipay payment
                            // with it.
                            getView().getAliParamsSuccessful(aliInfoDTO.getObj());
                        }

                    }
                });
    }

    @Override
    public void checkPayPassword(String psdStr) {
        // The popups close before the empty check, so an empty password also closes the dialog and
        // clears its field.
        if (isViewAttached()) {
            getView().hidePopwindow();
        }

        if (TextUtils.isEmpty(psdStr)) {
            ToastUtils.showShort("请输入支付密码");
            return;
        }

        // The password is encrypted before sending, and the order number already in payQuery
        // identifies the order being paid.
        payQuery.setPayPassword(EncryptHelper.encrypt(psdStr));
        // The request is bound to the view's lifecycle and unwrapped by ResponseTransformer before
        // its data is mapped out.
        model.getCustomerPay(payQuery)
                .compose(getView().bindToLifecycle())
                .compose(ResponseTransformer.create())
                .map(CommonResponse::getData)
                .subscribe(new SendEnvelopesPayResultObserver(this));
    }

    @Override
    public void loadUserWealth() {
        // Builds a red packet message from the paid order number and hands it to the view; both
        // the Alipay path and the balance path end here.
        RedPacketMessage redPacketMessage = RedPacketMessage.obtain(payQuery.getOrderNumber());
        if (isViewAttached()) {
            getView().paySuccessful(redPacketMessage);
        }
    }

    @Override
    public void loadPayOrderInfo() {
        // When a password is required, the view shows the password popup and payment waits for its
        // confirm button. Otherwise payment goes straight through checkPayPassword with "0", which
        // is non-empty and so passes its check.
        if (needPayPassword) {
            if (isViewAttached()) {
                getView().needPayPwd();
            }
            return;
        }
        checkPayPassword("0");
    }

    @Override
    public void chooseCustomer(String targetId) {
        // Loads the receiver's user info so their name can appear in the success text; the data is
        // cast to UserInfo and errors are ignored.
        ConversationManager.getInstance().loadUserInfoAsync(targetId, new CallBack() {
            @Override
            public void onSuccess(Object data) {
                handleUserInfo((UserInfo) data);
            }

            public void handleUserInfo(UserInfo user){
                if (isViewAttached()) {
                    getView().setUserName(user.getName());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
