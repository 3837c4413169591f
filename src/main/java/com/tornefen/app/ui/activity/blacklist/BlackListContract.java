/*
 * Declares the blacklist screen's pieces: a model that fetches one page of users for a query, a
 * presenter that loads and searches, and a view that receives rows and footer states.
 */
package com.tornefen.app.ui.activity.blacklist;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.im.dto.UserInfoDTO;
import com.tornefen.basic.query.BlackListQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface BlackListContract {

    interface Model extends com.tornefen.app.base.mvp.Model {

        /**
         * Returns the raw response; the caller unwraps its data.
         */
        Observable<CommonResponse<List<UserInfoDTO>>> fetchUsers(BlackListQuery blackListQuery);

    }

    interface Presenter {

        void search(String searchContent);

        /**
         * min is the rownum cursor stored on the query; callers pass 0 to start from the first
         * page.
         */
        void loadFrom(BigInteger min);

        void loadUsers();
    }

    interface View2 extends ActivityMvpView {

        /**
         * The view decides from its own refresh state whether these rows replace or extend the
         * list.
         */
        void notifyAdapter(List<UserInfoDTO> user);

        void setHaveMoreView();

        void setWaitMoreView();

        void setNoMoreView();

    }

}
