/*
 * Loads a friend's remark details into the view and saves edits back. friendInfoQuery is state
 * shared by both paths: loadRemark stores the friendship id in it, and saveRemark fills the other
 * fields before the update is sent. Saving with an image first fetches an upload token. A remote
 * URL is then sent with its query string removed, while a local file is compressed, uploaded, and
 * its resulting URL sent. Any successful update ends in the view's editSuccessful.
 */
package com.tornefen.im.ui.activity.userremark;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.im.dto.UserInfoForFrientShipDTO;
import com.tornefen.basic.im.query.FriendInfoQuery;
import com.tornefen.basic.im.query.UserInfoQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.tornefen.im.base.mvp.RxActivityPresenter;
import com.jiahuaandroid.basetools.utils.BitmapUtils;

import java.io.File;
import java.math.BigInteger;

import javax.inject.Inject;

public class UserRemarkPresenter extends RxActivityPresenter<UserRemarkContract.View2, UserRemarkModel> implements UserRemarkContract.Presenter {

    /**
     * Reused for every save; it carries the friendship id from the last load, and saving before a
     * load has succeeded sends no friendship id.
     */
    FriendInfoQuery friendInfoQuery = new FriendInfoQuery();
    /**
     * Set when the token request succeeds, before processImagePath runs; uploadImage reads both
     * its public token and its public URL.
     */
    QiNiuDTO uploadToken;

    /**
     * Used as the Context for compressing the picked picture into a file.
     */
    @ForApplication(name = "Application")
    @Inject
    protected
    CoreApplication application;

    @Inject
    public UserRemarkPresenter() {

    }

    @Override
    public void loadRemark(BigInteger friendId) {
        UserInfoQuery userInfoQuery = new UserInfoQuery();
        userInfoQuery.setFriendId(friendId);
        // The request runs on the IO scheduler and unwraps the response data, and results are
        // delivered on the main thread.
        model.getFriendInfo(userInfoQuery)
                .compose(applyIoSchedulers())
                .map(CommonResponse::getData)
                .compose(applyMainThread())
                .subscribe(new ErrorObserver<UserInfoForFrientShipDTO>() {
                    @Override
                    public void onNext(UserInfoForFrientShipDTO userInfoForFrientShipDTO) {
                        // Stored before the attach check, so a later save keeps the id even if the
                        // view was detached.
                        friendInfoQuery.setFriendshipId(userInfoForFrientShipDTO.getFriendshipId());
                        if (isViewAttached()) {
                            getView().setRemarkName(StringUtils.null2Length0(userInfoForFrientShipDTO.getFriendRemarkName()));
                            getView().setMobile(StringUtils.null2Length0(userInfoForFrientShipDTO.getFriendMobile()));
                            getView().setRemark(StringUtils.null2Length0(userInfoForFrientShipDTO.getRemark()));
                            // The image URL is passed unconverted, so it may be null; the activity
                            // then stores it as "".
                            getView().setRemarkImg(userInfoForFrientShipDTO.getFriendImgUrl());
                        }
                    }
                });
    }


    @Override
    public void saveRemark(String remarkName, String mobile, String remark, String remarkImg) {
        friendInfoQuery.setRemark(remark);
        friendInfoQuery.setFriendMobile(mobile);
        friendInfoQuery.setFriendRemarkName(remarkName);
        // A provisional value that is replaced by the trimmed remote URL or the uploaded URL when
        // there is an image.
        friendInfoQuery.setFriendImgUrl(remarkImg);
        // With no image, the update is sent at once and no token is requested.
        if(TextUtils.isEmpty(remarkImg)){
            updateFriend(friendInfoQuery);
        }else {
            model.getUploadToken()
                    .compose(applyIoSchedulers())
                    .map(CommonResponse::getData)
                    .compose(applyMainThread())
                    .subscribe(new ErrorObserver<QiNiuDTO>() {
                        @Override
                        public void onNext(QiNiuDTO qiNiuDTO) {
                            uploadToken = qiNiuDTO;
                            processImagePath(remarkImg);
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            // Loading is shown as the token request starts.
                            if (isViewAttached()) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }
    /**
     * For a path starting with "http", everything from the first "?" on is dropped, so
     * "http…/a.jpg?w=100" is sent as "http…/a.jpg". Any other path is treated as a local file.
     */
    private void processImagePath(String path) {
        if (isRemoteUrl(path)) {
            int i = path.indexOf("?");
            if (-1 != i) {
                path = path.substring(0, i);
            }
            friendInfoQuery.setFriendImgUrl(path);
            updateFriend(friendInfoQuery);
        } else {
            // If the file cannot be decoded, the method returns without uploading or updating.
            Bitmap bm = BitmapFactory.decodeFile(path);
            if (null == bm) {
                return;
            }
            File file = BitmapUtils.bitmapCompress2File(application,bm);
            // Recycled right after compression, because only the written file is needed from here
            // on.
            bm.recycle();
            // The upload runs only for a compressed file that exists and is not empty; otherwise
            // nothing is sent.
            if (null != file &&
                    file.exists() && file.length() > 0) {
                uploadImage(file);
            }
        }
    }
    private void uploadImage(File file) {
        // On success the stored URL is the token's public URL followed by the key from the
        // response, so "P/" and "k1" give "P/k1". On failure the user sees a toast and no update
        // is sent.
        QNUploadManager.getInstance().put(file, uploadToken.getPublicToken(), (key, info, response) -> {
            if (info.isOK()) {
                friendInfoQuery.setFriendImgUrl(uploadToken.getPublicUrl()+response.optString("key"));
                updateFriend(friendInfoQuery);
            } else {
                if (isViewAttached()) {
                    ToastUtils.showShort("上传图片失败");
                }
            }
        });
    }
    /**
     * Applies the same IO-then-main-thread scheduling as the other requests; onNext tells the view
     * that the edit succeeded.
     */
    private void updateFriend(FriendInfoQuery friendInfoQuery){
        model.updateFriendInfo(friendInfoQuery)
                .compose(applyIoSchedulers())
                .compose(applyMainThread())
                .subscribe(new ErrorObserver<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        getView().editSuccessful();
                    }
                });
    }


    /**
     * A plain prefix test: any path beginning with "http" counts as remote.
     */
    private boolean isRemoteUrl(String path) {
        return path.startsWith("http") || path.startsWith("https");
    }
}
