/*
 * Declares the three roles of the active-notification screen: a view that renders pages of
 * notifications and paging hints, a model returning Observables for the list, delete and
 * current-user lookups, and a presenter that drives paging, deletion and click routing.
 */
package com.tornefen.im.ui.fragment.activenotify;

import com.tornefen.basic.im.dto.NotifyDTO;
import com.tornefen.basic.im.query.NotifyQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.FragmentView;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface ActiveNotifyContract {

    interface View2 extends FragmentView {

        void showNotifies(List<NotifyDTO> list);

        void showNoMoreData();

        void showHaveMoreHint();

        void showWaitMoreHint();

        void removeItem(int position);

        void startChat(String creator, String nickname);

        void openWebPage(String activity_url);

        void openNearbyLoan();
    }

    interface Model extends com.tornefen.im.base.mvp.Model {

        Observable<CommonResponse<List<NotifyDTO>>> fetchNotifies(NotifyQuery query);

        Observable<CommonResponse<String>> removeNotify(NotifyQuery query);

        Observable<User> getCurrentUser();
    }

    interface Presenter {

        void initQuery();

        void loadNotifies();

        /**
         * Sets the paging cursor to the given row number and then fetches; passing zero restarts
         * from the first page.
         */
        void loadNextPage(BigInteger rowNum);

        void deleteNotify(int position, NotifyDTO dto);

        void onItemClick(NotifyDTO dto);
    }
}
