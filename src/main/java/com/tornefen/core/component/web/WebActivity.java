/*
 * Hosts a web page inside an ARouter-routed activity and bridges it to native features. onCreate
 * injects the route extras, then runs initViews, initData and initEvents in that order, because
 * initEvents installs the chrome client that initData creates. Navigation requests go through
 * shouldOverrideUrlLoading: a payment URL becomes an in-app payment, a non-http link goes to the
 * system, a same-host link loads in place, and any other host opens a new WebActivity. Pages whose
 * home host matches the configured sites also get a token cookie, a JavaScript bridge named
 * "Android" and in-page back navigation.
 */
package com.tornefen.core.component.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.bean.JsActionEntity;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.CoreActivity;
import com.tornefen.core.R;
import com.tornefen.core.databinding.CoreActivityWebBinding;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.PictureSelectorUtils;
import com.tornefen.core.util.ShareEventConverter;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.core.view.LoadingDialog;
import com.tornefen.share.ShareFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * webView
 */
@Route(path = "/core/web")
public class WebActivity extends CoreActivity {
    private Activity mContext;
    /**
     * Filled by ARouter.inject from the matching route extra; initViews, initData and the host
     * checks all read these fields after injection.
     */
    @Autowired(name = "web_home_url")
    public String homeUrl;
    @Autowired(name = "web_title_name")
    public String titleName;
    @Autowired(name = "web_title_show")
    public boolean titleShow;
    public boolean fromOther;
    private CoreActivityWebBinding mBinding;
    protected LoadingDialog progress;
    /**
     * Title for the next page that action2web opens; a page sets it through the setNextTitle
     * bridge action.
     */
    private String nextTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews and initData, which read homeUrl, titleName and titleShow.
        ARouter.getInstance().inject(this);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.core_activity_web);
        setContentView(mBinding.getRoot());
        StatusBarUtils.setColor(this, Color.parseColor("#FF4800"));
        initViews();
        initData();
        initEvents();
    }

    /**
     * 初始化view
     */
    protected void initViews() {
        if (titleShow) {
            mBinding.webviewTitle.toolbar.setVisibility(View.VISIBLE);
        } else {
            mBinding.webviewTitle.toolbar.setVisibility(View.GONE);
        }
        mBinding.webviewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        mBinding.webviewTitle.tvTitle.setText(titleName);
        // The dialog is shown at once and hidden from MyWebChromeClient once loading reaches 70
        // percent.
        progress = LoadingDialog.create(this, getResources().getString(R.string.loading), true, null);
        showLoading();
    }

    public void showLoading() {
        progress.show();
    }

    public void showLoading(String msg) {
        progress.setMessage(msg);
        progress.show();
    }

    /**
     * Posted to the UI thread so chrome-client callbacks can call it; the isShowing check makes
     * repeated calls harmless.
     */
    public void hideLoading() {
        runOnUiThread(() -> {
            if (progress.isShowing()) progress.dismiss();
        });

    }

    /**
     * 初始化data
     */
    protected void initData() {
        // Clears history, form data and cache so every open starts fresh, then sets cookies before
        // the first load.
        mBinding.webView.clearHistory();
        mBinding.webView.clearFormData();
        mBinding.webView.clearCache(true);
        synCookies();
        // Created here and not in initEvents, because initEvents passes this instance to
        // setWebChromeClient and onResume reads it.
        mWebChromeClient = new MyWebChromeClient();
        //设置userAgent
        String ua = mBinding.webView.getSettings().getUserAgentString();
        // Appends the app version code to the default agent; with version code 25 the agent ends
        // in "; CSGX /25".
        mBinding.webView.getSettings().setUserAgentString(ua + "; CSGX /" + AppUtils.getAppVersionCode());
        Logger.i(homeUrl);
        mBinding.webView.loadUrl(homeUrl);
    }

    /**
     * 初始化Events
     */
    protected void initEvents() {
        // Both the toolbar arrow and the system back key (onBackPressedSupport) go through
        // webGoBack.
        mBinding.webviewTitle.toolbar.setNavigationOnClickListener(v -> webGoBack());
        // throttleFirst ignores further clicks for 2000 ms after the first one, so one tap
        // finishes the activity once.
        RxView.clicks(mBinding.webviewTitle.btnClose)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(obj -> webfinish(), onError);

        mBinding.webView.setWebViewClient(new WebViewClient() {

            // Cancelling refuses to load any page whose certificate check fails; the page is never
            // shown.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                //证书无效时不加载页面
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Logger.i("shouldOverrideUrlLoading Url= " + url);
                // Checks run in order: payment URL first, then non-http schemes, then the host
                // test. Every branch returns true, so the WebView never follows a URL on its own.
                final PayTask task = new PayTask(mContext);
                //支付宝支付
                String payOrderInfo = task.fetchOrderInfoFromH5PayUrl(url);
                if (!TextUtils.isEmpty(payOrderInfo)) {
                    // h5Pay runs on a separate thread, and the reload is posted back to the UI
                    // thread because WebView calls belong there.
                    Thread thread = new Thread(() -> {
                        H5PayResultModel result = task.h5Pay(payOrderInfo, true);
                        // homeUrl is reloaded only when the result code is the literal "9000" and
                        // a return URL is present; any other result leaves the page as it is.
                        if ("9000".equals(result.getResultCode())) {
                            Logger.e("shouldOverrideUrlLoading Url= " + result.getReturnUrl());
                            if (!TextUtils.isEmpty(result.getReturnUrl())) {
                                //支付成功 跳回首页
                                mContext.runOnUiThread(() -> view.loadUrl(homeUrl));
                            }
                        }
                    });
                    thread.start();
                    return true;
                }
                //电话等非网页链接交给系统处理
                if (!url.startsWith("http")) {
                    // Covers any scheme not starting with "http", such as tel:. If no app handles
                    // it, the exception is logged and the link is still consumed.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                //判断是否跳转新页面
                if (checkhost(url)) {
                    // Same host as homeUrl loads in this WebView; any other host, or a URL that
                    // fails to parse, opens a new WebActivity.
                    view.loadUrl(url);
                } else {
                    action2web(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Clearing every anchor's target keeps links in this WebView, so they also pass
                // through shouldOverrideUrlLoading.
                super.onPageFinished(webView, s);
                //都赋值为空，即都在自己的WebView中打开
                mBinding.webView.loadUrl("javascript:(function(){"
                        + "var a = document.getElementsByTagName('a');"
                        + "for(var i=0;i<a.length;i++) {a[i].setAttribute('target','')}})()");
            }
        });
        mBinding.webView.setWebChromeClient(mWebChromeClient);
        // The bridge is added only when homeUrl's host is one of the configured sites, so pages on
        // other hosts cannot call it.
        if (isHostFromMe()) mBinding.webView.addJavascriptInterface(new MyWebViewJavaScriptFunction(mContext) {
            @Override
            public void onJsFunctionCalled(String tag) {

            }

            // Called from page JavaScript off the UI thread; the work is posted to the UI thread
            // because it changes views and the WebView.
            @JavascriptInterface
            public void jsCallByData(String data) {
                mContext.runOnUiThread(() -> {
                    try {
                        // Only the action field is read here; each handler parses the same JSON
                        // again for its data. Malformed JSON is caught below and the call is
                        // dropped.
                        String action = CUtils.getGson().fromJson(data, JsActionEntity.class).getAction();
                        if ("setTitle".equals(action)) {
                            setTitle(data);
                        } else if ("setTitleVisibility".equals(action)) {
                            setTitleVisibility(data);
                        } else if ("webfinish".equals(action)) {
                            webfinish();
                        }else if ("webGoBack".equals(action)) {
                            webGoBack();
                        } else if ("setNextTitle".equals(action)) {
                            setNextTitle(data);
                        } else if ("action2sncyCookie".equals(action)) {
                            synCookies();
                        } else {
                            // Actions not listed above are passed to superjsCallByData.
                            superjsCallByData(data);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                });
            }
        }, "Android");
    }

    /**
     * 释放webView回调
     */
    @Override
    protected void onDestroy() {
        mBinding.webView.addJavascriptInterface(null, null);
        mBinding.webView.setWebChromeClient(null);
        mBinding.webView.setWebViewClient(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Handles only RESULT_OK with REQUESTCODE_PAY. Success calls the page's payResult with
            // '1'; failure passes the "extra" string.
            if (requestCode == MyWebViewJavaScriptFunction.REQUESTCODE_PAY) {//接收支付状态
                Bundle bundle = data.getExtras();
                boolean isPaySuccess = bundle.getBoolean("result");
                if (isPaySuccess) {
                    // The page must define a global payResult function, or this call has no
                    // effect.
                    mBinding.webView.loadUrl("javascript:payResult('1')");
                } else {
                    String msg = data.getStringExtra("extra");
                    mBinding.webView.loadUrl("javascript:payResult('" + msg + "')");
                }
            }
        }
    }

    /**
     * Expects JSON whose data field is a string, parsed with a TypeToken so Gson keeps the generic
     * type.
     */
    private void setNextTitle(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {
        }.getType();
        JsActionEntity<String> entity = CUtils.getGson().fromJson(data, type);
        nextTitle = entity.getData();
    }

    private void action2web(String url) {
        // An empty title falls back to the core_details string. That default stays in nextTitle
        // and is reused for later links.
        if (TextUtils.isEmpty(nextTitle)) {
            nextTitle = getString(R.string.core_details);
        }
        // Opens another WebActivity through the same route, with the title bar always visible.
        ARouter.getInstance().build("/core/web").
                withString("web_home_url", url)
                .withString("web_title_name", nextTitle)
                .withBoolean("web_title_show", true)
                .navigation();
    }

    /**
     * Compares only hosts, so scheme, port and path are ignored. A parse failure of either URL
     * returns false.
     */
    private boolean checkhost(String url) {
        boolean isHost = false;
        try {
            URL url1 = new URL(url);
            URL url0 = new URL(homeUrl);
            // For example, homeUrl on host a with a link on host a gives true, and a link on host
            // b gives false.
            isHost = url1.getHost().equals(url0.getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return isHost;
    }

    /**
     * Setting a title also forces the toolbar visible, even if setTitleVisibility hid it before.
     */
    private void setTitle(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {
        }.getType();
        JsActionEntity<String> entity = CUtils.getGson().fromJson(data, type);
        mBinding.webviewTitle.tvTitle.setText(entity.getData());
        mBinding.webviewTitle.toolbar.setVisibility(View.VISIBLE);
    }

    private void setTitleVisibility(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {
        }.getType();
        JsActionEntity<String> entity = CUtils.getGson().fromJson(data, type);
        // Only the string "1" shows the toolbar; any other value, including a missing data field,
        // hides it.
        if ("1".equals(entity.getData())) {
            mBinding.webviewTitle.toolbar.setVisibility(View.VISIBLE);
        } else {
            mBinding.webviewTitle.toolbar.setVisibility(View.GONE);
        }
    }

    private void webfinish() {
        finish();
    }

    /**
     * Leaves the activity when there is no history, or when the home page is not on a configured
     * host, even if history exists.
     */
    private void webGoBack() {
        if (null == mBinding.webView) {
            finish();
        } else if (!mBinding.webView.canGoBack() || !isHostFromMe()) {
            finish();
        } else {
            mBinding.webView.goBack();
        }
    }

    /**
     * 判断是否自己的网站
     */
    private boolean isHostFromMe() {
        // True when homeUrl's host equals the host of either configured H5 URL. Any malformed URL
        // makes the result false.
        boolean isHost;
        try {
            URL url1 = new URL(UrlConfig.getCsgxH5Url());
            URL url3 = new URL(UrlConfig.getTwitterH5Url());
            URL url0 = new URL(homeUrl);
            isHost = url1.getHost().equals(url0.getHost()) || url3.getHost().equals(url0.getHost());
        } catch (MalformedURLException e) {
            isHost = false;
            e.printStackTrace();
        }

        return isHost;
    }

    @Override
    public void onBackPressedSupport() {
        webGoBack();
    }

    private MyWebChromeClient mWebChromeClient;

    /**
     * Hides the loading dialog based on progress and routes file-upload requests from the page to
     * the picture selector.
     */
    private class MyWebChromeClient extends WebChromeClient {

        /**
         * The single pending upload callback. It is raw-typed because older chooser entry points
         * pass ValueCallback of Uri and newer ones pass ValueCallback of Uri array.
         */
        private ValueCallback mUploadMessage;

        public ValueCallback getUploadMessage() {
            return mUploadMessage;
        }

        public void setUploadMessage(ValueCallback mUploadMessage) {
            this.mUploadMessage = mUploadMessage;
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // For example, progress 65 keeps the dialog open and 70 or more hides it.
            if (newProgress >= 70) {
                hideLoading();
            }
        }

        /**
         * Older-style entry point: a request made while another is pending is ignored, so that one
         * callback keeps waiting.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (mUploadMessage == null) {
                mUploadMessage = uploadMsg;
                openPhoto();
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            openFileChooser(uploadMsg, "");
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
            // Unlike openFileChooser, this answers any pending callback with null first and then
            // replaces it, so the page is not left waiting.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = uploadMsg;
            openPhoto();
            return true;
        }

        /**
         * Opens the selector set up by buildPictureOptions(1). One of the two callbacks below
         * answers the page and clears mUploadMessage.
         */
        private void openPhoto() {
            FunctionOptions options = PictureSelectorUtils.buildPictureOptions(1);
            PictureConfig.getInstance().init(options);
            PictureConfig.getInstance().openPhoto(mContext, new PictureConfig.OnSelectResultCallback() {
                @Override
                public void onSelectSuccess(List<LocalMedia> resultList) {
                    // A result delivered as a list reports no file to the page, but still clears
                    // the pending callback.
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }

                @Override
                public void onSelectSuccess(LocalMedia resultList) {
                    // On Lollipop and later the callback came from onShowFileChooser and expects a
                    // Uri array; on older versions it expects a single Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mUploadMessage.onReceiveValue(new Uri[]{Uri.fromFile(new File(PictureSelectorUtils.getMediaPath(resultList)))});
                    } else {
                        mUploadMessage.onReceiveValue(Uri.fromFile(new File(PictureSelectorUtils.getMediaPath(resultList))));
                    }
                    mUploadMessage = null;
                }
            });
        }
    }

    /**
     * 同步cookies
     */
    private void synCookies() {
        // All cookies are removed first, so pages on other hosts load with no cookies. Any
        // exception, such as a malformed homeUrl, is caught and ignored.
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            String host = (new URL(homeUrl)).getHost();
            if (isHostFromMe()) {
                // Builds a cookie like "token=T;domain=H;path=/;" from the cached token T and
                // homeUrl's host H.
                String cookieState = "token=" + ACache.get(mContext).getAsString("token") + ";";
                cookieState += ("domain=" + host + ";");
                cookieState += "path=/;";
                cookieManager.setCookie(homeUrl, cookieState);
            }
            // Calls the page's synCookiesSuccessful function; the page may also trigger this
            // method through the action2sncyCookie bridge action.
            mBinding.webView.loadUrl("javascript:synCookiesSuccessful()");
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        // A callback still pending on resume is answered with null so the page can start a new
        // upload.
        super.onResume();
        //返回时若选择文件的mUploadMessage还存在则清空
        if (null != mWebChromeClient && null != mWebChromeClient.getUploadMessage()) {
            mWebChromeClient.getUploadMessage().onReceiveValue(null);
            mWebChromeClient.setUploadMessage(null);
        }
        //监听分享信息
        RxBus.getDefault().toObserverable(OnShareEvent.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::action2share);
    }

    /**
     * 打开分享
     */
    public void action2share(OnShareEvent event) {
        // Converts the bus event into share info and replaces whatever fragment is in fl_share.
        // Events arrive only between resume and pause, at most one every 2000 ms.
        Bundle data = new Bundle();
        data.putSerializable("share", ShareEventConverter.toShareInfo(event));
        ShareFragment fragment = ShareFragment.newInstance(data);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_share, fragment).commit();
    }
}
