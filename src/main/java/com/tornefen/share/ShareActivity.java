/*
 * Runs a one-shot share from a transparent screen. The share data arrives in the starting intent,
 * the preview image is loaded as a bitmap, the share panel opens with it, and the screen closes
 * once the share ends. A successful share is first reported to a server by a background POST, and
 * the screen closes only after that request returns. The share-started flag and the platform code
 * are state shared by the lifecycle methods, the share callback and the background task.
 */
package com.tornefen.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.tornefen.share.entity.ShareEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ShareActivity extends Activity{

    /**
     * Numeric code of the platform last reported by the share callback, sent with the record
     * request; it stays 0 until a callback for QQ, WEIXIN or SINA arrives.
     */
    private int shareChannel=0;
    private ShareEntity shareInfo;
    /**
     * Set on the first onResume that starts a share, so later resumes close the screen instead of
     * opening the panel again.
     */
    private boolean shareStarted=false;
    private Activity activity;

    /**
     * Receives the outcome for whichever platform the user picked; each path ends by finishing the
     * screen, either directly or after the record request.
     */
    private UMShareListener shareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The channel must be updated before recordShare, since the background task reads it
            // when it builds the request body.
            updateShareChannel(platform);
            Log.d("ShareActivity","platform"+platform);
            recordShare();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            updateShareChannel(platform);
            // Failure and cancel both show a short toast naming the platform, then close the
            // screen without recording anything.
            Toast.makeText(activity,platform+" 分享失败啦", Toast.LENGTH_SHORT).show();
            if (throwable!=null){
                Log.d("ShareActivity","throw:"+throwable.getMessage());
            }
            finishShare();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            updateShareChannel(platform);
            Log.e("ShareActivity","onCancel");
            Toast.makeText(activity,platform+" 分享取消了", Toast.LENGTH_SHORT).show();
            finishShare();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        setContentView(R.layout.transparent);
        try {
            // Reading or casting the extra can fail when it is missing or of the wrong type; a
            // null value makes onResume close the screen.
            shareInfo= (ShareEntity) getIntent().getSerializableExtra("share");
        }catch (Exception e){
            shareInfo=null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again when the user comes back from the share panel or a target app, so
        // the flag keeps the share from starting twice; with no data the screen just closes.
        if (shareInfo==null || shareStarted){
            finish();
        }else{
            shareStarted=true;
            action2share(shareInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result back to the share SDK so it can call shareListener for platforms that
        // report through activity results.
        UMShareAPI.get(ShareActivity.this).onActivityResult( requestCode, resultCode, data);

    }

    /**
     * The image is decoded at 100 by 100 pixels as the link card's thumbnail; the panel opens only
     * after it is ready, and a failed load closes the screen with no share.
     */
    public void action2share(final ShareEntity info){
        Glide.with(activity)
                .load(info.getShareImgUrl())
                .asBitmap()
                .override(100,100)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        finishShare();
                    }

                    @Override
                    public void onResourceReady(Bitmap resource,
                                               com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {

                        // Builds a web link share from the URL, title, subtitle and thumbnail,
                        // offers five platforms, and routes the outcome to shareListener.
                        new ShareAction(ShareActivity.this.activity).
                                withMedia(new com.umeng.socialize.media.UMWeb(info.getShareUrl(),
                                        info.getTitle(),
                                        info.getSubTitle(),
                                        new UMImage(ShareActivity.this.activity, resource))).
                                setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE).
                                setCallback(ShareActivity.this.shareListener).
                                open();
                    }
                });

    }


    /**
     * 异步请求，记录用户分享操作
     */
    private void recordShare(){
        new AsyncTask<Void,Void,String>(){

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected String doInBackground(Void... voids) {
                String result = null;
                // The server base comes from the app.server system property, with a fixed default
                // when the property is unset.
                String url = System.getProperty("app.server", "http://203.0.113.10:8091") + "/userShareRecord/addUserShareRecord.do";// 服务器的地址
                StringBuffer params = new StringBuffer();
                try {
                    // Both values are URL-encoded form fields; for example, channel 3 and share
                    // URL a/b?c=1 give shareChannel=3&shareUrl=a%2Fb%3Fc%3D1.
                    params.append("shareChannel=").append(URLEncoder.encode(String.valueOf(shareChannel),"UTF-8")).append("&")
                            .append("shareUrl=").append(URLEncoder.encode(shareInfo.getShareUrl(),"UTF-8"));
                    URL realUrl = new URL(url);
                    // 打开和URL之间的连接
                    HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
                    conn.setDoOutput(true);// 打开写入属性
                    conn.setDoInput(true);// 打开读取属性
                    conn.setUseCaches(false);// 是否缓存
                    conn.setRequestMethod("POST");// 提交方式 get or post
                    conn.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded");
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.connect();
                    DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                    out.writeBytes(params.toString());
                    out.flush();
                    out.close();
                    int resCode = conn.getResponseCode();
                    // The body is read only on HTTP 200, each line kept and ended with a newline;
                    // any other code or any exception leaves the result null.
                    if (HttpURLConnection.HTTP_OK == resCode) {
                        StringBuffer sb = new StringBuffer();
                        String readLine = new String();
                        BufferedReader responseReader = new BufferedReader(
                                new InputStreamReader(conn.getInputStream(), "UTF-8"));
                        while ((readLine = responseReader.readLine()) != null) {
                            sb.append(readLine).append("\n");
                        }
                        responseReader.close();
                        result = sb.toString();
                    }
                }catch (Exception e){

                }
                return result;
            }

            @Override
            protected void onPostExecute(String s){
                super.onPostExecute(s);
                Log.v("onPostExecute", String.valueOf(s));
                // The screen closes here whatever the outcome, so it stays open until the record
                // request has finished.
                finishShare();
            }

        }.execute();
    }

    private void finishShare(){
        finish();
    }

    /**
     * Maps QQ to 1, SINA to 2 and WEIXIN to 3; any other platform leaves the previous code in
     * place.
     */
    private void updateShareChannel(SHARE_MEDIA platform){
        switch (platform){
            case QQ:
                shareChannel=1;
                break;
            case WEIXIN:
                shareChannel=3;
                break;
            case SINA:
                shareChannel=2;
                break;
            default:
                break;
        }
    }
}
