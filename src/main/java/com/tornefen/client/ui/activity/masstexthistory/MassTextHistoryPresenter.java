/*
 * Pages through mass-text history and fetches new messages for a single notice, reporting both to
 * the view. loadMore and refresh share query, whose noticeId acts as a cursor that each non-empty
 * page advances. loadNewMessages uses a separate refreshQuery, which the view fills through
 * setNoticeId and setGroupBid before calling it.
 */
package com.tornefen.client.ui.activity.masstexthistory;

import android.text.TextUtils;

import com.tornefen.basic.client.dto.MassTextDTO;
import com.tornefen.basic.client.query.MassTextQuery;
import com.tornefen.client.R;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.util.List;

import javax.inject.Inject;

public class MassTextHistoryPresenter extends ActivityPresenter<MassTextHistoryContract.MassTextHistoryViewContract, MassTextHistoryModel> implements MassTextHistoryContract.MassTextHistoryPresenterContract {


    /**
     * A page of this size means more may follow, and a shorter page ends paging. With 20 rows the
     * view gets setWaitMoreView; with 7 rows it gets setNoMoreView.
     */
    int pageSize = 20;
    MassTextQuery query = new MassTextQuery();
    /**
     * Kept apart from query so that a new-message request never moves the paging cursor.
     */
    private MassTextQuery refreshQuery = new MassTextQuery();


    @Inject
    public MassTextHistoryPresenter() {
    }

    @Override
    public void loadMore() {
        // Type 0 is used for paging; loadNewMessages sends type 1 on the other query.
        query.setType(0);
        model.queryMassTexts(query).compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new ActivityRequestObserver<List<MassTextDTO>>() {
                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().setHaveMoreView();
                        }
                    }

                    @Override
                    public void onNext(List<MassTextDTO> massTextDTOList) {
                        handleMassTexts(massTextDTOList);
                    }

                    public void handleMassTexts(List<MassTextDTO> massTextDTOList) {
                        if (isViewAttached()) {
                            getView().showData(massTextDTOList);
                        }
                        // The cursor moves to the last item's notice id; an empty page leaves it
                        // unchanged.
                        if (!massTextDTOList.isEmpty()) {
                            query.setNoticeId(massTextDTOList.get(massTextDTOList.size() - 1).getNoticeId());
                        }
                        if (massTextDTOList.size() == pageSize) {
                            getView().setWaitMoreView();
                        } else {
                            getView().setNoMoreView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request ends paging, so the footer stops showing its spinner.
                        if (!isViewAttached()) return;
                        getView().setNoMoreView();
                    }
                });

    }

    @Override
    public void refresh() {
        // The cursor is reset before loadMore is reused; the view's showData clears the old rows
        // only while its swipe spinner is showing.
        query.setNoticeId("");
        loadMore();
    }

    @Override
    public void loadNewMessages() {

        // Without a group id no request is made; the view shows a toast, and only if it is
        // attached.
        if (TextUtils.isEmpty(refreshQuery.getGroupBid())) {
            if (!isViewAttached()) return;
            getView().toast("定位失败，不能刷新消息");
        }else {
            refreshQuery.setType(1);
            model.queryMassTexts(refreshQuery).compose(ioTransformer())
                    .map(CommonResponse::getData)
                    .compose(mainThreadTransformer())
                    .subscribe(new ActivityRequestObserver<List<MassTextDTO>>() {
                        @Override
                        public void onNext(List<MassTextDTO> dto) {
                            handleRefreshResult(dto);
                        }

                        /**
                         * 处理刷新结果
                         */
                        public void handleRefreshResult(List<MassTextDTO> dto) {
                            if (!isViewAttached()) return;
                            getView().toast(R.string.client_refresh_success);
                            // Only a non-empty result carries a notice id to pass on.
                            if (!dto.isEmpty()) {
                                // Only the notice id of the first returned item is passed to the
                                // view.
                                getView().refreshSuccess(dto.get(0).getNoticeId());
                            }
                        }
                    });
        }
    }

    @Override
    public void setNoticeId(String noticeId) {
        // Must be called before loadNewMessages; the value stays in refreshQuery for later calls
        // as well.
        refreshQuery.setNoticeId(noticeId);
    }

    @Override
    public void setGroupBid(String groupBid) {
        refreshQuery.setGroupBid(groupBid);
    }


}
