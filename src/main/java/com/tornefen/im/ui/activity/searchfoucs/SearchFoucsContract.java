/*
 * Interfaces between the search screen, its presenter and the network model. The presenter drives
 * View2 through footer states: "have more" while a request runs, "wait more" after a full page,
 * and "no more" after a short page or an error. It pushes each page through addOrderData. Model
 * calls return Observables of CommonResponse, which the presenter unwraps to their data.
 */
package com.tornefen.im.ui.activity.searchfoucs;

import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.event.FoucsEvent;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.FriendQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.ActivityView;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface SearchFoucsContract {
    interface View2 extends ActivityView {
        /**
         * 加载更多 触发加载事件
         */
        void setHaveMoreView();

        /**
         * 等待更多 停止加载事件
         */
        void setWaitMoreView();

        /**
         * 无更多 停止加载事件
         */
        void setNoMoreView();

        /**
         * 添加数据
         *
         * @param friendDTOs
         */
        void addOrderData(List<FriendDTO> friendDTOs);

        /**
         * Stores the new follow status on the DTO at the given list position and redraws that row.
         */
        void updataFriendStatus(Integer status, int position, FriendDTO friendDTO);
    }

    /**
     * loadFriends and searchFriends reset the paging cursor and then call loadMore. loadMore
     * reuses the stored query, so the last search keyword stays in effect for refreshes and later
     * pages.
     */
    interface Presenter {
        /**
         * 获取
         */
        void loadMore();

        /**
         * 按照条件查询朋友 然后加载
         */
        void searchFriends(String keyword);

        /**
         * 按照条件刷新加载
         */
        void loadFriends(BigInteger minId);

        /**
         * 关注朋友
         *
         * @param event
         */
        void focusFriend(FoucsEvent event);

        /**
         * 取消关注
         *
         * @param event
         */
        void unfocusFriend(FoucsEvent event);

    }

    /**
     * Each method returns an Observable for one request, which the presenter schedules and
     * subscribes to.
     */
    interface Model extends com.tornefen.im.base.mvp.Model {
        /**
         * 分页查询朋友
         *
         * @return 朋友列表
         */
        Observable<CommonResponse<List<FriendDTO>>> queryFriends(FriendQuery query);

        /**
         * 关注朋友
         *
         * @param query 关注参数类
         */
        Observable<CommonResponse<String>> focusFriend(FriendFoucsQuery query);

        /**
         * 取消关注朋友
         *
         * @param query 关注参数类
         */
        Observable<CommonResponse<String>> unfocusFriend(FriendFoucsQuery query);
    }
}
