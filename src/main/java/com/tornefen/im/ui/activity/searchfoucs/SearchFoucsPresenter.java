/*
 * Holds one FriendQuery with the current keyword and paging cursor and reuses it for every page
 * request. searchFriends sets the keyword and resets the cursor, and loadFriends resets the cursor
 * only. loadMore fetches a page off the main thread, moves the cursor to the last item's rownum,
 * and tells the view whether another page may follow. Follow and unfollow send the event's user id
 * and, on success, update the row the event came from. Every view call is skipped once the view is
 * detached.
 */
package com.tornefen.im.ui.activity.searchfoucs;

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

public class SearchFoucsPresenter extends RxActivityPresenter<SearchFoucsContract.View2, SearchFoucsModel> implements SearchFoucsContract.Presenter {

    /**
     * A page counts as full only when exactly this many items come back, and only a full page
     * re-arms loading more; this value is not written into the query.
     */
    private int pageSize = 20;

    private FriendQuery query = new FriendQuery();

    @Inject
    public SearchFoucsPresenter() {
    }

    @Override
    public void loadMore() {
        // The request runs on the IO scheduler and is unwrapped to its data list, then observed on
        // the main thread so view methods run there.
        model.queryFriends(query)
                .compose(this.applyIoSchedulers())
                .map(CommonResponse::getData)
                .compose(this.applyMainThread())
                .subscribe(new EmptyDefaultObserver<List<FriendDTO>>() {
                    @Override
                    public void onStart() {
                        if (isViewAttached())
                            getView().setHaveMoreView();
                    }

                    @Override
                    public void onError(Throwable cause) {
                        // Any failure ends paging for the current query; the view shows "no more".
                        if (isViewAttached())
                            getView().setNoMoreView();
                    }

                    @Override
                    public void onNext(List<FriendDTO> orders) {
                        if (isViewAttached()) {
                            if (!orders.isEmpty()) {
                                // The cursor advances to the last item's rownum. Example: if a
                                // page ends with rownum 40, the next loadMore asks with minId 40.
                                query.setMinId(orders.get(orders.size() - 1).getRownum());
                            } else {
                                // An empty page puts the cursor back to 0.
                                query.setMinId(new BigInteger("0"));
                            }
                            getView().addOrderData(orders);
                            // Example: 20 items leads to setWaitMoreView, while 7 or 0 items leads
                            // to setNoMoreView.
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
    public void loadFriends(BigInteger minId) {
        query.setMinId(minId);
        loadMore();
    }

    @Override
    public void searchFriends(String keyword) {
        // The keyword is stored before the cursor reset, because loadFriends immediately starts
        // the request with the shared query.
        query.setContent(keyword);
        loadFriends(new BigInteger("0"));
    }

    @Override
    public void focusFriend(FoucsEvent event) {
        FriendFoucsQuery query = new FriendFoucsQuery();
        // This request object is a local that shadows the paging query field; only the target user
        // id is sent.
        query.setFriendId(event.getMFriendDTO().getUserId());
        model.focusFriend(query)
                .compose(this.applyIoSchedulers())
                .map(CommonResponse::getData)
                .compose(this.applyMainThread())
                .subscribe(new EmptyDefaultObserver<String>() {
                    @Override
                    public void onNext(String content) {
                        if (isViewAttached())
                            getView().updataFriendStatus(FriendDTO.STATUS_FOUCS, event.getPosition(), event.getMFriendDTO());
                    }
                });
    }

    @Override
    public void unfocusFriend(FoucsEvent event) {
        FriendFoucsQuery query = new FriendFoucsQuery();
        query.setFriendId(event.getMFriendDTO().getUserId());
        model.unfocusFriend(query)
                .compose(this.applyIoSchedulers())
                .map(CommonResponse::getData)
                .compose(this.applyMainThread())
                .subscribe(new EmptyDefaultObserver<String>() {
                    @Override
                    public void onNext(String content) {
                        if (isViewAttached())
                            getView().updataFriendStatus(FriendDTO.STATUS_STRANGER, event.getPosition(), event.getMFriendDTO());
                    }
                });
    }
}
