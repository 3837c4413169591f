/*
 * Drives the loan-notification screen. It keeps one NotifyQuery holding the notification type, the
 * activity type and the paging cursor, and turns view actions into model calls whose results go
 * back to the view. initQuery fills the types from the current user; each page load then sends the
 * query, moves the cursor to the last row received and tells the view whether a full page came
 * back. Deletes use a separate query per item. Clicks are routed by notification type to a web
 * page, a chat, an order screen or the nearby-loan screen.
 */
package com.tornefen.im.ui.fragment.loannotify;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.im.dto.NotifyDTO;
import com.tornefen.basic.im.query.NotifyQuery;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.im.ImManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.FragmentPresenter;

import io.rong.imlib.model.UserInfo;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class LoanNotifyPresenter extends FragmentPresenter<LoanNotifyContract.View2, LoanNotifyModel>implements LoanNotifyContract.Presenter {
    /**
     * Only a page with exactly this many items, 20, makes the view show its wait-more footer.
     */
    private int pageSize;
    /**
     * Shared by initQuery, loadMore and loadNotifyList; its rowNum is the cursor for the next
     * page.
     */
    private NotifyQuery query;

    @Inject
    public LoanNotifyPresenter() {
        pageSize = 20;
        query = new NotifyQuery();
    }

    @Override
    public void initQuery() {
        model.getCurrentUser().subscribe(new EmptyDefaultObserver() {
            @Override
            public void onNext(Object user) {
                handleUser((User) user);
            }

            public void handleUser(User user) {
                // Every list request asks for TYPE_D notifications; only the activity type depends
                // on the user.
                query.setNotifiType(NotifyQuery.TYPE_D);
                // Comparing from the enum side avoids a null check when the user has no type, such
                // as the empty User the model returns when no token matches; such users get
                // TYPE_C.
                if (UserTypeEnum.TYPE_B.getDesc().equals(user.getUserType())) {
                    query.setActivityType(NotifyQuery.TYPE_B);
                } else {
                    query.setActivityType(NotifyQuery.TYPE_C);
                }
            }
        });
    }

    @Override
    public void loadNotifyList() {
        // onStart shows the loading footer, and any error ends paging by showing the no-more
        // footer.
        model.fetchNotifyList(query).compose(this.applySchedulers())
                .map(CommonResponse::getData)
                .compose(bindLifecycle())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object list) {
                        handleNotifyList((List<NotifyDTO>) list);
                    }

                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().showLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().showNoMore();
                        }
                    }

                    public void handleNotifyList(List<NotifyDTO> list) {
                        if (isViewAttached()) {
                            if (!list.isEmpty()) {
                                // Example: if the last item of the page has rowNum 40, the next
                                // load starts from 40; an empty page resets the cursor to 0.
                                query.setRowNum((list.get(list.size() - 1)).getRowNum());
                            } else {
                                query.setRowNum(new BigInteger("0"));
                            }
                            getView().showNotifyList(list);
                            // With pageSize 20, a page of 20 rows calls showWaitMore so the footer
                            // may ask for more; a page of 19 or fewer calls showNoMore.
                            if (list.size() == pageSize) {
                                getView().showWaitMore();
                            } else {
                                getView().showNoMore();
                            }
                        }
                    }
                });
    }

    @Override
    public void loadMore(BigInteger rowNum) {
        // The cursor is overwritten before loading, so loadMore(0) restarts from the first page.
        query.setRowNum(rowNum);
        loadNotifyList();
    }

    @Override
    public void deleteNotify(int position, NotifyDTO item) {
        // A local query holding only the notification id, apart from the paging query field, so a
        // delete leaves the cursor and types unchanged.
        NotifyQuery query = new NotifyQuery();
        query.setNotifiId(item.getNotifiId());
        model.deleteNotify(query)
                .compose(applySchedulers())
                .map(CommonResponse::getData)
                .compose(bindLifecycle())
                .subscribe(new DeleteNotifyObserver(this, position));
    }

    @Override
    public void onNotifyClick(NotifyDTO item) {
        // Types A, B and D each have their own target; any other type opens the nearby-loan
        // screen.
        if (item.getNotifiType() == NotifyQuery.TYPE_A) {
            if (isViewAttached()) {
                getView().openWebPage(item.getActivityUrl());
            }
        } else if (item.getNotifiType() == NotifyQuery.TYPE_B) {
            // A TYPE_B item whose category is not chat does nothing on click.
            if (item.getActivityCategory() == NotifyDTO.CATEGORY_CHAT) {
                openChat(item);
            }
        } else if (item.getNotifiType() == NotifyQuery.TYPE_D) {
            // Any exception while opening the order screen is printed and not rethrown.
            try {
                openOrderDetail(item.getOrderId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (isViewAttached()) {
            getView().openNearbyLoan();
        }
    }

    private void openOrderDetail(BigInteger biginteger) {
        ARouter.getInstance()
                .build("/crm/order")
                .withObject("id_biginteger", biginteger)
                .withBoolean("boolean", true)
                .navigation();
    }

    private void openChat(final NotifyDTO item) {
        // The creator's display name is looked up first because the view's openChat needs both the
        // id and the name; if the lookup fails, no chat opens.
        ImManager.instance().getUserInfo(item.getCreator(), new CallBack() {
            @Override
            public void onSuccess(Object data) {
                onUserInfo((UserInfo) data);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            public void onUserInfo(UserInfo data) {
                // The lookup answers later, so the view is checked again before it is used.
                if (isViewAttached()) {
                    getView().openChat(item.getCreator(), data.getName());
                }
            }
        });
    }
}
