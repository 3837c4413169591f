/*
 * Defines the three roles of the record details screen: a view that shows the title, content and
 * creation time and reacts to a successful delete, a presenter that loads or deletes one record,
 * and a model that returns both server calls as Observables of CommonResponse built from a
 * RecordQuery.
 */
package com.tornefen.crm.ui.activity.recorddetails;

import com.tornefen.basic.crm.dto.RecordDetailsDTO;
import com.tornefen.basic.crm.query.RecordQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

/**
 * 记录详情: shows one follow-up record and deletes it.
 */
public interface RecordDetailsContract {

    interface RecordDetailsView extends ActivityView {
        void setTitle(String title);

        void setContent(String content);

        void setCreateTime(long createTime);

        void deleteSuccess();
    }

    interface RecordDetailsPresenter {
        /**
         * loadDetails and deleteRecord take no id, so both act on the id set here, which must be
         * set first.
         */
        void setRecordId(BigInteger recordId);

        void loadDetails();

        void deleteRecord();
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<RecordDetailsDTO>> queryDetails(RecordQuery query);

        Observable<CommonResponse<String>> deleteRecord(RecordQuery query);
    }
}
