/*
 * Shares a link or a bare image from inside a host activity, starting as soon as the fragment is
 * created from the share data in its arguments. Image loading and the share panel are bracketed by
 * showLoading and hideLoading broadcasts sent through the host activity, for the host to act on.
 * When a share succeeds, the chosen platform is turned into a numeric channel and posted with the
 * share URL to a base URL carried in the share data, along with token and device headers. The
 * fragment never removes itself; it only holds the share action and the last channel code.
 */
package com.tornefen.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.tornefen.share.entity.ShareEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ShareFragment extends Fragment {

    private int shareChannel=0;
    private ShareEntity shareInfo;
    private Activity activity;
    /**
     * Holds the built share action once the panel has been opened.
     */
    private ShareAction shareAction;

    /**
     * The bundle is expected to carry a serializable ShareEntity under the key share, which
     * onCreate reads.
     */
    public static ShareFragment newInstance(Bundle bundle){
        ShareFragment shareFragment=new ShareFragment();
        shareFragment.setArguments(bundle);
        return shareFragment;
    }

    /**
     * onStart shows the loading indicator and every other outcome hides it; only a successful
     * result sends the record request.
     */
    private UMShareListener shareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            sendShowLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            updateShareChannel(platform);
            // The channel is set first because the background task reads it when it builds the
            // request body.
            recordShare();
            sendHideLoading();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            updateShareChannel(platform);
            sendHideLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            updateShareChannel(platform);
            sendHideLoading();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be stored before shareContent runs, since the loading broadcasts
        // and the image loads both use it.
        activity=getActivity();
        try {
            // Any failure here, such as missing arguments, a wrong type or a null share object
            // reaching shareContent, is caught and only logged, leaving shareInfo null and no
            // share started.
            shareInfo= (ShareEntity) getArguments().getSerializable("share");
            shareContent(shareInfo);
        }catch (Exception e){
            shareInfo=null;
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.transparent,container,false);
    }

    /**
     * A non-empty share URL gives a web link share with a 100 by 100 thumbnail; an empty URL gives
     * an image share of the image URL itself, with the decoded bitmap at its loaded size as the
     * thumbnail.
     */
    public void shareContent(final ShareEntity info){
        sendShowLoading();
        if (!TextUtils.isEmpty(info.getShareUrl())){
            Glide.with(activity)
                    .load(info.getShareImgUrl())
                    .asBitmap()
                    .override(100,100)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource,
                                      com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {

                            // The panel opens only after the thumbnail is ready; the indicator is
                            // hidden right after open, and the listener's onStart may show it
                            // again.
                            shareAction=new ShareAction(ShareFragment.this.activity).
                                    withMedia(new com.umeng.socialize.media.UMWeb(info.getShareUrl(),
                                            info.getTitle(),
                                            info.getSubTitle(),
                                            new UMImage(ShareFragment.this.activity, resource))).
                                    setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE).
                                    setCallback(ShareFragment.this.shareListener);
                            shareAction.open();
                            sendHideLoading();
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // A failed image load hides the indicator, and no panel opens.
                            sendHideLoading();
                        }
                    });
        }else{
            Glide.with(activity)
                    .load(info.getShareImgUrl())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource,
                                      com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {

                            // The shared image is given as its URL, and the loaded bitmap serves
                            // only as the preview thumbnail.
                            UMImage image=new UMImage(ShareFragment.this.activity, info.getShareImgUrl());
                            image.setThumb(new UMImage(ShareFragment.this.activity, resource));
                            shareAction=new ShareAction(ShareFragment.this.activity).
                                    withMedia(image).
                                    setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE).
                                    setCallback(ShareFragment.this.shareListener);
                            shareAction.open();
                            sendHideLoading();
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            sendHideLoading();
                        }
                    });
        }


    }

    /**
     * These broadcasts carry only an action string and no extras; the host must register receivers
     * for hideLoading and showLoading to react to them.
     */
    private void sendHideLoading(){
        Intent intent=new Intent("hideLoading");
        activity.sendBroadcast(intent);
    }

    private void sendShowLoading(){
        Intent intent=new Intent("showLoading");
        activity.sendBroadcast(intent);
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
                try {
                    StringBuffer params = new StringBuffer();
                    // Encoded as a form body; for example, channel 1 and share URL x y give
                    // shareChannel=1&shareUrl=x+y.
                    params.append("shareChannel=").append(URLEncoder.encode(String.valueOf(shareChannel),"UTF-8")).append("&")
                            .append("shareUrl=").append(URLEncoder.encode(shareInfo.getShareUrl(),"UTF-8"));

                    // The base URL is joined straight to the path, so it needs a trailing slash: a
                    // base ending in api/ gives api/userShareRecord/addUserShareRecord.do.
                    String url = shareInfo.getBaseUrl()+"userShareRecord/addUserShareRecord.do";// 服务器的地址
                    URL realUrl = new URL(url);
                    // 打开和URL之间的连接
                    HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
                    conn.setDoOutput(true);// 打开写入属性
                    conn.setDoInput(true);// 打开读取属性
                    conn.setUseCaches(false);// 是否缓存
                    conn.setRequestMethod("POST");// 提交方式 get or post
                    // A null or empty token, device id or device key is sent as an empty header
                    // rather than left out; appName and platform are fixed values.
                    conn.setRequestProperty("token", TextUtils.isEmpty(shareInfo.getToken())?"":shareInfo.getToken());
                    conn.setRequestProperty("deviceId", TextUtils.isEmpty(shareInfo.getDeviceId())?"":shareInfo.getDeviceId());
                    conn.setRequestProperty("deviceKey", TextUtils.isEmpty(shareInfo.getDevicekey())?"":shareInfo.getDevicekey());
                    conn.setRequestProperty("appName", "csgx");
                    conn.setRequestProperty("platform", "Android");
                    conn.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded");
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.connect();
                    DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                    out.writeBytes(params.toString());
                    out.flush();
                    out.close();
                    int resCode = conn.getResponseCode();
                    // Only an HTTP 200 body is read; any other code or an exception yields null,
                    // which onPostExecute ignores.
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
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            protected void onPostExecute(String s){
                super.onPostExecute(s);
            }

        }.execute();
    }

    /**
     * Maps QQ and QZONE to 1, SINA to 2, and WEIXIN and WEIXIN_CIRCLE to 3; any other platform
     * gives 0, so each callback overwrites the previous code.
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
            case QZONE:
                shareChannel=1;
                break;
            case WEIXIN_CIRCLE:
                shareChannel=3;
                break;
            default:
                shareChannel=0;
                break;
        }
    }
}
