/*
 * Receives the upload token for a submit and starts either the image upload chain or, when no
 * image needs uploading, the final submit. Its onStart rebuilds the presenter's params, allItems
 * and uploadItems from the submitted list. That way the state is ready before handleToken reads
 * uploadItems.
 */
package com.tornefen.client.ui.fragment.recommend;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.client.base.mvp.FragmentPresenter;

import java.util.List;

class QiNiuTokenObserver extends FragmentPresenter<RecommendContract.RecommendView, RecommendModel>.FragmentRequestObserver<QiNiuDTO> {
    final RecommendPresenter presenter;

    QiNiuTokenObserver(RecommendPresenter presenter, List<VerifyItemDTO> verifyItemDTOS) {
        presenter.super();
        this.presenter = presenter;
        this.verifyItems = verifyItemDTOS;
    }

    final List<VerifyItemDTO> verifyItems;

    @Override
    public void onNext(QiNiuDTO dto) {
        handleToken(dto);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.initItems(verifyItems);
    }

    public void handleToken(QiNiuDTO token) {
        presenter.qiniuToken = token;
        if (!presenter.uploadItems.isEmpty()) {
            // Both indexes restart at zero, and uploadImageItem and advanceUpload walk the queued
            // items and their paths from here.
            presenter.uploadItemIndex = 0;
            presenter.uploadImageIndex = 0;
            VerifyItemDTO vodto = presenter.uploadItems.get(0);
            presenter.uploadImageItem(vodto);
        } else {
            presenter.submitAll();
        }
    }
}
