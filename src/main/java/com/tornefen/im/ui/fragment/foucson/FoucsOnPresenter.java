/*
 * Drives the followed-users list. One FriendQuery serves as the paging cursor across pages.
 * loadFriends resets that cursor and calls loadMore, so first and later pages share one path.
 * followFriend and unfollowFriend send the event's user id and, on success, set that row to
 * followed or stranger. Every chain is bound to the lifecycle, maps CommonResponse to its data,
 * applies schedulers and checks isViewAttached before touching the view.
 */
package com.tornefen.im.ui.fragment.foucson;

import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.event.FoucsEvent;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.FriendQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.FragmentPresenter;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class FoucsOnPresenter extends FragmentPresenter<FoucsOnContract.View2, FoucsOnModel> implements FoucsOnContract.Presenter {

    /**
     * Reused for every request; between pages only minId changes, so it holds the paging position.
     */
    private FriendQuery query;
    /**
     * A page of exactly this size means more may follow; any shorter page ends paging.
     */
    private int pageSize = 20;

    @Inject
    public FoucsOnPresenter() {
        query = new FriendQuery();
    }

    @Override
    public void loadMore() {
        model.loadFriends(query)
                .compose(bindLifecycle())
                .map(CommonResponse::getData)
                .compose(applySchedulers())
                .subscribe(new EmptyDefaultObserver<List<FriendDTO>>() {
                    @Override
                    public void onStart() {
                        // Shows the footer's progress state before the request runs.
                        if (isViewAttached()) {
                            getView().showHasMore();
                        }
                    }

                    @Override
                    public void onNext(List<FriendDTO> friendDTOs) {
                        handleFriends(friendDTOs);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure ends paging for now; a pull-to-refresh starts over through
                        // loadFriends.
                        if (isViewAttached()) {
                            getView().showNoMore();
                        }
                    }

                    private void handleFriends(List<FriendDTO> friendDTOs) {
                        if (isViewAttached()) {
                            if (!friendDTOs.isEmpty()) {
                                // The last row's rownum is the next cursor; if the last of 20 rows
                                // has rownum 20, the next request sends minId 20.
                                query.setMinId(friendDTOs.get(friendDTOs.size() - 1).getRownum());
                            } else {
                                // An empty page sets the cursor back to zero.
                                query.setMinId(new BigInteger("0"));
                            }
                            getView().showFriends(friendDTOs);
                            // E.g. 20 rows lead to showLoadMoreWait and 7 rows to showNoMore; a
                            // final page of exactly 20 leads to one more request that comes back
                            // empty.
                            if (friendDTOs.size() == pageSize) {
                                getView().showLoadMoreWait();
                            } else {
                                getView().showNoMore();
                            }
                        }
                    }
                });
    }

    @Override
    public void loadFriends(BigInteger friendcount) {
        // Set before loadMore so the request carries the new cursor.
        query.setMinId(friendcount);
        loadMore();
    }

    @Override
    public void followFriend(FoucsEvent foucsEvent) {
        FriendFoucsQuery followQuery = new FriendFoucsQuery();
        // Only the user id of the event's DTO is sent.
        followQuery.setFriendId(foucsEvent.getMFriendDTO().getUserId());
        model.follow(followQuery)
                .compose(bindLifecycle())
                .map(CommonResponse::getData)
                .compose(applySchedulers())
                .subscribe(new EmptyDefaultObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        handleFollowResult(s);
                    }

                    private void handleFollowResult(String s) {
                        if (isViewAttached()) {
                            // The response string is not read; position and DTO come from the
                            // event, so the row that raised it is the one updated.
                            getView().updateFollowStatus(FriendDTO.STATUS_FOUCS, foucsEvent.getPosition(),
                                    foucsEvent.getMFriendDTO());
                        }
                    }
                });
    }

    @Override
    public void unfollowFriend(FoucsEvent foucsEvent) {
        FriendFoucsQuery followQuery = new FriendFoucsQuery();
        followQuery.setFriendId(foucsEvent.getMFriendDTO().getUserId());
        model.unfollow(followQuery)
                .compose(bindLifecycle())
                .map(CommonResponse::getData)
                .compose(applySchedulers())
                .subscribe(new EmptyDefaultObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        handleFollowResult(s);
                    }

                    private void handleFollowResult(String s) {
                        if (isViewAttached()) {
                            // Mirrors follow, but marks the row as a stranger after the server
                            // accepts the removal.
                            getView().updateFollowStatus(FriendDTO.STATUS_STRANGER, foucsEvent.getPosition(),
                                    foucsEvent.getMFriendDTO());
                        }
                    }
                });
    }
}
