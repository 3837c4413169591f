/*
 * Groups the three roles of the FoucsBe screen: a model that sends follow, unfollow and list
 * requests, a view that shows rows, paging footer states and a changed follow status, and a
 * presenter that pages through the list and reacts to follow events. FoucsBeFragment implements
 * the view, FoucsBePresenter the presenter and FoucsApiImpl the model.
 */
package com.tornefen.im.ui.fragment.foucsbe;

import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.event.FoucsEvent;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.FriendQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.FragmentView;
import com.tornefen.im.base.mvp.Model;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface FoucsBeContract {
    interface FoucsApi extends Model {
        Observable<CommonResponse<String>> followFriend(FriendFoucsQuery query);

        Observable<CommonResponse<String>> unfollowFriend(FriendFoucsQuery query);

        Observable<CommonResponse<List<FriendDTO>>> loadFriends(FriendQuery query);
    }

    interface FoucsView extends FragmentView {
        void showFriends(List<FriendDTO> list);

        void showNoMoreData();

        void showHasMoreData();

        void showWaitingMore();

        /**
         * position must be dto's index in the view's list, because that row is replaced and
         * redrawn.
         */
        void updateFollowStatus(Integer followStatus,int position,FriendDTO dto);
    }

    interface FoucsPresenter {
        void loadFriendsFrom(BigInteger minId);

        void loadMoreFriends();

        void followFriend(FoucsEvent event);

        void unfollowFriend(FoucsEvent event);
    }
}
