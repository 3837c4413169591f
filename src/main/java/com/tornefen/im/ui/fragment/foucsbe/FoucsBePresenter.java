/*
 * Pages through the list and sends follow changes for the FoucsBe screen. One FriendQuery is kept
 * across calls: loadFriendsFrom sets its minId, and loadMoreFriends requests from the current
 * minId and then moves it to the last row's rownum. A page of exactly pageSize rows tells the view
 * more may follow; a shorter page or an error ends paging. Follow and unfollow calls report
 * success by updating the event's row in the view.
 */
package com.tornefen.im.ui.fragment.foucsbe;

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

public class FoucsBePresenter extends FragmentPresenter<FoucsBeContract.FoucsView,FoucsApiImpl> implements FoucsBeContract.FoucsPresenter {

    @Inject
    public FoucsBePresenter() {
    }

    /**
     * Paging cursor shared by loadFriendsFrom and loadMoreFriends; its minId moves after each page
     * received.
     */
    private FriendQuery query = new FriendQuery();
    /**
     * Only compared with the size of each returned page; it is not sent in the query.
     */
    private int pageSize = 20;
    @Override
    public void loadMoreFriends() {
        // bindToLifecycle ties the request to the presenter's lifecycle, and map unwraps the
        // response body before the schedulers are applied.
        model.loadFriends(query)
                .compose(bindToLifecycle())
                .map(CommonResponse::getData)
                .compose(applySchedulers())
                .subscribe(new EmptyDefaultObserver<List<FriendDTO>>(){
                    @Override
                    public void onStart() {
                        if(isViewAttached()){
                            // The footer shows its spinner at the start of each request.
                            getView().showHasMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isViewAttached()){
                            // Any failure ends paging in the footer; since RxJava 2 rejects a null
                            // from map, a response with null data also lands here.
                            getView().showNoMoreData();
                        }
                    }

                    @Override
                    public void onNext(List<FriendDTO> result) {
                        handleFriends(result);
                    }

                    private void handleFriends(List<FriendDTO> result) {
                        if (isViewAttached()){
                            // The next page starts after the last row received.
                            if (!result.isEmpty()) {
                                // Example: a page whose last row has rownum 40 makes the next
                                // request use minId 40.
                                query.setMinId(result.get(result.size() - 1).getRownum());
                            }else {
                                // An empty page resets minId to 0, so a later load-more starts
                                // again from the first page.
                                query.setMinId(new BigInteger("0"));
                            }
                            getView().showFriends(result);
                            // Example with pageSize 20: 20 rows show the waiting footer and re-arm
                            // scrolling, while 7 or 0 rows show no more data.
                            if (result.size() == pageSize) {
                                getView().showWaitingMore();
                            }else{
                                getView().showNoMoreData();
                            }
                        }
                    }


                });
    }

    @Override
    public void loadFriendsFrom(BigInteger minId) {
        // Sets the cursor, then reuses the paging path; a refresh passes 0.
        query.setMinId(minId);
        loadMoreFriends();
    }

    @Override
    public void followFriend(FoucsEvent event) {
        // A fresh query per request carries only the target user id and is separate from the
        // paging query field.
        FriendFoucsQuery query = new FriendFoucsQuery();
        query.setFriendId(event.getMFriendDTO().getUserId());
        model.followFriend(query)
                .compose(bindToLifecycle())
                .map(CommonResponse::getData)
                .compose(applySchedulers())
                .subscribe(new EmptyDefaultObserver<String>(){
                    @Override
                    public void onNext(String result) {
                        handleResult(result);
                    }

                    private void handleResult(String result) {
                        if (isViewAttached()) {
                            // The returned string is ignored; any successful emission marks the
                            // row as followed.
                            getView().updateFollowStatus(FriendDTO.STATUS_FOUCS, event.getPosition(), event.getMFriendDTO());
                        }

                    }
                });
    }

    @Override
    public void unfollowFriend(FoucsEvent event) {
        FriendFoucsQuery query = new FriendFoucsQuery();
        query.setFriendId(event.getMFriendDTO().getUserId());
        model.unfollowFriend(query)
                .compose(bindToLifecycle())
                .map(CommonResponse::getData)
                .compose(applySchedulers())
                .subscribe(new EmptyDefaultObserver<String>(){
                    @Override
                    public void onNext(String result) {
                        handleResult(result);
                    }

                    private void handleResult(String result) {
                        if (isViewAttached()) {
                            // As in followFriend, but success marks the row as a stranger.
                            getView().updateFollowStatus(FriendDTO.STATUS_STRANGER, event.getPosition(), event.getMFriendDTO());
                        }

                    }
                });
    }

}
