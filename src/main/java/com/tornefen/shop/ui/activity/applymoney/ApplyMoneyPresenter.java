/*
 * Checks a refund request before sending it. submitApply stops with a toast when the id is null,
 * or when the amount is empty, not a number, or not above zero. Otherwise it subscribes to the
 * model's request through the IO and main-thread transformers and calls the view's applySuccessful
 * for each response, leaving errors to ActivityErrorObserver.
 */
package com.tornefen.shop.ui.activity.applymoney;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.inject.Inject;

public class ApplyMoneyPresenter extends ActivityBasePresenter<ApplyMoneyContract.ApplyMoneyContractView, ApplyMoneyModel> implements ApplyMoneyContract.ApplyMoneyContractPresenter {
    @Override
    public void submitApply(BigInteger loanDemandId, String money) {
        if (loanDemandId==null){
            ToastUtils.showShort("找不到指定订单");
            return;
        }
        if (TextUtils.isEmpty(money)){
            ToastUtils.showShort("输入退款金额格式不对");
            return;
        }
        try {
            // The check uses compareTo, so "0.00" counts as zero and is rejected. "abc" throws
            // NumberFormatException and lands in the catch below, while "0.01" passes.
            if (new BigDecimal(money).compareTo(new BigDecimal(0))<=0){
                ToastUtils.showShort("输入退款金额格式不对");
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShort("输入退款金额格式不对");
            return;
        }
        model.applyMoney(loanDemandId,money)
                .compose(this.composeIoWithLifecycle())
                .compose(this.composeMainThread())
                .subscribe(new ActivityErrorObserver<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse response) {
                        getView().applySuccessful();
                    }
                });
    }

    @Inject
    public ApplyMoneyPresenter(){}
}
