/*
 * Loads, creates and edits a single record for one screen. loadDetails fetches a record by the id
 * in query, shows its title and content, and copies them into createQuery. The setters and the
 * submit methods fill createQuery, which submitCreate and submitEdit check and send to the model's
 * create or update call. State therefore builds up in createQuery across calls, so the setters or
 * loadDetails must run before a submit. Results are handled on the main thread, and the view is
 * only called while it is attached.
 */
package com.tornefen.crm.ui.activity.recorddetailsedit;

import android.text.TextUtils;

import com.tornefen.basic.crm.dto.RecordDetailsDTO;
import com.tornefen.basic.crm.query.RecordCreateQuery;
import com.tornefen.basic.crm.query.RecordQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class RecordDetailsEditPresenterImpl extends ActivityPresenter<RecordDetailsEditContract.RecordDetailsEditView,
        RecordDetailsEditModel> implements RecordDetailsEditContract.RecordDetailsEditPresenter {

    /**
     * Used only by loadDetails; setQueryRecordId sets the record id it carries and nothing else.
     */
    private RecordQuery query = new RecordQuery();
    /**
     * Shared by create and edit: it is filled from the setters and from loaded details, then sent
     * as it is, so values from an earlier load or submit stay unless they are overwritten.
     */
    RecordCreateQuery createQuery = new RecordCreateQuery();

    @Inject
    public RecordDetailsEditPresenterImpl() {
    }

    @Override
    public void loadPopData() {
        // The model returns the options directly, with no request, so they reach the view in the
        // same call.
        List<String> popData = model.getPopData();
        getView().showPopData(popData);
    }

    @Override
    public void setQueryRecordId(BigInteger recordId) {
        query.setCustomerKeepupRecordId(recordId);
    }

    @Override
    public void loadDetails() {
        // The request runs on IO tied to the activity lifecycle, the response data is taken out,
        // and it is handled on the main thread.
        model.queryDetails(query)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<RecordDetailsDTO>() {
                    @Override
                    public void onNext(RecordDetailsDTO details) {
                        fillDetails(details);
                    }

                    public void fillDetails(RecordDetailsDTO details) {
                        // The loaded values are stored before the view is touched, so a later
                        // submitEdit sends this title and content even if only some fields change
                        // or the view has gone.
                        createQuery.setCustomerKeepupRecordId(details.getCustomerKeepupRecordId());
                        createQuery.setKeepupRecordTitle(details.getKeepupRecordTitle());
                        createQuery.setKeepupRecordContent(details.getKeepupRecordContent());
                        if (isViewAttached()) {
                            getView().setTitle(details.getKeepupRecordTitle());
                            getView().setContent(details.getKeepupRecordContent());
                        }
                    }
                });
    }

    @Override
    public void setCreateTitle(String title) {
        createQuery.setKeepupRecordTitle(title);
    }

    @Override
    public void setCustomerId(BigInteger customerId) {
        createQuery.setCustomerId(customerId);
    }

    @Override
    public void setCreateRecordId(BigInteger recordId) {
        createQuery.setCustomerKeepupRecordId(recordId);
    }

    @Override
    public void submitCreate(String content) {
        // Empty content leaves any earlier content, such as one from loadDetails, in place. This
        // is why the check below reads the query and not the argument.
        if (!TextUtils.isEmpty(content)) {
            createQuery.setKeepupRecordContent(content);
        }
        // Title, content and length are checked in that order; the first failure reports to the
        // view and no request is sent.
        if (TextUtils.isEmpty(createQuery.getKeepupRecordTitle())) {
            if (isViewAttached()) {
                getView().vertifyFalied();
            }
        } else if (TextUtils.isEmpty(createQuery.getKeepupRecordContent())) {
            if (isViewAttached()) {
                getView().vertifyFalied();
            }
        } else if (content.length() > 500) {
            if (isViewAttached()) {
                getView().toast("超过字数限制");
            }
        } else {
            // Only reached when every check passes; createSuccess is shown only if the view is
            // still attached when the response arrives.
            model.createRecord(createQuery)
                    .compose(composeIoWithActivityLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new ActivityRequestObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            onCreateSuccess(s);
                        }

                        public void onCreateSuccess(String s) {
                            if (isViewAttached()) {
                                getView().createSuccess();
                            }
                        }
                    });
        }
    }

    @Override
    public void submitEdit(String content) {
        // Same checks as submitCreate; only the model call, updateRecord, and the success
        // callback, editSuccess, differ.
        if (!TextUtils.isEmpty(content)) {
            createQuery.setKeepupRecordContent(content);
        }
        if (TextUtils.isEmpty(createQuery.getKeepupRecordTitle())) {
            if (isViewAttached()) {
                getView().vertifyFalied();
            }
        } else if (TextUtils.isEmpty(createQuery.getKeepupRecordContent())) {
            if (isViewAttached()) {
                getView().vertifyFalied();
            }
        } else if (content.length() > 500) {
            if (isViewAttached()) {
                getView().toast("超过字数限制");
            }
        } else {
            // Sends the whole createQuery, including the record id set by setCreateRecordId or by
            // loadDetails.
            model.updateRecord(createQuery)
                    .compose(composeIoWithActivityLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new ActivityRequestObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            onEditSuccess(s);
                        }

                        public void onEditSuccess(String s) {
                            if (isViewAttached()) {
                                getView().editSuccess();
                            }
                        }
                    });
        }
    }
}
