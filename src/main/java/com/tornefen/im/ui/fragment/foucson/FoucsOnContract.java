/*
 * Declares the three roles of the followed-users screen and what passes between them. The model
 * returns RxJava observables for follow, unfollow and list requests. The view renders rows and the
 * load-more footer states, and the presenter is what the view drives.
 */
package com.tornefen.im.ui.fragment.foucson;

import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.event.FoucsEvent;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.FriendQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.FragmentView;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface FoucsOnContract {

    interface Model extends com.tornefen.im.base.mvp.Model {

        Observable<CommonResponse<String>> follow(FriendFoucsQuery query);

        Observable<CommonResponse<String>> unfollow(FriendFoucsQuery query);

        Observable<CommonResponse<List<FriendDTO>>> loadFriends(FriendQuery friendQuery);
    }

    interface View2 extends FragmentView {

        void showFriends(List<FriendDTO> friends);

        void showNoMore();

        void showHasMore();

        void showLoadMoreWait();

        /**
         * The status is written into the given entry and the row at position is redrawn, so
         * position must index the view's current list.
         */
        void updateFollowStatus(Integer status, int position, FriendDTO friendDTO);
    }

    interface Presenter {
        void loadMore();

        /**
         * The argument becomes the starting cursor of a fresh first page; the fragment passes
         * zero.
         */
        void loadFriends(BigInteger friendcount);

        void followFriend(FoucsEvent foucsEvent);

        void unfollowFriend(FoucsEvent foucsEvent);
    }
}
