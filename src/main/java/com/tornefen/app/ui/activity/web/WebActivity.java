/*
 * Hosts a Tencent X5 WebView that loads an injected start URL carrying a token cookie, decides
 * where each clicked link goes, and exposes a JavaScript bridge named "Android" through which the
 * page drives the title bar and closing. Route parameters fill the autowired fields. initViews
 * takes mHost from homeUrl and sets the cookie before loading. The WebViewClient sends Alipay H5
 * pay links to PayTask, non-http schemes to the system, same-host links into this view, and other
 * hosts to a new routed web page. Back navigation steps through history only while mHost equals
 * the API host.
 */
package com.tornefen.app.ui.activity.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.google.gson.reflect.TypeToken;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityWebBinding;
import com.tornefen.basic.bean.JsActionEntity;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.core.view.x5web.JsFunctionListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * h5界面
 */
@Deprecated
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View2 {

    @Autowired(name = "web_home_url")
    public String homeUrl;

    @Autowired(name = "web_title_name")
    public String titleName;

    @Autowired(name = "web_title_show")
    public boolean titleShow;

    /**
     * initViews overwrites this with the host of homeUrl; if homeUrl fails to parse, the injected
     * value stays. isSameHost and isApiHost both compare against it.
     */
    @Autowired(name = "web_url_host")
    public String mHost;

    public boolean fromOther;
    private ActivityWebBinding binding;
    /**
     * Starts as the details string and can be replaced by the setNextTitle bridge action; it is
     * only used as the title of the next page opened by openNewWeb.
     */
    private String title;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_web, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // The field's Java default is false, so without a true value the toolbar is hidden.
        if (titleShow) {
            binding.titleBar.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.toolbar.setVisibility(View.GONE);
        }
        binding.titleBar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.titleBar.titleText.setText(titleName);
        // The loading view stays up until the chrome client reports at least 70 percent progress.
        showLoading();
    }

    @Override
    protected void initViews() {
        super.initViews();
        title = getString(R.string.details);
        try {
            mHost = new URL(homeUrl).getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The cookie is set before loadUrl so the first request for homeUrl already carries the
        // token.
        syncCookies();
        binding.webView.loadUrl(homeUrl);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.titleBar.toolbar.setNavigationOnClickListener(view -> goBackOrClose());

        // throttleFirst takes the first tap and drops further taps for 2000 ms, so a double tap
        // cannot call finish twice.
        RxView.clicks(binding.titleBar.backButton).compose(this.<Object>bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    closePage();
                }, onError);


        //设置Web视图
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                final PayTask task = new PayTask(activity);
                // A non-empty result means the URL is an Alipay H5 payment link; other URLs fall
                // through to the scheme and host checks.
                String h5PayInfo = task.fetchOrderInfoFromH5PayUrl(url);

                if (!TextUtils.isEmpty(h5PayInfo)) {
                    // h5Pay blocks while the payment runs, so it runs on its own thread and only
                    // the reload is posted back to the UI thread.
                    new Thread(() -> {
                        H5PayResultModel result = task.h5Pay(h5PayInfo, true);
                        // On result code 9000 with a non-empty return URL, the view reloads
                        // homeUrl, not the returned URL; other codes leave the page as it is.
                        if ("9000".equals(result.getResultCode())) {
                            Logger.e("shouldOverrideUrlLoading Url= " + result.getReturnUrl());
                            // 支付成功后才执行的操作
                            if (!TextUtils.isEmpty(result.getReturnUrl())) activity.runOnUiThread(() -> view.loadUrl(homeUrl));
                        }
                    }).start();
                } else if (!url.startsWith("http")) {//电话等非网页链接交给系统处理
                    try {
                        // A scheme such as tel: opens the matching system app; if no app handles
                        // it, the exception is caught and the click does nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (isSameHost(url)) {
                    view.loadUrl(url);
                } else {
                    openNewWeb(url);
                }
                // Returning true stops the WebView from loading the URL itself, so every load
                // happens only through the branches above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 70)
                    WebActivity.this.hideLoading();
            }
        });
        // The page calls jsCallByData on the object named "Android", passing a JSON string whose
        // action picks the handler.
        binding.webView.addJavascriptInterface(new JsFunctionListener() {
            @Override
            public void onJsFunctionCalled(String tag) {
            }

            @JavascriptInterface
            public void jsCallByData(final String data) {
                // JavaScript bridge calls do not arrive on the UI thread, so all view changes are
                // posted there.
                activity.runOnUiThread(() -> {
                    try {
                        // The JSON is parsed once here only to read the action; each handler
                        // parses it again with a String-typed data field. Unknown actions are
                        // ignored, and malformed JSON is caught below. For example, action
                        // setTitle with data "Cart" sets the title text to Cart.
                        String action = CUtils.getGson().fromJson(data, JsActionEntity.class).getAction();

                        if ("setTitle".equals(action)) {
                            updateTitle(data);
                        } else if ("setTitleVisibility".equals(action)) {
                            updateTitleVisibility(data);
                        } else if ("webfinish".equals(action)) {
                            closePage();
                        } else if ("webGoBack".equals(action)) {
                            goBackOrClose();
                        } else if ("setNextTitle".equals(action)) {
                            handleNextTitle(data);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                });

            }

        }, "Android");
    }

    /**
     * Changes nothing on screen; it only sets the title for the next page opened for a different
     * host.
     */
    private void handleNextTitle(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {
        }.getType();
        JsActionEntity<String> jsActionEntity = CUtils.getGson().fromJson(data, type);
        title = jsActionEntity.getData();
    }

    private void openNewWeb(String url) {

        // The new page always shows its toolbar, and its title is the current value of title.
        ARouter.getInstance()
                .build("/core/web")
                .withString("web_home_url", url)
                .withString("web_title_name", title)
                .withBoolean("web_title_show", true)
                .navigation();
    }

    /**
     * Returns false for a URL that fails to parse or when mHost is null, so such http links open
     * in a new page.
     */
    private boolean isSameHost(String url) {
        boolean isOwnHost = false;
        try {
            isOwnHost = new URL(url).getHost().equals(mHost);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return isOwnHost;
    }

    private void updateTitle(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {
        }.getType();
        JsActionEntity<String> jsActionEntity = CUtils.getGson().fromJson(data, type);
        binding.titleBar.titleText.setText(jsActionEntity.getData());
    }

    private void updateTitleVisibility(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {
        }.getType();
        JsActionEntity<String> jsActionEntity = CUtils.getGson().fromJson(data, type);
        // Only data equal to "1" shows the toolbar; any other value, including missing data, hides
        // it.
        if ("1".equals(jsActionEntity.getData())) {
            binding.titleBar.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.toolbar.setVisibility(View.GONE);
        }
    }

    private void closePage() {
        finish();
    }

    private void goBackOrClose() {
        // Even with history available, a page whose host is not the API host is closed rather than
        // stepped back.
        if (binding.webView != null && binding.webView.canGoBack() && isApiHost()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    private boolean isApiHost() {
        boolean isOwnHost = false;
        try {
            isOwnHost = new URL(UrlConfig.getApiUrl()).getHost().equals(mHost);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return isOwnHost;
    }

    @Override
    public void onBackPressedSupport() {
        goBackOrClose();
    }

    private void syncCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // All cookies are cleared first, so only the token cookie below is present for the
            // loaded page.
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            String host = new URL(homeUrl).getHost();
            // The result has the form token=<value>;domain=<host>;path=/;. When no token is
            // cached, StringBuilder appends the text null, which gives token=null;.
            StringBuilder addCookieToken = new StringBuilder("token=")
                    .append(ACache.get(activity).getAsString("token"))
                    .append(";");
            StringBuilder addCookieDomain = new StringBuilder("domain=")
                    .append(host)
                    .append(";");
            StringBuilder addCookiePath = new StringBuilder("path=/;");

            String cookieValue = addCookieToken.append(addCookieDomain).append(addCookiePath).toString();

            // Any failure, such as an unparsable homeUrl, is swallowed, and the page then loads
            // without the cookie.
            cookieManager.setCookie(homeUrl, cookieValue);
        } catch (Exception e) {
        }
    }
}
