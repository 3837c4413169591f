package com.tornefen.zxing.ui.activity.promotecode;

import com.google.zxing.WriterException;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.di.ForApplication;
import com.tornefen.http.CommonResponse;
import com.tornefen.zxing.base.mvp.ActivityPresenter;

import javax.inject.Inject;

/**
 * Loads the signed-in user and shows the user's id as the invitation code, with its QR image.
 */
public class PromoteCodePresenter extends ActivityPresenter<PromoteCodeActivity, PromoteCodeModel> {

    /**
     * Side of the QR image in dp, as wide as the image view in the layout.
     */
    private static final int CODE_SIZE_DP = 200;

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public PromoteCodePresenter() {
    }

    public void loadPromoteCode() {
        // Converts dp to pixels, truncating the fraction. For example, 200 at density 2.625 gives
        // 525 px, and at density 1.5 gives 300 px.
        int size = (int) (CODE_SIZE_DP * application.getResources().getDisplayMetrics().density);
        model.fetchUserInfo()
                .compose(this.<CommonResponse<User>>applyRetryAndLifecycle())
                .map(CommonResponse::getData)
                .compose(this.<User>observeOnMainThread())
                .subscribe(new ActivityObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        getView().showUser(user.getUserName(), user.getHeadImgUrl());
                        try {
                            // The user id is both the text shown and the content encoded in the QR
                            // image.
                            getView().showPromoteCode(user.getUserId(), model.createCode(user.getUserId(), size));
                        } catch (WriterException e) {
                            // An encoding failure goes through the same error path as a failed
                            // request. The user info already shown stays on screen.
                            onError(e);
                        }
                    }
                });
    }
}
