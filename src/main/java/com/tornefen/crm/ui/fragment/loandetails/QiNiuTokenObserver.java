/*
 * Continues a submit after validation. On subscribe it has the presenter snapshot the items, and
 * when the upload token arrives it stores it. It then starts the image upload chain at the first
 * image item, or submits the form at once when there are none.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.crm.base.mvp.FragmentPresenter;

import java.util.List;

class QiNiuTokenObserver extends FragmentPresenter<LoanDetailsContract.View2, LoanDetailsModel>.FragmentRequestObserver<QiNiuDTO> {

    final LoanDetailsPresenter presenter;
    final List verifyItems;

    QiNiuTokenObserver(LoanDetailsPresenter presenter, List verifyItems) {
        presenter.super();
        this.presenter = presenter;
        this.verifyItems = verifyItems;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before the token request emits, so imageItems and allItems are ready when
        // handleQiNiuToken reads them.
        presenter.prepareSubmit(verifyItems);
    }

    @Override
    public void onNext(QiNiuDTO value) {
        handleQiNiuToken(value);
    }

    // Gets qiniu token success, start upload to qiniu
    public void handleQiNiuToken(QiNiuDTO qiNiuTokenDTO) {
        presenter.qiNiuDto = qiNiuTokenDTO;
        if (!presenter.imageItems.isEmpty()) {
            // Both cursors are reset so that a repeated submit starts again from the first image
            // of the first item.
            presenter.uploadItemIndex = 0;
            presenter.imageIndex = 0;
            presenter.uploadItemImages(presenter.imageItems.get(0));
        } else {
            presenter.submitForm();
        }
    }

    @Override
    public void onComplete() {}
}
