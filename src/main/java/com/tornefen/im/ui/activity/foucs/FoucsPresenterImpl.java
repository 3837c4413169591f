/*
 * Drives the follow screen. checkFollowNotify stamps the shared query with the model's last-check
 * time and fetches the unread follow count. loadFriendNumbers fetches counts per status and sends
 * each to the matching tab setter. Both chains make the request on the IO scheduler, unwrap the
 * CommonResponse data, and deliver on the main thread to an EmptyDefaultObserver. model and
 * getView() come from RxActivityPresenter.
 */
package com.tornefen.im.ui.activity.foucs;

import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.dto.FriendNumberDTO;
import com.tornefen.basic.im.query.FollowQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.RxActivityPresenter;

import java.util.List;

import javax.inject.Inject;

public class FoucsPresenterImpl extends RxActivityPresenter<FoucsContract.FoucsView, FoucsModelImpl>
        implements FoucsContract.FoucsPresenter {

    /**
     * One query object is reused on every check, and its last date is overwritten each time.
     */
    private FollowQuery followQuery = new FollowQuery();

    @Inject
    public FoucsPresenterImpl() {
    }

    @Override
    public void checkFollowNotify() {
        // getLastDate also records the current time, so each check asks about the span since the
        // previous check.
        followQuery.setLastDate(model.getLastDate());
        model.fetchFollowCount(followQuery)
             .compose(applyIoSchedulers())
             .map(CommonResponse::getData)
             .compose(applyMainThread())
             .subscribe(new EmptyDefaultObserver() {
                 @Override
                 public void onNext(Object value) {
                     handleFollowCount((Integer) value);
                 }

                 public void handleFollowCount(Integer followCount) {
                     // Example: a count of 3 shows the marker, while 0 leaves it as it is; only
                     // selecting the third tab hides it.
                     if (followCount != 0) {
                         getView().showFollowNotify();
                     }
                 }
             });
    }

    @Override
    public void loadFriendNumbers() {
        model.fetchFriendNumbers()
             .compose(applyIoSchedulers())
             .map(CommonResponse::getData)
             .compose(applyMainThread())
             .subscribe(new EmptyDefaultObserver() {
                 @Override
                 public void onNext(Object value) {
                     // This cast relies on the map step unwrapping a List of FriendNumberDTO.
                     handleFriendNumbers((List<FriendNumberDTO>) value);
                 }

                 public void handleFriendNumbers(List<FriendNumberDTO> numbers) {
                     // Skips all updates when the view is no longer attached, for example when the
                     // response arrives after the screen has been left.
                     if (isViewAttached()) {
                         // Each entry updates at most one tab; a status that matches no constant
                         // is ignored, and if a status repeats, the last entry's count stays.
                         for (FriendNumberDTO numberDTO : numbers) {
                             Integer status = numberDTO.getStatus();
                             // STATUS_FRIEND goes to tab 0, STATUS_FOUCS to tab 1 and
                             // STATUS_BE_FOUCS to tab 2, in the order the activity added the
                             // fragments.
                             if (status == FriendDTO.STATUS_FRIEND) {
                                 getView().setFoucsOurNumber(numberDTO.getFriendNumbers());
                             } else if (status == FriendDTO.STATUS_FOUCS) {
                                 getView().setFoucsOnNumber(numberDTO.getFriendNumbers());
                             } else if (status == FriendDTO.STATUS_BE_FOUCS) {
                                 getView().setFoucsBeNumber(numberDTO.getFriendNumbers());
                             }
                         }
                     }
                 }
             });
    }
}
