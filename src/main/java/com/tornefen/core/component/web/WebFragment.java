/*
 * Shows a web page inside a fragment and decides where each link the page opens should go. The
 * URL, title and flags come from the fragment's arguments. In shouldOverrideUrlLoading, Alipay H5
 * pay URLs go to the pay SDK on a worker thread, non-http schemes go to the system, and
 * foreign-host links (or all links when the jump flag is set) open a new web screen through the
 * router. Same-host links load in place. Page script calls jsCallByData on the "Android" object,
 * which reads an action from JSON and then changes the title bar, navigates back, closes the
 * screen or resyncs cookies. The chrome client holds one pending file-upload callback, which the
 * photo picker answers and onResume clears.
 */
package com.tornefen.core.component.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.bean.JsActionEntity;
import com.tornefen.core.R;
import com.tornefen.core.databinding.WebFragmentBinding;
import com.tornefen.core.util.PictureSelectorUtils;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class WebFragment extends SupportFragment {
    protected WebFragmentBinding mBinding;
    /**
     * Read from web_home_url. It is also the host that checkhost compares against, the cookie
     * target, and the page reloaded after a successful payment.
     */
    protected String homeUrl;

    private boolean titleShow;
    private String titleName;
    /**
     * When true, every http link opens a new web screen instead of loading here.
     */
    private boolean isJump;
    /**
     * Set by the page's setNextTitle action and passed on by action2web; the next screen shows its
     * title bar only when this is non-empty.
     */
    private String nextTitle;
    /**
     * Kept in a field so that onResume can reach its pending upload callback.
     */
    private MyWebChromeClient mWebChromeClient;
    /**
     * onCreate reads the keys web_home_url, web_title_name, web_title_show and web_title_jump; a
     * missing boolean reads as false.
     */
    public static WebFragment create(Bundle args){
        WebFragment fragment=new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set, as create does; a missing string reads as null.
        homeUrl=getArguments().getString("web_home_url");
        titleName=getArguments().getString("web_title_name");
        titleShow=getArguments().getBoolean("web_title_show");
        isJump=getArguments().getBoolean("web_title_jump");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return loadContentView(inflater,container,savedInstanceState);
    }

    protected View loadContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.core_fragment_web, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initViews(savedInstanceState);
        initData();
        initEvent();
    }

    @Override
    public void onDestroy() {
        mBinding.webView.addJavascriptInterface(null,null);
        // Unhooks both clients so page callbacks stop reaching this fragment's handlers.
        mBinding.webView.setWebChromeClient(null);
        mBinding.webView.setWebViewClient(null);
        super.onDestroy();
    }

    protected void initViews(Bundle savedInstanceState){
        // The title text is set even when the bar is hidden, so a later setTitleVisibility action
        // shows the title from the arguments.
        if (titleShow){

            mBinding.titleBar.toolbar.setVisibility(View.VISIBLE);
        }else{
            mBinding.titleBar.toolbar.setVisibility(View.GONE);
        }
        mBinding.titleBar.titleText.setText(titleName);
    }

    protected void initData(){
        // Cookies are written before loadHome so that the first request already carries the token.
        synCookies();
        mWebChromeClient = new MyWebChromeClient();
        String s=mBinding.webView.getSettings().getUserAgentString();
        // For app version code 12 the agent ends with "; CSGX /12", which lets the server tell
        // requests from this app apart.
        mBinding.webView.getSettings().setUserAgentString(s+"; CSGX /"+ AppUtils.getAppVersionCode());
        loadHome();
    }

    private void loadHome() {
        Logger.e("loadHome url = "+ homeUrl);
        mBinding.webView.loadUrl(homeUrl);
        // The chrome client sends the matching hideLoading once progress reaches 70.
        showLoading();
    }

    protected void initEvent(){
        // The back arrow steps back through web history or closes the screen, and tapping the
        // title reloads the current URL.
        mBinding.titleBar.toolbar.setNavigationOnClickListener(v->webGoBack());
        mBinding.titleBar.titleText.setOnClickListener(v->mBinding.webView.loadUrl(mBinding.webView.getUrl()));
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PayTask task=new PayTask(getActivity());
                Logger.e("shouldOverrideUrlLoading url = "+url);
                // Returns non-empty order text only for URLs the pay SDK recognises as H5 pay
                // requests.
                String ext=task.fetchOrderInfoFromH5PayUrl(url);
                if (!TextUtils.isEmpty(ext)){
                    // h5Pay runs off the UI thread, and the reload is posted back to the view
                    // because WebView must be driven from its own thread.
                    new Thread(() -> {
                        H5PayResultModel result = task.h5Pay(ext, true);
                        if ("9000".equals(result.getResultCode())){//支付成功
                            Logger.e("shouldOverrideUrlLoading Url= "+result.getReturnUrl());
                            if (!TextUtils.isEmpty(result.getReturnUrl())){
                                // The return URL only decides whether to reload; the page reloaded
                                // is always homeUrl.
                                view.post(() -> view.loadUrl(homeUrl));//刷新首页
                            }
                        }
                    }).start();

                }else if (!url.startsWith("http")){//电话等非网页链接交给系统处理
                    try {
                        // A tel: link, for example, opens the dialer; if no app handles the
                        // scheme, the exception is logged and the link is dropped.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }else if (isJump || !checkhost(url) ) {//不是当前网站url
                   action2web(url);
                }else{
                    view.loadUrl(url);
                }
                // Every branch returns true, so the WebView never follows a link by itself;
                // same-host links load through view.loadUrl above.
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                if (url.equals(homeUrl) || !view.canGoBack()){//首页或首页跳转后的地址
                    super.onPageFinished(view,url);
                }else{
                    // Any other finished page that has history behind it is reopened in a new web
                    // screen while this view steps back, so this screen stays on its starting
                    // page.
                    action2web(url);
                    mBinding.webView.goBack();
                }
            }
        });
        mBinding.webView.setWebChromeClient(mWebChromeClient);
        // Page script reaches this object as window.Android.
        mBinding.webView.addJavascriptInterface(new MyWebViewJavaScriptFunction(getActivity()){
            @Override
            public void onJsFunctionCalled(String tag) {
            }
            @JavascriptInterface
            public void jsCallByData(String data) {
                // JavaScript interface methods are called off the UI thread, so all view work is
                // posted to it.
                getActivity().runOnUiThread(()->{
                    try {
                        // The JSON is parsed twice: here only for its action, and again in each
                        // handler with a generic type to read the string payload. For example,
                        // action setTitle with data "Orders" shows the bar with the title
                        // "Orders".
                        String action=CUtils.getGson().fromJson(data,JsActionEntity.class).getAction();
                        if ("setTitle".equals(action)){
                            setTitle(data);
                        }else  if ("setTitleVisibility".equals(action)){
                            setTitleVisibility(data);
                        }else if ("webfinish".equals(action)){
                            webfinish();
                        }else if ("webGoBack".equals(action)){
                            webGoBack();
                        }else if ("setNextTitle".equals(action)){
                            setNextTitle(data);
                        }else if ("action2sncyCookie".equals(action)){
                            synCookies();
                        }else{
                            // Actions not matched above, including a null action, fall through to
                            // superjsCallByData.
                            superjsCallByData(data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
            ,"Android");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The boolean extra "result" from the pay screen becomes payResult('1') or payResult('0')
        // in page script.
        if (resultCode==Activity.RESULT_OK&&requestCode==MyWebViewJavaScriptFunction.REQUESTCODE_PAY){
            if (data.getExtras().getBoolean("result")){
                mBinding.webView.loadUrl("javascript:payResult('1')");
            }else{
                mBinding.webView.loadUrl("javascript:payResult('0')");
            }
        }
    }

    /**
     * 设置下一联级界面的title
     * @param data
     */
    private void setNextTitle(String data) {
        Type type=new TypeToken<JsActionEntity<String>>(){}.getType();
        JsActionEntity<String> jsActionEntity= CUtils.getGson().fromJson(data,type);
        // Only stored here; it takes effect on the next action2web.
        nextTitle=jsActionEntity.getData();

    }



    private void setTitle(String data) {
        Type type=new TypeToken<JsActionEntity<String>>(){}.getType();
        JsActionEntity<String> jsActionEntity= CUtils.getGson().fromJson(data,type);
        mBinding.titleBar.titleText.setText(jsActionEntity.getData());
        // Setting a title also forces the bar visible.
        mBinding.titleBar.toolbar.setVisibility(View.VISIBLE);
    }

    private void setTitleVisibility(String data) {
        Type type=new TypeToken<JsActionEntity<String>>(){}.getType();
        JsActionEntity<String> jsActionEntity= CUtils.getGson().fromJson(data,type);
        // Only "1" shows the bar; any other value, including null, hides it.
        if ("1".equals(jsActionEntity.getData())){
            mBinding.titleBar.toolbar.setVisibility(View.VISIBLE);
        }else{
            mBinding.titleBar.toolbar.setVisibility(View.GONE);
        }
    }

    private void webfinish() {
        //关闭当前界面
        onBackPressedSupport();
    }


    private void webGoBack() {
        // Steps back through web history while there is any; otherwise the screen closes.
        if (mBinding.webView!=null&&mBinding.webView.canGoBack()){
            mBinding.webView.goBack();//返回上一页面
        }else{
          onBackPressedSupport();
        }
    }

    /**
     * 同步cookies
     */
    private void synCookies() {
        try {
            CookieManager.getInstance().setAcceptCookie( true );
            // Existing cookies are dropped before the token is written.
            CookieManager.getInstance().removeSessionCookie();
            CookieManager.getInstance().removeAllCookie();
            // A null or malformed homeUrl throws here, after the removal above, and the catch
            // skips the rest.
            URL url= new URL(homeUrl);
            String host=url.getHost();
            // With token abc and host shop.example.com the value is
            // "token=abc;domain=shop.example.com;path=/;".
            String cookies="token=" + ACache.get(getActivity()).getAsString("token") + ";";
            //注意这里一定要用getHost方法
            cookies+="domain="+host+";";
            cookies+="path=/;";

            CookieManager.getInstance().setCookie(homeUrl,cookies); // 同步我的cookies
            // Tells page script that the cookies are in place.
            mBinding.webView.loadUrl("javascript:synCookiesSuccessful()");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Opens the /core/web route. web_title_jump is not passed, so the new screen starts with
     * isJump false.
     */
    public void action2web(String webUrl){
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url",webUrl)
                .withString("web_title_name",nextTitle)
                .withBoolean("web_title_show",!TextUtils.isEmpty(nextTitle))
                .navigation();
    }



    private void hideLoading(){
        Intent closeIntent = new Intent("hideLoading");
        // The broadcast action names are the only link to whatever shows the loading overlay.
        getActivity().sendBroadcast(closeIntent);
    }
    private void showLoading(){
        Intent closeIntent = new Intent("showLoading");

// send broadcast
        getActivity().sendBroadcast(closeIntent);
    }
    private boolean checkhost(String webUrl) {
        boolean result=false;
        try {
            URL mUrl =  new URL(webUrl);
            URL hUrl =  new URL(homeUrl);

            result=mUrl.getHost().equals(hUrl.getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Answers a still-pending upload with null and clears it, so the page's file input is not
        // left waiting and openFileChooser, which ignores new requests while one is pending, can
        // open again.
        if (mWebChromeClient!=null){
            if (mWebChromeClient.getUploadMessage()!=null){
                mWebChromeClient.getUploadMessage().onReceiveValue(null);
                mWebChromeClient.setUploadMessage(null);
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Raw type because it holds either a ValueCallback<Uri> from openFileChooser or a
         * ValueCallback<Uri[]> from onShowFileChooser; openPhoto's handler picks the matching form
         * by SDK level.
         */
        private ValueCallback mUploadMessage;

        public ValueCallback getUploadMessage() {
            return mUploadMessage;
        }

        public void setUploadMessage(ValueCallback uploadMessage) {
            this.mUploadMessage = uploadMessage;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress events arrive repeatedly, so hideLoading may be broadcast several times per
            // page.
            if (newProgress >= 70) {
               hideLoading();
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            // A second request while one is pending is ignored, and acceptType is not used.
            if (mUploadMessage != null) return;
            mUploadMessage = uploadMsg;

            openPhoto();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            openFileChooser(uploadFile, acceptType);
        }

        /**
         * Unlike openFileChooser, a new request here cancels any pending one with null; returning
         * true means this client will answer the callback.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            // Make sure there is no existing message
            if (this.mUploadMessage != null)
                this.mUploadMessage.onReceiveValue(null);

            this.mUploadMessage = uploadMsg;
            openPhoto();
            return true;
        }


        private void openPhoto() {
            FunctionOptions options = PictureSelectorUtils.buildPictureOptions(1);
            PictureConfig.getInstance().init(options);
            PictureConfig.getInstance().openPhoto(getActivity(), new PictureConfig.OnSelectResultCallback() {
                @Override
                public void onSelectSuccess(List<LocalMedia> resultList) {
                    // A list result is answered with null, meaning no file is uploaded.
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }

                @Override
                public void onSelectSuccess(LocalMedia localMedia) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // On Lollipop and later the callback expects an array; below that it
                        // expects a single Uri.
                        mUploadMessage.onReceiveValue(new Uri[]{Uri.fromFile(new File(PictureSelectorUtils.getMediaPath(localMedia)))});
                    } else {
                        mUploadMessage.onReceiveValue(Uri.fromFile(new File(PictureSelectorUtils.getMediaPath(localMedia))));
                    }
                    // Cleared so the next chooser request is accepted.
                    mUploadMessage = null;
                }
            });
        }
    }
}
