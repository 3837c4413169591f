/*
 * Feeds the style list to the view and shares a rendered frame image. uploadBitmap writes the
 * bitmap as a PNG to a cache file, then requests an upload token. Once the token arrives,
 * uploadImage sends the file. On success it posts a share event carrying the public URL on the
 * RxBus; on failure it hides the loading state and shows an error toast. The token and file live
 * in fields because these callbacks run after uploadBitmap has returned.
 */
package com.tornefen.app.ui.activity.scoredisplay;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.orhanobut.logger.Logger;

import java.io.File;

import javax.inject.Inject;

public class ScoreDisplayPresenterImpl extends ActivityPresenter<ScoreDisplayContract.ScoreDisplayView,ScoreDisplayModelImpl> implements ScoreDisplayContract.ScoreDisplayPresenter {
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;
    @Inject
    public ScoreDisplayPresenterImpl(){
    }

    @Override
    public void loadScores() {
        if (isViewAttached()){
            // getScoreList reads resources synchronously, so the list is delivered within this
            // same call.
            getView().notifyAdapter(model.getScoreList());
        }
    }

    private QiNiuDTO qiniuDto = new QiNiuDTO();
    private File imageFile;
    private OnShareEvent shareEvent = new OnShareEvent();
    /**
     * 先转成图片文件，并上传至七牛
     */
    @Override
    public void uploadBitmap(Bitmap bitmap) {
        byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100);
        // The same cache path is used on every call.
        imageFile = new File(application.getCacheDir().getAbsolutePath()+"/diy.png");
        FileIOUtils.writeFileFromBytesByChannel(imageFile,bytes,true);
        // Recycled once its PNG bytes have been written. The bitmap must not be used after this
        // call.
        bitmap.recycle();
        model.getQiNiuToken().compose(this.<CommonResponse<QiNiuDTO>>applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object obj) {
                        handleToken((QiNiuDTO)obj);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (isViewAttached()){
                            getView().showLoading();
                        }
                    }

                    public void handleToken(QiNiuDTO qiNiuDTO){
                        // Stored so that uploadImage, which takes no arguments, can read the token
                        // and the base URL.
                        qiniuDto = qiNiuDTO;
                        uploadImage();
                    }
                });
    }

    private void uploadImage(){
        QNUploadManager.getInstance().put(imageFile, qiniuDto.getPublicToken(), (key, info, response)->{
            // info.error中包含了错误信息，可打印调试
            if(info.isOK())
            {
                // The uploaded file's key from the response is appended directly to the public
                // base URL, with no separator added.
                shareEvent.setShareImgUrl(qiniuDto.getPublicUrl()+response.optString("key"));
                // The same event object is reused for every share, with its URL overwritten each
                // time.
                RxBus.getDefault().post(shareEvent);
            }
            else
            {
                Logger.e("uploadWorkImg error" + info.error);
                if (isViewAttached()){
                    getView().hideLoading();
                    getView().toast("分享出错了");
                }
            }
        });
    }
}
