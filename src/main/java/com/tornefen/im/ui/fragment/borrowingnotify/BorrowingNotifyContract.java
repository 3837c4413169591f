/*
 * Declares the three roles of the borrowing-notification screen. The model fetches notifications,
 * looks up the current user and deletes a notification, each as an RxJava Observable. The view
 * renders lists, load-more footer states and navigation targets. The presenter is what the view
 * calls for loading, paging, clicks and deletes.
 */
package com.tornefen.im.ui.fragment.borrowingnotify;

import com.tornefen.basic.im.dto.NotifyDTO;
import com.tornefen.basic.im.query.NotifyQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.FragmentView;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface BorrowingNotifyContract {

    interface Model extends com.tornefen.im.base.mvp.Model {

        Observable<CommonResponse<List<NotifyDTO>>> getNotifies(NotifyQuery query);

        Observable<User> getCurrentUser();

        Observable<CommonResponse<String>> deleteNotify(NotifyQuery query);
    }

    interface View2 extends FragmentView {
        void showNotifies(List<NotifyDTO> list);

        void showLoadNoMore();

        void showLoadHaveMore();

        void showLoadWait();

        void startConversation(String targetId, String title);

        void openWebPage(String url);

        void openNearbyLoan();

        void removeNotify(int position);
    }

    interface Presenter {

        void loadNotifies();

        /**
         * startId becomes the query's row number, so passing zero starts again from the first
         * page, as the fragment's refresh does.
         */
        void loadNotifiesFrom(BigInteger startId);

        void initQueryType();

        void onNotifyClick(NotifyDTO item);

        void deleteNotify(int position, NotifyDTO item);
    }
}
