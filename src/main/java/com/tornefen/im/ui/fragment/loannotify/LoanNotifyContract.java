/*
 * Declares the three roles of the loan-notification screen. The presenter builds the query and
 * loads, pages, opens or deletes notifications. The view shows pages, footer states and navigation
 * targets. The model returns the current user and the list and delete server calls as observables.
 */
package com.tornefen.im.ui.fragment.loannotify;

import com.tornefen.basic.im.dto.NotifyDTO;
import com.tornefen.basic.im.query.NotifyQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.FragmentView;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface LoanNotifyContract {
    interface Presenter {
        void initQuery();

        void loadNotifyList();

        /**
         * rowNum is the paging cursor to start from; the fragment passes 0 to reload from the
         * first page.
         */
        void loadMore(BigInteger rowNum);

        void onNotifyClick(NotifyDTO item);

        void deleteNotify(int position, NotifyDTO item);
    }

    interface View2 extends FragmentView {
        void showNotifyList(List<NotifyDTO> data);

        void showNoMore();

        void showLoadMore();

        void showWaitMore();

        void openWebPage(String activityUrl);

        void openChat(String creator, String name);

        void openNearbyLoan();

        /**
         * position is the index in the view's current list, taken from the row that was
         * long-pressed.
         */
        void removeItem(int position);
    }

    interface Model extends com.tornefen.im.base.mvp.Model {
        Observable<User> getCurrentUser();

        Observable<CommonResponse<List<NotifyDTO>>> fetchNotifyList(NotifyQuery query);

        Observable<CommonResponse<String>> deleteNotify(NotifyQuery query);
    }
}
