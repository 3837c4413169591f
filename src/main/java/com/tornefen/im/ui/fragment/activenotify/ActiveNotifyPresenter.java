/*
 * Drives the notification list. initQuery sets the type filters from the current user, and
 * loadNotifies fetches one page with the shared query, has the view show it and chooses the footer
 * hint. Deletion sends a separate query holding only the notification id, and DeleteObserver
 * removes the row. Clicks route by notification type, and every view call is guarded by
 * isViewAttached.
 */
package com.tornefen.im.ui.fragment.activenotify;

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

public class ActiveNotifyPresenter extends FragmentPresenter<ActiveNotifyContract.View2, ActiveNotifyModel>
        implements ActiveNotifyContract.Presenter {
    /**
     * One query object is reused for all list fetches, so the type filters and row cursor set by
     * earlier calls carry into every later request.
     */
    private NotifyQuery query = new NotifyQuery();
    private int pageSize=20;
    @Inject
    public ActiveNotifyPresenter() {

    }

    @Override
    public void initQuery() {
        model.getCurrentUser().subscribe(new EmptyDefaultObserver<User>() {
            @Override
            public void onNext(User o) {
                applyNotifyFilter(o);
            }

            public void applyNotifyFilter(User user) {
                query.setNotifiType(NotifyQuery.TYPE_A);
                // Users whose type equals TYPE_B's description get activity type TYPE_B; all
                // others get TYPE_C, including the empty user the model emits when none is found.
                if (UserTypeEnum.TYPE_B.getDesc().equals(user.getUserType())) {
                    query.setActivityType(NotifyQuery.TYPE_B);
                } else {
                    query.setActivityType(NotifyQuery.TYPE_C);
                }
            }
        });
    }

    @Override
    public void loadNotifies() {
        model.fetchNotifies(query)
                .compose(applySchedulers())
                .map(CommonResponse::getData)
                .compose(bindToLifecycle())
                .subscribe(new EmptyDefaultObserver<List<NotifyDTO>>() {
                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().showHaveMoreHint();
                        }
                    }

                    @Override
                    public void onNext(List<NotifyDTO> o) {
                        handleNotifies(o);
                    }

                    public void handleNotifies(List<NotifyDTO> list) {
                        if (isViewAttached()) {
                            if (!list.isEmpty()) {
                                // The last item's row number becomes the cursor for the next page;
                                // for example, a page ending at row 40 makes the next request send
                                // row number 40.
                                query.setRowNum( list.get(list.size() - 1).getRowNum());
                            }else{
                                query.setRowNum(new BigInteger("0"));
                            }
                            getView().showNotifies(list);
                            // With pageSize 20, a 20-item page enables load-more; 19 or fewer
                            // items show the end-of-list footer.
                            if (list.size() == pageSize) {
                                getView().showWaitMoreHint();
                            } else {
                                getView().showNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch shows the end-of-list footer, which also disables
                        // load-more until the next refresh.
                        if (isViewAttached()) {
                            getView().showNoMoreData();
                        }
                    }
                });
    }

    @Override
    public void loadNextPage(BigInteger rowNum) {
        query.setRowNum(rowNum);
        loadNotifies();
    }

    @Override
    public void deleteNotify(int position, NotifyDTO dto) {
        NotifyQuery query = new NotifyQuery();
        query.setNotifiId( dto.getNotifiId());
        model.removeNotify(query)
                .compose(applySchedulers())
                .map(CommonResponse::getData)
                .compose(bindToLifecycle())
                .subscribe(new DeleteObserver(this, position));
    }

    @Override
    public void onItemClick(NotifyDTO dto) {
        // Type A opens the activity URL; type B opens a chat only for chat-category items and
        // otherwise does nothing; every other type opens the nearby-loan screen.
        if (dto.getNotifiType()== NotifyQuery.TYPE_A) {
            if (isViewAttached()) {
                getView().openWebPage(dto.getActivityUrl());
            }
        } else if (dto.getNotifiType()== NotifyQuery.TYPE_B) {
            if (dto.getActivityCategory() == NotifyDTO.CATEGORY_CHAT) {
                startChat(dto);
            }
        } else{
            if (isViewAttached()) {
                getView().openNearbyLoan();
            }
        }
    }

    private void startChat(NotifyDTO dto) {
        // The chat title needs the creator's display name, so the creator's user info is fetched
        // first; on error no chat opens.
        ImManager.getInstance().getUserInfo(dto.getCreator(), new CallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                openChat(userInfo);
            }

            public void openChat(UserInfo userInfo) {
                if (isViewAttached()) {
                    getView().startChat(dto.getCreator(), userInfo.getName());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


}
