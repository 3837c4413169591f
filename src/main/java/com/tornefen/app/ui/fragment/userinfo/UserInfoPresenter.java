/*
 * Drives the user-info screen. loadUserInfo reads the local user and passes its head image and
 * matching auth status to the view. uploadAvatar starts a chained pipeline: it stores the chosen
 * media, fetches upload credentials, shows loading, picks and decodes a file, re-compresses and
 * uploads it, submits the resulting URL to the server, writes it into the local user, and hands
 * the result to HeadImgUpdateObserver. The localMedia, qiNiuDto and headerImgQuery fields carry
 * state between those steps and are replaced by each new upload.
 */
package com.tornefen.app.ui.fragment.userinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tornefen.basic.constant.AuthEnum;
import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserHeaderImgQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.di.ForApplication;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.jiahuaandroid.basetools.utils.BitmapUtils;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;

import javax.inject.Inject;

public class UserInfoPresenter extends FragmentPresenter<UserInfoContract.View2, UserInfoModel> implements UserInfoContract.Presenter {

    @Inject
    @ForApplication(value = "Application")
    protected CoreApplication application;

    private QiNiuDTO qiNiuDto;
    private UserHeaderImgQuery headerImgQuery;

    @Inject
    public UserInfoPresenter() {
        headerImgQuery = new UserHeaderImgQuery();
    }

    @Override
    public void loadUserInfo() {
        model.loadUser()
                .compose(applyIoSchedulerWithLifecycle())
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object o) {
                        handleUser((User) o);
                    }
                    public void handleUser(User user) {
                        getView().showHeadImg(user);
                        // Status codes are checked against AUTH_INIT, AUTH_SUCCESS, AUTH_FAIL and
                        // AUTH_ING in that order; equals is called on the enum's value, so a null
                        // status just matches nothing and no status is shown.
                        if(AuthEnum.AUTH_INIT.getValues().equals(user.getAuthStatus())){
                            getView().showAuthStatus(AuthEnum.AUTH_INIT);
                        } else if(AuthEnum.AUTH_SUCCESS.getValues().equals(user.getAuthStatus())){
                            getView().showAuthStatus(AuthEnum.AUTH_SUCCESS);
                        } else if(AuthEnum.AUTH_FAIL.getValues().equals(user.getAuthStatus())){
                            getView().showAuthStatus(AuthEnum.AUTH_FAIL);
                        } else if(AuthEnum.AUTH_ING.getValues().equals(user.getAuthStatus())){
                            getView().showAuthStatus(AuthEnum.AUTH_ING);
                        }
                    }
                });
    }

    /**
     * Package-private so HeadImgUpdateObserver can show it once the update finishes; set by
     * uploadAvatar before any request starts.
     */
    LocalMedia localMedia;
    @Override
    public void uploadAvatar(LocalMedia localMedia) {
        this.localMedia = localMedia;
        // Only the data part of the credentials response is kept; on delivery it is stored in
        // qiNiuDto and uploadImage begins.
        model.getQiNiuToken()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading indicator appears when the credentials request is
                        // subscribed; the failure branches in uploadImage hide it.
                        getView().showLoading();
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object o) {
                        handleQiNiuDto((QiNiuDTO) o);
                    }
                    public void handleQiNiuDto(QiNiuDTO qiNiuDTO) {
                        qiNiuDto = qiNiuDTO;
                        uploadImage();
                    }
                });
    }

    private void uploadImage() {

        String raw;
        // Cut but not compressed uses the cut path; neither flag set uses the original path; any
        // compressed media uses the compress path. Example: isCut true with isCompressed false
        // gives getCutPath, both true gives getCompressPath.
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            raw = localMedia.getCutPath();
        } else if(!localMedia.isCompressed() && !(localMedia.isCut() && localMedia.isCompressed())){
            raw = localMedia.getPath();
        } else {
            raw = localMedia.getCompressPath();
        }
        // decodeFile returns null for an unreadable path, in which case the upload stops here.
        final Bitmap bitmap = BitmapFactory.decodeFile(raw);
        if (bitmap == null) {
            if(isViewAttached()){
                getView().hideLoading();
            }
            return;
        }
        // The decoded bitmap is re-encoded to a file through BitmapUtils and then recycled, since
        // only the file is needed from here on.
        final File file = BitmapUtils.bitmapCompress2File(application, bitmap);
        bitmap.recycle();
        // On success the key from the JSON response is appended to the public URL, so a key of abc
        // becomes the public URL followed by abc, and that full URL is sent on in updateHeadImg.
        QNUploadManager.getInstance().put(file, qiNiuDto.getPublicToken(), (k, info, response) -> {
            if (info.isOK()) {
                headerImgQuery.setHeadImgUrl(qiNiuDto.getPublicUrl()+response.optString("key"));
                updateHeadImg();
            }else {
                // The callback can arrive after the fragment is gone, so loading is hidden only
                // while a view is still attached.
                if(isViewAttached()){
                    getView().hideLoading();
                }
            }
        });
    }
    private void updateHeadImg() {
        // The URL is first submitted to the server; once it answers, flatMap stores the same URL
        // in the local user, and that updated user is what HeadImgUpdateObserver receives.
        model.submitHeadImg(headerImgQuery)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .flatMap(o->model.updateHeadImgUrl(headerImgQuery.getHeadImgUrl()))
                .compose(applyMainSchedulers())
                .subscribe(new HeadImgUpdateObserver(this));
    }
}
