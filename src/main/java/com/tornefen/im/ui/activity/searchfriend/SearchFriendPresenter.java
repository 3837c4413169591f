/*
 * Drives the friend search screen. It holds one FriendQuery that keeps the search text and a
 * paging cursor between calls, sends requests through the model on IO schedulers, and reports back
 * to the view on the main thread. searchFriends and loadFriendsFrom only adjust the query and then
 * reuse loadMoreFriends, whose handler moves the cursor to the last row's rownum and signals
 * whether another page may follow. Recommendations are fetched only for one user type, and
 * successful follow and unfollow requests update a single row. Callbacks check isViewAttached, so
 * results arriving after the view detaches are dropped.
 */
package com.tornefen.im.ui.activity.searchfriend;

import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.event.FoucsEvent;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.FriendQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.RxActivityPresenter;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class SearchFriendPresenter extends RxActivityPresenter<SearchFriendContract.View2, SearchFriendModel> implements SearchFriendContract.Presenter {

    /**
     * A page of exactly this many rows means more may follow; any other size ends paging.
     */
    private int pageSize = 20;
    /**
     * Shared by all loads, so text set by searchFriends stays in force for later refreshes and
     * load-more calls.
     */
    private FriendQuery query;

    @Inject
    public SearchFriendPresenter() {
        super();
        query = new FriendQuery();
    }

    @Override
    public void loadMoreFriends() {
        model
                .queryFriends(query)
                .compose(applyIoSchedulers())
                .map(CommonResponse::getData)
                .compose(applyMainThread())
                .subscribe(new EmptyDefaultObserver<List<FriendDTO>>() {
                    @Override
                    public void onNext(List<FriendDTO> dto) {
                        handleFriends(dto);
                    }

                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            // Shows the spinner footer while the page is loading.
                            getView().setHaveMoreView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // A failed request ends paging: the view shows no-more and canLoadMore
                            // is cleared.
                            getView().setNoMoreView();
                        }
                    }

                    public void handleFriends(List<FriendDTO> orders) {
                        if (isViewAttached()) {
                            if (!orders.isEmpty()) {
                                // Cursor advance: if the last of 20 rows has rownum 40, the next
                                // loadMoreFriends asks from minId 40.
                                query.setMinId(orders.get(orders.size() - 1).getRownum());
                            } else {
                                // An empty page resets the cursor to 0, and setNoMoreView follows
                                // because 0 is not 20.
                                query.setMinId(new BigInteger("0"));
                            }
                            getView().addOrderData(orders);
                            // Example: 20 rows lead to setWaitMoreView, which re-opens load-more;
                            // 7 rows lead to setNoMoreView.
                            if (orders.size() == pageSize) {
                                getView().setWaitMoreView();
                            } else {
                                getView().setNoMoreView();
                            }
                        }
                    }
                });
    }

    @Override
    public void loadFriendsFrom(BigInteger startFriendId) {
        // Only the cursor is overwritten; the search text is kept.
        query.setMinId(startFriendId);
        loadMoreFriends();
    }

    @Override
    public void searchFriends(String searchContent) {
        // The text is stored before the cursor reset, so this search and its later pages both use
        // it.
        query.setContent(searchContent);
        loadFriendsFrom(new BigInteger("0"));
    }

    @Override
    public void loadRecommendFriends() {
        // Runs only when the stored user's type equals TYPE_C's description; otherwise nothing is
        // requested and the list stays as it is.
        if (UserTypeEnum.TYPE_C.getDesc().equals(model.getCurrentUser().getUserType())) {
            model.queryRecommendFriends()
                    .compose(applyIoSchedulers())
                    .map(CommonResponse::getData)
                    .compose(applyMainThread())
                    .subscribe(new EmptyDefaultObserver<List<FriendDTO>>() {
                        @Override
                        public void onNext(List<FriendDTO> dto) {
                            handleRecommendFriends(dto);
                        }

                        @Override
                        protected void onStart() {
                            super.onStart();
                            if (isViewAttached()) {
                                // Shows the recommendation label before data arrives; the activity
                                // hides it again when a search starts.
                                getView().isRecommend();
                            }
                        }

                        public void handleRecommendFriends(List<FriendDTO> orders) {
                            if (isViewAttached()) {
                                // No paging state is set here, so canLoadMore stays false and the
                                // load-more footer is not re-opened.
                                getView().addOrderData(orders);
                            }
                        }
                    });
        }
    }

    @Override
    public void followFriend(FoucsEvent foucsEvent) {
        // This local query hides the FriendQuery field, so follow requests leave the paging cursor
        // and search text untouched.
        FriendFoucsQuery query = new FriendFoucsQuery();
        query.setFriendId(foucsEvent.getMFriendDTO().getUserId());
        model.followFriend(query)
                .compose(applyIoSchedulers())
                .map(CommonResponse::getData)
                .compose(applyMainThread())
                .subscribe(new EmptyDefaultObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        onFollowSuccess(s);
                    }

                    public void onFollowSuccess(String s) {
                        if (isViewAttached()) {
                            // The row updated is the position carried by the event, and it is
                            // marked followed only after the server call succeeds.
                            getView().updataFriendStatus(FriendDTO.STATUS_FOUCS, foucsEvent.getPosition(), foucsEvent.getMFriendDTO());
                        }
                    }
                });
    }

    @Override
    public void unfollowFriend(FoucsEvent foucsEvent) {
        FriendFoucsQuery query = new FriendFoucsQuery();
        query.setFriendId(foucsEvent.getMFriendDTO().getUserId());
        model.unfollowFriend(query)
                .compose(applyIoSchedulers())
                .map(CommonResponse::getData)
                .compose(applyMainThread())
                .subscribe(new EmptyDefaultObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        onUnfollowSuccess(s);
                    }

                    public void onUnfollowSuccess(String s) {
                        if (isViewAttached()) {
                            // Same as the follow path but marks the row STATUS_STRANGER.
                            getView().updataFriendStatus(FriendDTO.STATUS_STRANGER, foucsEvent.getPosition(), foucsEvent.getMFriendDTO());
                        }
                    }
                });
    }
}
