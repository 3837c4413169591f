/*
 * Drives the Mine screen. loadUserInfo reads the current user from the model and tells the view
 * what to show. uploadAvatar starts a chain: it fetches an upload token, decodes and recompresses
 * the chosen image, puts it through QNUploadManager, registers the resulting URL with the server,
 * and updates the local user. UserUpdateObserver then posts that user on RxBus, where MineFragment
 * picks it up. The chosen media, the token and the query are kept in fields between these
 * asynchronous steps and are reused by each upload.
 */
package com.tornefen.app.ui.fragment.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserHeaderImgQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.di.ForApplication;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.jiahuaandroid.basetools.utils.BitmapUtils;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;

import javax.inject.Inject;

public class MinePresenter extends FragmentPresenter<MineContract.MineView, MineModel>  implements MineContract.MinePresenterContract{

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    /**
     * Created once in the constructor; each successful upload overwrites its URL.
     */
    private UserHeaderImgQuery headImgQuery;

    private QiNiuDTO qiniuDTO;

    /**
     * Set by uploadAvatar and read later by uploadToQiniu, once the token has arrived.
     */
    private LocalMedia selectedMedia;

    @Inject
    public MinePresenter(){
        headImgQuery = new UserHeaderImgQuery();
    }

    @Override
    public void loadUserInfo() {
        model.getCurrentUser()
                .compose(this.applyIoSchedulerWithLifecycle())
                .compose(this.applyMainSchedulers())
                .subscribe(user->{
                    // The view may detach while the user loads; in that case nothing is updated.
                    if(isViewAttached()){
                        getView().showUser(user);
                        // isTestAccount reads the DAO again, on the observer's thread.
                        if(model.isTestAccount()){
                            getView().hideAccountEntry();
                        }
                        if(user.getVipStatus() == 0) {
                            getView().setCrmNonVipIcon();
                        }else{
                            getView().setCrmVipIcon();
                        }

                        if(user.getIsCautionMoney() == 0){
                            getView().setPartnerNonVipIcon();
                        }else{
                            getView().setPartnerVipIcon();
                        }
                    }
                },ERROR_CONSUMER);
    }

    @Override
    public String getWebBaseUrl() {
        return model.getWebBaseUrl();
    }

    @Override
    public void uploadAvatar(LocalMedia resultMedia) {
        selectedMedia = resultMedia;
        // onStart below shows loading. The paths in this class that hide it are the
        // undecodable-image case and a failed upload.
        model.getQiniuToken()
        .compose(this.applyIoSchedulerWithLifecycle())
        .map(CommonResponse::getData)
        .compose(this.applyMainSchedulers())
        .subscribe(new EmptyDefaultObserver<QiNiuDTO>(){

            @Override
            public void onNext(QiNiuDTO value) {
                onQiniuTokenReceived(value);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().showLoading();
            }
        });
    }

    /**
     * The token is stored so that the upload callback can read its public token and public URL.
     */
    private void onQiniuTokenReceived(QiNiuDTO result){
        qiniuDTO = result;
        uploadToQiniu();
    }

    private void uploadToQiniu() {
        // Cropped-only images use the crop path, uncompressed ones the original, the rest the compressed file
        String path;
        if (selectedMedia.isCut() && !selectedMedia.isCompressed()) {
            path = selectedMedia.getCutPath();
        } else if (!selectedMedia.isCompressed() && !(selectedMedia.isCut() && selectedMedia.isCompressed())) {
            path = selectedMedia.getPath();
        } else {
            path = selectedMedia.getCompressPath();
        }
        // decodeFile gives null for a missing or undecodable file. The chain then stops here, and
        // loading is hidden.
        Bitmap originalBitmap = BitmapFactory.decodeFile(path);
        if (originalBitmap == null) {
            if(isViewAttached()){
                getView().hideLoading();
            }
            return;
        }
        // Recompresses the image into a file for upload. The bitmap is recycled right after, since
        // only the file is used from here on.
        File file = BitmapUtils.bitmapCompress2File(application,originalBitmap);
        originalBitmap.recycle();

        QNUploadManager.getInstance().put(file, qiniuDTO.getPublicToken(),
                (key, info, response) -> {
                    if(info.isOK()){
                        // The public URL and the returned key are joined with no separator, so the
                        // public URL must carry its own trailing slash.
                        headImgQuery.setHeadImgUrl(qiniuDTO.getPublicUrl()+response.optString("key"));
                        updateHeadImg();
                    }else{
                        if(isViewAttached()){
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * Sends the new URL to the server. The flatMap ignores whatever data the server returns and
     * writes the same URL to the local user. The updated user then goes to UserUpdateObserver.
     */
    private void updateHeadImg() {
        model.uploadHeadImg(headImgQuery)
        .compose(this.applyIoSchedulerWithLifecycle())
        .map(CommonResponse::getData)
        .flatMap(result->model.updateHeadImg(headImgQuery.getHeadImgUrl()))
        .compose(this.applyMainSchedulers())
        .subscribe(new UserUpdateObserver(this));
    }

}
