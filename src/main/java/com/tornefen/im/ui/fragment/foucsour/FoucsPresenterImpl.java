/*
 * Presenter for the followed-friends list: it pages through mutual follows and sends follow and
 * unfollow requests, reporting results to the attached view. Paging keeps one FriendQuery whose
 * minId is the cursor. loadFriends sets the cursor and calls loadMore, and each response moves it
 * to the last row's rownum. Every request goes through applySchedulers, unwraps the CommonResponse
 * data and is bound to the presenter lifecycle. Each callback checks isViewAttached before
 * touching the view.
 */
package com.tornefen.im.ui.fragment.foucsour;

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

public class FoucsPresenterImpl  extends FragmentPresenter<FoucsOurContract.FoucsView, FoucsModelImpl> implements FoucsOurContract.FoucsPresenter{

    /**
     * A page with exactly this many rows is taken to mean more may follow.
     */
    private int pageSize=20;

    /**
     * Shared across requests, so the cursor left by one page is where the next loadMore starts.
     */
    private FriendQuery query=new FriendQuery();

    @Inject
    public FoucsPresenterImpl(){

    }

    @Override
    public void loadMore() {
        model.queryFriends(query)
                .compose(applySchedulers())
                .map(CommonResponse::getData)
                .compose(bindToLifecycle())
                .subscribe(new EmptyDefaultObserver<List<FriendDTO>>(){

                    @Override
                    public void onStart() {
                        if(isViewAttached()){
                            // Puts the footer into its loading state as soon as the request is
                            // subscribed.
                            getView().showHasMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isViewAttached()){
                            // Any failure ends paging on the view side until a refresh starts it
                            // again.
                            getView().showNoMore();
                        }
                    }

                    @Override
                    public void onNext(List<FriendDTO> friendDTOS) {
                        if(isViewAttached()){
                            // The next page starts after the last loaded row; an empty page resets the cursor
                            if(!friendDTOS.isEmpty()) {
                                query.setMinId(friendDTOS.get(friendDTOS.size()-1).getRownum());
                            }else{
                                query.setMinId(new BigInteger("0"));
                            }

                            getView().appendFriends(friendDTOS);
                            // For example, 20 rows arms the next load through showWaitMore, while
                            // 7 rows or an empty page end with showNoMore. appendFriends runs
                            // first, so the refresh flag is already cleared when the footer
                            // updates.
                            if(friendDTOS.size()==pageSize){
                                getView().showWaitMore();
                            }else {
                                getView().showNoMore();
                            }
                        }
                    }
                });

    }

    @Override
    public void loadFriends(BigInteger minId) {
        // Overwrites the cursor, so a call with 0 discards any paging position.
        this.query.setMinId(minId);
        this.loadMore();
    }

    @Override
    public void follow(FoucsEvent event) {
        FriendFoucsQuery query=new FriendFoucsQuery();
        // Only the friend id is sent. The event's position and DTO are kept to update the row once
        // the request succeeds.
        query.setFriendId(event.getMFriendDTO().getUserId());
        model.follow(query)
                .compose(applySchedulers())
                .map(CommonResponse::getData)
                .compose(bindToLifecycle())
                .subscribe(new EmptyDefaultObserver<String>(){

                    @Override
                    public void onNext(String s) {
                        if(isViewAttached()){
                            // The row changes only after the server call emits a value; no status
                            // change is made here when the request fails.
                            getView().updateFollowStatus(FriendDTO.STATUS_FOUCS,event.getPosition(),event.getMFriendDTO());
                        }
                    }
                });
    }

    @Override
    public void unfollow(FoucsEvent event) {
        FriendFoucsQuery query=new FriendFoucsQuery();
        query.setFriendId(event.getMFriendDTO().getUserId());
        model.unfollow(query)
                .compose(applySchedulers())
                .map(CommonResponse::getData)
                .compose(bindToLifecycle())
                .subscribe(new EmptyDefaultObserver<String>(){

                    @Override
                    public void onNext(String s) {
                        if(isViewAttached()){
                            // On success the row is marked as a stranger again.
                            getView().updateFollowStatus(FriendDTO.STATUS_STRANGER,event.getPosition(),event.getMFriendDTO());
                        }
                    }
                });
    }
}
