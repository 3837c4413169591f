/*
 * Asks the user to confirm one progress step for a loan demand, then sends its id and the new loan
 * state to the shop API. Arguments come from the Bundle given to newInstance: the fixed title sits
 * above the caller's "message", and "data" and "status" feed the request. The call runs on an io
 * thread and is observed on the main thread. On success it toasts, posts an UPDATE
 * OnTradeListChangeEvent over RxBus and dismisses. Failures are handed to HttpErrorConsumer
 * without dismissing.
 */
package com.tornefen.shop.widget;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.shop.event.OnTradeListChangeEvent;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.base.BaseDialogFragment;
import com.tornefen.core.component.HttpErrorConsumer;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;

/**
 * Sets the loan state of a trade: "data" is the BigInteger loan demand id, "status" the new loan
 * state and "message" the step's text, shown for confirmation.
 */
public class UpdateTradeDialog extends BaseDialogFragment {
    /**
     * Arguments are stored unchecked. A missing "status" later reads as 0 through getInt.
     */
    public static UpdateTradeDialog newInstance(Bundle args) {
        UpdateTradeDialog fragment = new UpdateTradeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the cancel dialog, the title stays fixed and the caller's step text is the body.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("确认更新进度");
        setMessage(getArguments().getString("message"));
        setCancelText("取消");
        setConfirmText("确认");
    }

    @Override
    protected void onConfirmClicked() {
        // "data" must be a Serializable BigInteger for the cast to succeed. The Rx chain is
        // registered through addDisposable, like the other dialog's.
        addDisposable(requestUpdate((BigInteger) getArguments().getSerializable("data"), getArguments().getInt("status"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    ToastUtils.showShort("更新成功");
                    OnTradeListChangeEvent event = new OnTradeListChangeEvent();
                    event.setType(OnTradeListChangeEvent.UPDATE);
                    RxBus.getDefault().post(event);
                    dismiss();
                }, new HttpErrorConsumer()));
    }

    /**
     * The state is sent as decimal text, so status 3 becomes "3". The loan demand id keeps its
     * full BigInteger digits.
     */
    private Observable<CommonResponse> requestUpdate(BigInteger loanDemandId, int loanState) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .markLoanFailure(String.valueOf(loanDemandId), String.valueOf(loanState));
    }
}
