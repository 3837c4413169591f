/*
 * Loads blacklist users page by page, using one shared query that holds both the rownum cursor and
 * the search text. search stores the text and calls loadFrom with zero, loadFrom sets the cursor
 * and calls loadUsers, and loadUsers fetches, unwraps the data and hands it to the view on the
 * main thread. After each page the cursor moves to the last row received, and the view is told
 * whether more may follow based on whether the page was full.
 */
package com.tornefen.app.ui.activity.blacklist;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.im.dto.UserInfoDTO;
import com.tornefen.basic.query.BlackListQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class BlackListPresenter extends ActivityPresenter<BlackListContract.View2, BlackListModel>
        implements BlackListContract.Presenter {

    /**
     * Compared against the page's size to judge whether it was full; nothing here sets it on the
     * query.
     */
    private int pageSize = 20;
    /**
     * One query serves every request, so a search text stays in force for later pages and
     * refreshes until the next search replaces it.
     */
    private BlackListQuery query = new BlackListQuery();

    @Inject
    public BlackListPresenter() {
    }

    @Override
    public void loadUsers() {
        // The request runs on the IO scheduler bound to the lifecycle, the data is unwrapped from
        // CommonResponse, and delivery switches to the main thread so the view callbacks can touch
        // widgets.
        model.fetchUsers(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<List<UserInfoDTO>>() {
                    @Override
                    public void onNext(List<UserInfoDTO> o) {
                        handleUsers(o);
                    }

                    @Override
                    public void onStart() {
                        // Shows the in-progress footer when the request starts; the view check
                        // skips this if the screen has detached.
                        if (isViewAttached())
                            getView().setHaveMoreView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the no-more footer, which also stops further load-more
                        // requests until a later full page.
                        if (isViewAttached())
                            getView().setNoMoreView();
                    }

                    // 记录最后一条的 rownum 作为下一页的起点
                    public void handleUsers(List<UserInfoDTO> users) {
                        if (isViewAttached()) {
                            // The cursor moves to the last row's rownum. For example, a page
                            // ending at rownum 40 makes the next request start from 40, and an
                            // empty page resets the cursor to 0.
                            if (!users.isEmpty())
                                query.setMinId(users.get(users.size() - 1).getRownum());
                            else query.setMinId(new BigInteger("0"));
                            getView().notifyAdapter(users);
                            // A full page means more may follow. With pageSize 20, 20 rows give
                            // the wait-more state, while 7 or 0 rows give the no-more state.
                            if (users.size() == pageSize)
                                getView().setWaitMoreView();
                            else getView().setNoMoreView();
                        }
                    }
                });
    }

    @Override
    public void loadFrom(BigInteger min) {
        // Changing the cursor and then loading makes every entry point share one request path.
        query.setMinId(min);
        loadUsers();
    }

    @Override
    public void search(String searchContent) {
        // A new search always restarts from the first page so old cursor positions do not carry
        // over.
        query.setSearchContent(searchContent);
        loadFrom(new BigInteger("0"));
    }
}
