/*
 * Drives the notification screen. It keeps one NotifyQuery whose type comes from the current user
 * and whose row number tracks paging, sends it through the repository and turns the results into
 * view calls. A page load reports showLoadHaveMore on start. It then calls showNotifies, followed
 * by showLoadWait for a full page of 20 or showLoadNoMore otherwise, and showLoadNoMore on error.
 * A delete uses a separate query that holds only the notification id. A click is dispatched by
 * notification type to a web page, a private chat with the creator or the nearby-loan screen.
 */
package com.tornefen.im.ui.fragment.borrowingnotify;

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

public class BorrowingNotifyPresenter extends FragmentPresenter<BorrowingNotifyContract.View2, NotifyRepository>
        implements BorrowingNotifyContract.Presenter {

    
    /**
     * A page of exactly this size is taken to mean more rows may follow; any shorter page ends
     * paging.
     */
    private int pageSize = 20;

    /**
     * Shared by all page loads, so the type set by initQueryType and the row number set after each
     * page carry into the next request.
     */
    private NotifyQuery query = new NotifyQuery();

    
    @Inject
    public BorrowingNotifyPresenter() {
    }

    @Override
    public void initQueryType() {
        model.getCurrentUser()
                .subscribe(new EmptyDefaultObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        applyUserType(user);
                    }
                });

    }

    private void applyUserType(User user) {
        // equals is called on the enum description, so a null user type, as in the blank User the
        // repository returns, falls through to TYPE_C.
        if (UserTypeEnum.TYPE_B.getDesc().equals(user.getUserType())) {
            query.setNotifiType(NotifyQuery.TYPE_B);
            query.setActivityType(NotifyQuery.TYPE_B);
        } else {
            query.setNotifiType(NotifyQuery.TYPE_C);
            query.setActivityType(NotifyQuery.TYPE_C);
        }
    }

    @Override
    public void loadNotifies() {
        model.getNotifies(query)
                .compose(getTransformer())
                .map(CommonResponse::getData)
                .compose(this.getLoadingTransformer())
                .subscribe(new EmptyDefaultObserver<List<NotifyDTO>>() {
                    @Override
                    public void onNext(List<NotifyDTO> list) {
                        onNotifiesLoaded(list);
                    }

                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().showLoadHaveMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load shows the end-of-list state, which also disarms load-more
                        // until the next refresh.
                        if (isViewAttached()) {
                            getView().showLoadNoMore();
                        }
                    }
                });
    }

    public void onNotifiesLoaded(List<NotifyDTO> list) {
        if (isViewAttached()) {
            if (!list.isEmpty()) {
                // The last item's row number becomes the cursor for the next page; for example, if
                // the last item's rowNum is 40, the next request starts from 40.
                query.setRowNum(list.get(list.size() - 1).getRowNum());
            } else {
                // An empty page resets the cursor to zero, so a later load would start again from
                // the first page.
                query.setRowNum(new BigInteger("0"));
            }
            getView().showNotifies(list);
            // With pageSize 20, a page of 20 items arms load-more, while a page of 7 or of 0 items
            // shows the end of the list.
            if (list.size() == pageSize) {
                getView().showLoadWait();
            } else {
                getView().showLoadNoMore();
            }
        }
    }

    @Override
    public void loadNotifiesFrom(BigInteger rowNum) {
        // Overwrites any cursor left by earlier pages before loading.
        query.setRowNum(rowNum);
        loadNotifies();
    }

    @Override
    public void deleteNotify(int position, NotifyDTO item) {
        // A new query keeps the shared paging query's row number and types untouched.
        NotifyQuery query = new NotifyQuery();
        query.setNotifiId(item.getNotifiId());

        model.deleteNotify(query)
                .compose(getTransformer())
                .map(CommonResponse::getData)
                .compose(getLoadingTransformer())
                .subscribe(new DeleteObserver(this, position));
    }

    /**
     * Removes the row only when the delete call emits a value, using the position captured when
     * the delete was asked for.
     */
    class DeleteObserver extends BaseObserver<String> {
        private final BorrowingNotifyPresenter presenter;
        private final int position;

        DeleteObserver(BorrowingNotifyPresenter presenter, int position) {
            this.presenter = presenter;
            this.position = position;
        }

        @Override
        public void onNext(String s) {
            onDeleted(s);
        }

        public void onDeleted(String s) {
            if (presenter.isViewAttached()) {
                presenter.getView().removeNotify(position);
            }
        }
    }

    @Override
    public void onNotifyClick(NotifyDTO notify) {
        // TYPE_A opens the notification's activity URL. TYPE_B reacts only for the chat category,
        // and other categories do nothing. Every other type opens the nearby-loan screen.
        if (notify.getNotifiType() == NotifyQuery.TYPE_A) {
            if (isViewAttached()) {
                getView().openWebPage(notify.getActivityUrl());
            }
        } else if (notify.getNotifiType() == NotifyQuery.TYPE_B) {
            if (notify.getActivityCategory() == NotifyDTO.CATEGORY_CHAT) {
                startChatWithCreator(notify);
            }
        } else {
            if (isViewAttached()) {
                getView().openNearbyLoan();
            }
        }
    }

    private void startChatWithCreator(NotifyDTO notify) {
        // The creator id is also the chat target; the user-info lookup only supplies the name used
        // as the conversation title. The view is checked again inside the callback because it may
        // have detached by the time the lookup answers.
        ImManager.getInstance().getUserInfo(notify.getCreator(), new CallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                onUserInfo(userInfo);
            }

            public void onUserInfo(UserInfo userInfo) {
                if (isViewAttached()) {
                    getView().startConversation(notify.getCreator(), userInfo.getName());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

}
