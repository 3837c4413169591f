/*
 * Ties the followed-friends screen together as view, model and presenter interfaces. The presenter
 * asks the model for friend pages and follow changes, then drives the view's list rows and
 * load-more footer through these callbacks.
 */
package com.tornefen.im.ui.fragment.foucsour;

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

public interface FoucsOurContract {

    interface FoucsView extends FragmentView {
        void updateFollowStatus(Integer status, int position, FriendDTO friendDTO);
        void appendFriends(List<FriendDTO> friendDTOs);
        void showNoMore();
        /**
         * showHasMore, showWaitMore and showNoMore each set one footer state: loading, more
         * available on scroll, and end reached.
         */
        void showHasMore();
        void showWaitMore();
    }

    interface FoucsModel extends Model {
        Observable<CommonResponse<String>> follow(FriendFoucsQuery query);
        Observable<CommonResponse<String>> unfollow(FriendFoucsQuery query);
        Observable<CommonResponse<List<FriendDTO>>> queryFriends(FriendQuery friendQuery);
    }

    interface FoucsPresenter  {
        void loadMore();
        /**
         * minId is the paging cursor; passing 0 starts from the first page.
         */
        void loadFriends(BigInteger minId);
        void follow(FoucsEvent event);
        void unfollow(FoucsEvent event);
    }
}
