/*
 * Runs the ID-card flow. loadUserInfo reads the auth status and the stored card URLs. uploadImages
 * runs a strict chain: token fetch, front, back, then the profile update, each step started from
 * the previous one's success path. A failure toasts, hides loading and stops the chain. For each
 * side, a newly picked file is compressed and uploaded, otherwise the stored URL is reused. Both
 * keys end up in query as "front,back" and are sent to SubmitObserver.
 */
package com.tornefen.client.ui.activity.idauthentication;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tornefen.basic.constant.AuthEnum;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserInfoQuery;
import com.tornefen.client.R;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.di.ForApplication;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.jiahuaandroid.basetools.utils.BitmapUtils;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class IDAuthenticationPresenter extends ActivityPresenter<IDAuthenticationContract.View2, IDAuthenticationModel>
        implements IDAuthenticationContract.Presenter {

    /**
     * Sides handed in by the view. putAll keeps an entry from an earlier call unless the new map
     * replaces it.
     */
    private Map<String, LocalMedia> cardMedia;
    /**
     * Filled by loadUserInfo and used as the fallback when a side has no picked file.
     */
    private String positiveUrl;
    private String reverseUrl;
    /**
     * Set in onNext before the front upload starts; both uploads read its private token and URL
     * prefix.
     */
    private QiNiuDTO token;
    /**
     * Reused across submits. The front step overwrites idCardImgs and the back step appends to it,
     * so the back step runs only from the front step's success path.
     */
    private UserInfoQuery query;

    @Inject
    public IDAuthenticationPresenter() {
        cardMedia = new HashMap<>();
        query = new UserInfoQuery();
    }

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Override
    public void uploadImages(Map<String, LocalMedia> images) {
        // With nothing picked, no request is made, even if stored URLs exist.
        if (images == null || images.size() == 0) {
            if (isViewAttached()) {
                getView().toast(R.string.client_no_img);
            }
            return;
        }
        cardMedia.putAll(images);
        model.getQiNiuToken()
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new EmptyDefaultObserver<QiNiuDTO>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(QiNiuDTO qiNiuDTO) {
                        token = qiNiuDTO;
                        uploadPositiveCard();
                    }
                });
    }

    @Override
    public void loadUserInfo() {
        model.getUserInfo()
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new EmptyDefaultObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        if (isViewAttached()) {
                            // Editing opens only for AUTH_FAIL or AUTH_INIT; any other status
                            // closes it.
                            AuthEnum authEnum = AuthEnum.findByValue(user.getAuthStatus());
                            if (authEnum == AuthEnum.AUTH_FAIL || authEnum == AuthEnum.AUTH_INIT) {
                                getView().setOpenStatus(true);
                            } else {
                                getView().setOpenStatus(false);
                            }
                            // Stored images are comma-joined with the front first. "f.jpg,b.jpg"
                            // sets both sides, while "f.jpg" sets only the front and leaves
                            // reverseUrl null.
                            if (!TextUtils.isEmpty(user.getIdCardImgs())) {
                                String[] urls = user.getIdCardImgs().split(",");
                                if (urls.length > 1) {
                                    positiveUrl = urls[0];
                                    reverseUrl = urls[1];
                                    getView().setCardPositive(urls[0]);
                                    getView().setCardReverse(urls[1]);
                                } else {
                                    positiveUrl = urls[0];
                                    getView().setCardPositive(urls[0]);
                                }
                            }
                        }
                    }
                });
    }

    //上传正面
    private void uploadPositiveCard() {
        LocalMedia localMedia = cardMedia.get("card_positive");
        // Example: with no picked front and positiveUrl null, the chain stops here with the
        // no-image toast and the back is never tried.
        if (localMedia == null) {
            if (positiveUrl == null) {
                if (isViewAttached()) {
                    getView().toast(R.string.client_no_img);
                    getView().hideLoading();
                }
                return;
            }
            // The stored URL drops its query string, e.g. "a/b.jpg?e=1" becomes "a/b.jpg"; if
            // there is no "?" the URL is used whole.
            int end = positiveUrl.indexOf("?");
            String key = end < 0 ? positiveUrl : positiveUrl.substring(0, end);
            query.setIdCardImgs(key);
            uploadReverseCard();
        } else {
            // Reads the cropped file; if it can't be decoded, the result is null and the chain
            // ends.
            Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCutPath());
            if (bitmap == null) {
                if (isViewAttached()) {
                    getView().toast("上传图片失败，请稍后重试");
                    getView().hideLoading();
                }
                return;
            }
            File file = BitmapUtils.bitmapCompress2File(application, bitmap);
            // The bitmap is freed once written to the compressed file, which is what gets
            // uploaded.
            bitmap.recycle();
            // On success the saved value is the private URL plus the response key. For example,
            // prefix "p/" and key "k1" give "p/k1".
            QNUploadManager.getInstance().put(file, token.getPrivateToken(), (key, info, res) -> {
                if (info.isOK()) {
                    query.setIdCardImgs(token.getPrivateUrl() + res.optString("key"));
                    uploadReverseCard();
                } else {
                    if (isViewAttached()) {
                        getView().toast("上传图片失败，请稍后重试");
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    //上传反面
    private void uploadReverseCard() {
        LocalMedia localMedia = cardMedia.get("card_reverse");
        if (localMedia == null) {
            if (reverseUrl == null) {
                if (isViewAttached()) {
                    getView().toast(R.string.client_no_img);
                    getView().hideLoading();
                }
                return;
            }
            int end = reverseUrl.indexOf("?");
            String key = end < 0 ? reverseUrl : reverseUrl.substring(0, end);
            // The back's key is appended after a comma. For example, front "f.jpg" and back
            // "b.jpg?e=1" give "f.jpg,b.jpg".
            query.setIdCardImgs(query.getIdCardImgs() + "," + key);
            submitIdCardInfo();
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCutPath());
            if (bitmap == null) {
                if (isViewAttached()) {
                    getView().toast("上传图片失败，请稍后重试");
                    getView().hideLoading();
                }
                return;
            }
            File file = BitmapUtils.bitmapCompress2File(application, bitmap);
            bitmap.recycle();
            QNUploadManager.getInstance().put(file, token.getPrivateToken(), (key, info, res) -> {
                if (info.isOK()) {
                    // With "p/k1" already set and key "k2", the value becomes "p/k1,p/k2".
                    query.setIdCardImgs(query.getIdCardImgs() + "," + token.getPrivateUrl() + res.optString("key"));
                    submitIdCardInfo();
                } else {
                    if (isViewAttached()) {
                        getView().toast("上传图片失败，请稍后重试");
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    //提交信息
    private void submitIdCardInfo() {
        // Sends the built query; SubmitObserver receives the returned User.
        model.updateUserInfo(query)
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new SubmitObserver(this));
    }

}
