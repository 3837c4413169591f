/*
 * Confirms that a loan failed for the trade whose BigInteger id arrives under the data argument,
 * then reports it to the server. Success shows a toast, posts an OnTradeListChangeEvent of type 1
 * and dismisses; the event makes TradeManagerFragment reload from the first row. Errors go to
 * HttpErrorConsumer and leave the dialog open.
 */
package com.tornefen.shop.widget;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.shop.event.OnTradeListChangeEvent;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.base.BaseDialogFragment;
import com.tornefen.core.component.HttpErrorConsumer;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;

public class ConfirmFailedTradeDialog extends BaseDialogFragment {
    public static ConfirmFailedTradeDialog newInstance(Bundle args) {
        ConfirmFailedTradeDialog fragment = new ConfirmFailedTradeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Adds 8dp of padding on every side of the dialog root, converted to pixels for this
        // screen.
        int padding = DensityUtils.dp2px(getActivity(), 8);
        binding.getRoot().setPadding(padding, padding, padding, padding);
        setTitle("放款失败提示");
        setMessage("请确保您已核实过该订单的真实性，确认操作后，诚信金将退还至对方账户，造成的损失需您自行承担哦，若对订单存在异议，可申请客服介入！");
        setCancelText("取消");
        setConfirmText("确认放款失败");
    }

    @Override
    protected void onConfirmClicked() {
        // The network call is subscribed on an I/O thread and observed on the main thread, so the
        // toast, the event and the dismiss run on the UI thread.
        addDisposable(requestConfirmFailed((BigInteger) getArguments().getSerializable("data"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    ToastUtils.showShort("放款失败");
                    OnTradeListChangeEvent event = new OnTradeListChangeEvent();
                    event.setType(1);
                    RxBus.getDefault().post(event);
                    dismiss();
                }, new HttpErrorConsumer()));
    }

    /**
     * Sends the id as its decimal string.
     */
    private Observable<CommonResponse> requestConfirmFailed(BigInteger businessmanId) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .failShopLoan(String.valueOf(businessmanId));
    }
}
