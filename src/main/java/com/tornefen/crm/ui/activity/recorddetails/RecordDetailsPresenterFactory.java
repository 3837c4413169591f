/*
 * The screen holds one RecordQuery. setRecordId fills it, and then loadDetails and deleteRecord
 * both send that same query, so both act on one record and the id must be set before either is
 * called. Loaded details go to the view field by field. A delete that reaches onNext ends in
 * deleteSuccess.
 */
package com.tornefen.crm.ui.activity.recorddetails;

import com.tornefen.basic.crm.dto.RecordDetailsDTO;
import com.tornefen.basic.crm.query.RecordQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

/**
 * Presenter of the record details screen (the component names it RecordDetailsPresenterFactory):
 * loads the record set by setRecordId and deletes it.
 */
public class RecordDetailsPresenterFactory extends ActivityPresenter<RecordDetailsContract.RecordDetailsView, RecordDetailsModel>
        implements RecordDetailsContract.RecordDetailsPresenter {

    private final RecordQuery query = new RecordQuery();

    @Inject
    public RecordDetailsPresenterFactory() {
    }

    @Override
    public void setRecordId(BigInteger recordId) {
        query.setCustomerKeepupRecordId(recordId);
    }

    @Override
    public void loadDetails() {
        // map unwraps the CommonResponse. In RxJava 2, a null data value makes map fail, so a
        // response without data goes to the observer's error path, not to onNext.
        model.queryDetails(query)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<RecordDetailsDTO>() {
                    @Override
                    public void onNext(RecordDetailsDTO details) {
                        getView().setTitle(details.getKeepupRecordTitle());
                        getView().setContent(details.getKeepupRecordContent());
                        getView().setCreateTime(details.getCreateTime());
                    }
                });
    }

    @Override
    public void deleteRecord() {
        model.deleteRecord(query)
                .compose(composeIoWithActivityLifecycle())
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<CommonResponse<String>>() {
                    @Override
                    public void onNext(CommonResponse<String> response) {
                        // The response body is not read here; any emission counts as a finished
                        // delete.
                        getView().deleteSuccess();
                    }
                });
    }
}
