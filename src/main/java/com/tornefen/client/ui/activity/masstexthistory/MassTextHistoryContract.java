/*
 * Defines the three roles of the mass-text history screen. The view receives pages and
 * paging-state calls. The presenter offers paging, refresh, and setters for a targeted new-message
 * query. The model returns a CommonResponse stream of MassTextDTO lists for a MassTextQuery.
 */
package com.tornefen.client.ui.activity.masstexthistory;

import com.tornefen.basic.client.dto.MassTextDTO;
import com.tornefen.basic.client.query.MassTextQuery;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.client.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 群发历史
 */

public interface MassTextHistoryContract {
    interface MassTextHistoryViewContract extends ActivityView {


        void showData(List<MassTextDTO> list);

        void setHaveMoreView();

        void setWaitMoreView();

        void setNoMoreView();

        /**
         * Receives the notice id of the first item that a new-message query returns.
         */
        void refreshSuccess(String noticeId);
    }

    interface MassTextHistoryPresenterContract {


        void loadMore();

        void refresh();

        void loadNewMessages();

        void setNoticeId(String noticeId);

        void setGroupBid(String groupBid);
    }

    interface MassTextHistoryModelContract extends Model {

        Observable<CommonResponse<List<MassTextDTO>>> queryMassTexts(MassTextQuery query);
    }

}
