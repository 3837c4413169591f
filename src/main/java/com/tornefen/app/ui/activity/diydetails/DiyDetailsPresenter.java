/*
 * Handles the detail screen's save and share actions on a Bitmap of the page. Saving inserts the
 * image into the media store and reports the outcome by toast. Sharing writes a PNG to the app
 * cache, fetches an upload token through the model, uploads the file with QNUploadManager, then
 * posts an OnShareEvent carrying the public image URL on RxBus. token and shareFile carry state
 * from shareImage into uploadShareImage, so a new share overwrites both.
 */
package com.tornefen.app.ui.activity.diydetails;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.di.ForApplication;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;

import java.io.File;

import javax.inject.Inject;

public class DiyDetailsPresenter extends ActivityPresenter<DiyDetailsContract.DiyDetailsViewContract, DiyDetailsModel>
        implements DiyDetailsContract.DiyDetailsPresenterContract {

    /**
     * Set by DiyDetailsPresenter_MembersInjector; it supplies the content resolver, the broadcast
     * and the cache directory.
     */
    @Inject
    protected
    @ForApplication(name = "Application")
    CoreApplication application;

    private QiNiuDTO token = new QiNiuDTO();
    private File shareFile;
    private OnShareEvent shareEvent = new OnShareEvent();

    @Inject
    public DiyDetailsPresenter() {
    }

    /**
     * 保存文件
     */

    @Override
    public void saveImage(Bitmap bmp) {
        // insertImage returns the new image's URI as a string, or null when the insert fails; on
        // null the user gets a failure toast and no scan broadcast is sent.
        String url = MediaStore.Images.Media.insertImage(application.getContentResolver(), bmp, null, null);
        if (url == null) {
            if (isViewAttached()) {
                getView().toast("保存失败");
            }
            return;
        }
        // Asks the media scanner to pick up the inserted image at the returned URI before the
        // success toast.
        application.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
        if (isViewAttached()) {
            getView().toast("保存成功");
        }
    }

    @Override
    public void shareImage(Bitmap bitmap) {
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100);
        // The path is the same diy.png every time, so each share replaces the previously cached
        // file.
        shareFile = new File(application.getCacheDir().getAbsolutePath() + "/diy.png");
        FileIOUtils.writeFileFromBytesByChannel(shareFile, bytes, true);
        // The token request runs on the IO scheduler tied to the lifecycle, the response is
        // unwrapped to its data, and callbacks move to the main thread so onStart and onNext can
        // touch the view.
        model.fetchUploadToken()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<QiNiuDTO>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(QiNiuDTO dto) {
                        // Stored in the field because uploadShareImage reads the token from there,
                        // not from a parameter.
                        token = dto;
                        uploadShareImage();
                    }
                });
    }

    private void uploadShareImage() {
        // On success, the share URL is the token's public URL followed by the returned key; for
        // example, public URL P/ and key k give P/k. On failure, loading is hidden and an error
        // toast is shown if a view is attached.
        QNUploadManager.getInstance().put(shareFile, token.getPublicToken(), (key, info, res) -> {
            if (info.isOK()) {
                shareEvent.setShareImgUrl(token.getPublicUrl() + res.optString("key"));
                RxBus.getDefault().post(shareEvent);
            } else {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().toast("分享出错了");
                }
            }
        });
    }

}
