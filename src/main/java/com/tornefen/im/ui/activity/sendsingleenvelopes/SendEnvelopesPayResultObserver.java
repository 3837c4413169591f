/*
 * Handles the reply to a balance payment. Any emitted result counts as success and goes to the
 * presenter, whose loadUserWealth builds the red packet message and shows the success state; the
 * content of the result is not read.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import com.tornefen.basic.dto.CustomerPayDTO;
import com.tornefen.im.base.mvp.RxActivityPresenter;

class SendEnvelopesPayResultObserver extends RxActivityPresenter<SendSingleEnvelopesContract.View2, SendSingleEnvelopesModel>.ErrorObserver<CustomerPayDTO> {

    final SendEnvelopesPresenter presenter;

    SendEnvelopesPayResultObserver(SendEnvelopesPresenter sendEnvelopesPresenter) {
        // Supplies the presenter as the enclosing instance that the inner ErrorObserver class
        // needs.
        sendEnvelopesPresenter.super();
        this.presenter = sendEnvelopesPresenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onNext(CustomerPayDTO customerPayDTO) {
        handlePayResult(customerPayDTO);
    }

    public void handlePayResult(CustomerPayDTO dto){
        presenter.loadUserWealth();
    }
}
