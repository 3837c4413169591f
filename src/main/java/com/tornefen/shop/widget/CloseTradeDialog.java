/*
 * Confirms closing a trade whose id arrives as a BigInteger under the data argument, then sends
 * the close request. On success it shows a toast, posts an OnTradeListChangeEvent of type 3 so
 * TradeManagerFragment reloads its list, and dismisses. On failure HttpErrorConsumer handles the
 * error and the dialog stays open.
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

public class CloseTradeDialog extends BaseDialogFragment {
    public static CloseTradeDialog newInstance(Bundle args) {
        CloseTradeDialog fragment = new CloseTradeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("确认关闭交易");
        setMessage("关闭该订单交易，诚信金将退回至对方账户，若已将客户信息给至对方，造成的损失需您自行承担哦");
        setCancelText("不关闭");
        setConfirmText("确认关闭");
    }

    @Override
    protected void onConfirmClicked() {
        // The request runs on an I/O thread, and its result is handled on the main thread, where
        // the toast and the dismiss must run.
        addDisposable(requestClose((BigInteger) getArguments().getSerializable("data"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    ToastUtils.showShort("关闭成功");
                    OnTradeListChangeEvent event = new OnTradeListChangeEvent();
                    event.setType(3);
                    RxBus.getDefault().post(event);
                    dismiss();
                }, new HttpErrorConsumer()));
    }

    /**
     * The id goes to the server as its decimal string through String.valueOf.
     */
    private Observable<CommonResponse> requestClose(BigInteger businessmanId) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .closeShopLoan(String.valueOf(businessmanId));
    }
}
