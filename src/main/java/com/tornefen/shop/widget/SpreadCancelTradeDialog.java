/*
 * Asks the user to confirm withdrawing a refund application for one loan demand, then sends that
 * request to the shop API. newInstance keeps the caller's Bundle as the fragment arguments, and
 * both initView and onConfirmClicked read their values from it. The request runs on an io thread
 * and its reply is handled on the main thread. dismiss is reached only on success, after a toast
 * and an UPDATE OnTradeListChangeEvent posted on RxBus. Errors are passed to HttpErrorConsumer.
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
 * Withdraws a refund application: "data" is the BigInteger loan demand id, "money" the refund
 * sent in its place (0) and "message" the button's text, shown for confirmation.
 */
public class SpreadCancelTradeDialog extends BaseDialogFragment {
    /**
     * The Bundle is not checked here. A missing "message" makes the title "确认null", a missing
     * "money" reads as 0, and a missing "data" reaches the request as the text "null".
     */
    public static SpreadCancelTradeDialog newInstance(Bundle args) {
        SpreadCancelTradeDialog fragment = new SpreadCancelTradeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The title joins the fixed prefix with the caller's "message", so the dialog names the button
     * that opened it. The body text is fixed.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("确认" + getArguments().getString("message"));
        setMessage("撤销后返点申请将取消");
        setCancelText("取消");
        setConfirmText("确认");
    }

    @Override
    protected void onConfirmClicked() {
        // The cast throws ClassCastException unless "data" was stored as a BigInteger. subscribeOn
        // keeps the HTTP call off the main thread, and observeOn brings the reply back so the
        // toast and dismiss touch views on the main thread.
        addDisposable(requestCancel((BigInteger) getArguments().getSerializable("data"), getArguments().getInt("money"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    ToastUtils.showShort("已撤销");
                    OnTradeListChangeEvent event = new OnTradeListChangeEvent();
                    event.setType(OnTradeListChangeEvent.UPDATE);
                    // The event carries only its type and no id, so any listener learns only that
                    // the list changed.
                    RxBus.getDefault().post(event);
                    dismiss();
                }, new HttpErrorConsumer()));
    }

    /**
     * Both values go out as decimal text through String.valueOf. For example, id
     * 12345678901234567890 and money 0 become "12345678901234567890" and "0", with no loss from
     * the long id.
     */
    private Observable<CommonResponse> requestCancel(BigInteger loanDemandId, int money) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .applyRefund(String.valueOf(loanDemandId), String.valueOf(money));
    }
}
