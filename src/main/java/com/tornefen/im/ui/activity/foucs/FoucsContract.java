/*
 * Defines the follow screen's roles. The model fetches an unread follow count for a query, fetches
 * counts per friend status and supplies a last-check time. The view shows the marker and sets a
 * count on each of the three tabs. The presenter runs the notify check and the count load.
 */
package com.tornefen.im.ui.activity.foucs;

import com.tornefen.basic.im.dto.FriendNumberDTO;
import com.tornefen.basic.im.query.FollowQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.ActivityView;
import com.tornefen.im.base.mvp.Model;

import io.reactivex.Observable;

import java.util.List;

public interface FoucsContract {

    interface FoucsModel extends Model {
        Observable<CommonResponse<Integer>> fetchFollowCount(FollowQuery followQuery);

        /**
         * FoucsModelImpl also stores the current time on each call, so callers should call it once
         * per check.
         */
        Long getLastDate();

        /**
         * Each returned entry pairs a status with a count; FoucsPresenterImpl maps the status to a
         * tab.
         */
        Observable<CommonResponse<List<FriendNumberDTO>>> fetchFriendNumbers();
    }

    interface FoucsView extends ActivityView {
        void showFollowNotify();

        void setFoucsOurNumber(Integer count);

        void setFoucsOnNumber(Integer count);

        void setFoucsBeNumber(Integer count);
    }

    interface FoucsPresenter {
        void checkFollowNotify();
        void loadFriendNumbers();
    }
}
