/*
 * Receives the created pay order for a red packet and opens the pay-method chooser. It reads and
 * writes the presenter's package-private state: the balance and the amount decide which method is
 * preselected, and the order number is stored in payQuery for the later Alipay or balance payment.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.im.base.mvp.RxActivityPresenter;

class SendEnvelopesPayInfoObserver extends RxActivityPresenter<SendSingleEnvelopesContract.View2, SendSingleEnvelopesModel>.ErrorObserver<PayOrderInfoDTO> {

    final SendEnvelopesPresenter presenter;

    SendEnvelopesPayInfoObserver(SendEnvelopesPresenter sendEnvelopesPresenter) {
        // ErrorObserver is an inner class of RxActivityPresenter, so the presenter is supplied as
        // its enclosing instance.
        sendEnvelopesPresenter.super();
        presenter = sendEnvelopesPresenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onNext(PayOrderInfoDTO dto) {
        handlePayInfo(dto);
    }

    public void handlePayInfo(PayOrderInfoDTO dto){
        if (presenter.isViewAttached()) {
            // Preselects Alipay when the balance is below the amount. For example, a balance of 50
            // and an amount of 100 compare to -1, which gives true; equal values compare to 0,
            // which keeps the balance option selected.
            presenter.getView().setAliVisibility(presenter.surplusAssets.compareTo(presenter.vipQuery.getMoney()) < 0);
            presenter.payQuery.setOrderNumber(dto.getOrderNumber());
            presenter.getView().showChoosePopupWindow(NumberFormatUtils.formatMoney(presenter.surplusAssets));
        }
    }
}
