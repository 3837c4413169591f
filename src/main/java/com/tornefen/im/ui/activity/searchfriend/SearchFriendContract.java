/*
 * Groups the three roles of the friend search screen: Model fetches users and sends follow
 * changes, Presenter turns user actions into Model calls, and View2 receives results and footer
 * states. SearchFriendModel, SearchFriendPresenter and SearchFriendActivity implement them.
 */
package com.tornefen.im.ui.activity.searchfriend;

import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.event.FoucsEvent;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.FriendQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.ActivityView;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface SearchFriendContract {

    interface Model extends com.tornefen.im.base.mvp.Model {

        Observable<CommonResponse<List<FriendDTO>>> queryFriends(FriendQuery friendQuery);

        User getCurrentUser();

        Observable<CommonResponse<List<FriendDTO>>> queryRecommendFriends();

        Observable<CommonResponse<String>> followFriend(FriendFoucsQuery friendFoucsQuery);

        Observable<CommonResponse<String>> unfollowFriend(FriendFoucsQuery friendFoucsQuery);
    }

    interface View2 extends ActivityView {

        /**
         * In SearchFriendActivity the rows are replaced while the refresh indicator shows and
         * appended otherwise.
         */
        void addOrderData(List<FriendDTO> dataList);

        void setNoMoreView();

        void setHaveMoreView();

        void setWaitMoreView();

        void isRecommend();

        void updataFriendStatus(Integer status, int position, FriendDTO dto);
    }

    interface Presenter {

        /**
         * Sets the paging start and then loads; searchFriends and the activity's refresh both pass
         * 0.
         */
        void loadFriendsFrom(BigInteger startFriendId);

        void loadMoreFriends();

        void searchFriends(String searchContent);

        void loadRecommendFriends();

        void followFriend(FoucsEvent foucsEvent);

        void unfollowFriend(FoucsEvent foucsEvent);
    }
}
