/*
 * Confirms deleting a trade identified by the BigInteger under the data argument, then sends the
 * delete request. On success it shows a toast, posts an OnTradeListChangeEvent of type 2 so the
 * trade list reloads, and dismisses. Errors are passed to HttpErrorConsumer and the dialog stays
 * open.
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

public class DeleteTradeDialog extends BaseDialogFragment {
    public static DeleteTradeDialog newInstance(Bundle args) {
        DeleteTradeDialog fragment = new DeleteTradeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("确认删除订单？");
        setMessage("订单删除后不可恢复");
        setCancelText("取消");
        setConfirmText("确认");
    }

    @Override
    protected void onConfirmClicked() {
        // The cast expects the argument to have been stored as a BigInteger; the request runs on
        // an I/O thread, and results are handled on the main thread.
        addDisposable(requestDelete((BigInteger) getArguments().getSerializable("data"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    ToastUtils.showShort("删除成功");
                    OnTradeListChangeEvent event = new OnTradeListChangeEvent();
                    event.setType(2);
                    RxBus.getDefault().post(event);
                    dismiss();
                }, new HttpErrorConsumer()));
    }

    /**
     * The id is sent as a decimal string through String.valueOf, the same as in the other trade
     * dialogs.
     */
    private Observable<CommonResponse> requestDelete(BigInteger businessmanId) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .deleteShopLoan(String.valueOf(businessmanId));
    }
}
