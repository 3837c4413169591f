/*
 * Declares the three roles of the record edit screen. The activity calls the presenter's setters
 * and submits, and the presenter reads the model and answers through the view's callbacks. Theme
 * choices come from the model as a plain list, while record queries and writes come back as
 * Observables of CommonResponse.
 */
package com.tornefen.crm.ui.activity.recorddetailsedit;

import com.tornefen.basic.crm.dto.RecordDetailsDTO;
import com.tornefen.basic.crm.query.RecordCreateQuery;
import com.tornefen.basic.crm.query.RecordQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

/**
 * 添加/修改记录: one follow-up record's theme and content.
 */
public interface RecordDetailsEditContract {

    interface RecordDetailsEditView extends ActivityView {
        void showPopData(List<String> popData);

        void setTitle(String title);

        void setContent(String content);

        /**
         * The theme or the content is empty.
         */
        void vertifyFalied();

        void createSuccess();

        void editSuccess();
    }

    interface RecordDetailsEditPresenter {
        void loadPopData();

        /**
         * When editing, the activity passes the same record id to this method and to
         * setCreateRecordId.
         */
        void setQueryRecordId(BigInteger recordId);

        void loadDetails();

        /**
         * The activity calls this on every change of the theme field.
         */
        void setCreateTitle(String title);

        void setCustomerId(BigInteger customerId);

        void setCreateRecordId(BigInteger recordId);

        void submitCreate(String content);

        void submitEdit(String content);
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {
        List<String> getPopData();

        Observable<CommonResponse<RecordDetailsDTO>> queryDetails(RecordQuery query);

        Observable<CommonResponse<String>> createRecord(RecordCreateQuery query);

        Observable<CommonResponse<String>> updateRecord(RecordCreateQuery query);
    }
}
