/*
 * Hosts a web page in an X5 WebView. onCreate reads the start URL, title text and title-visibility
 * flag from the arguments, initViews applies them to the toolbar, and loadData writes a token
 * cookie for the URL's host before loading the page. The WebViewClient routes each navigation
 * three ways: H5 payment URLs go to the Alipay SDK on a background thread, non-http links go to
 * the system, and other links load in place. Page script calls the "Android" bridge with JSON
 * whose action field picks a title change, visibility toggle, reload or back step, each run on the
 * UI thread.
 */
package com.tornefen.client.ui.fragment.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.bean.JsActionEntity;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseFragment;
import com.tornefen.client.databinding.FragmentWebBinding;
import com.tornefen.core.view.x5web.JsFunctionListener;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Type;
import java.net.URL;

@Deprecated
public class WebFragment extends BaseFragment<WebPresenter> implements WebContract.View {

    /**
     * The bundle should carry the keys read in onCreate; if any are absent, the string fields stay
     * null and showTitle is false.
     */
    public static WebFragment newInstance(Bundle bundle) {
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentWebBinding binding;

    private String homeUrl;

    private String titleName;

    private boolean showTitle;

    private String nextTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeUrl = getArguments().getString("web_home_url");
        titleName = getArguments().getString("web_title_name");
        showTitle = getArguments().getBoolean("web_title_show");
    }

    @Override
    protected void setupComponent() {
        createComponent()
                .inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the returned root is the fragment's view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_fragment_web, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (showTitle) {
            binding.title.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.title.toolbar.setVisibility(View.GONE);
        }
        binding.title.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
        binding.title.titleText.setText(titleName);
        // The indicator stays up until onProgressChanged reports at least 70.
        showLoading();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The cookie is written before the first loadUrl so that the initial request already
        // carries the token.
        syncCookies();
        loadHomeUrl();
    }

    private void loadHomeUrl() {
        binding.wbRoot.loadUrl(homeUrl);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        binding.title.toolbar.setNavigationOnClickListener(view -> goBack());

        binding.wbRoot.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // PayTask needs an Activity, so the context is cast. An empty order string means
                // the URL is not a payment URL, which selects one of the other two branches.
                final PayTask task = new PayTask((Activity) context);
                final String orderInfo = task.fetchOrderInfoFromH5PayUrl(url);
                if (!TextUtils.isEmpty(orderInfo)) {
                    // h5Pay blocks, so it runs on a new thread while this callback returns at
                    // once.
                    new Thread(() -> {
                        final H5PayResultModel result = task.h5Pay(orderInfo, true);
                        // The page changes only for this result code with a non-empty return URL,
                        // and it then loads homeUrl, not the return URL. Any other outcome leaves
                        // the current page as is.
                        if ("9000".equals(result.getResultCode())) {
                            Logger.e("shouldOverrideUrlLoading Url= " + result.getReturnUrl());
                            if (!TextUtils.isEmpty(result.getReturnUrl())) {
                                // WebView只能在主线程中操作
                                view.post(() -> view.loadUrl(homeUrl));
                            }
                        }
                    }).start();
                } else if (!url.startsWith("http")) {//电话等非网页链接交给系统处理
                    // Phone and other non-http schemes open in whichever app handles them. If no
                    // app does, the exception is printed and the navigation is dropped.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    view.loadUrl(url);
                }
                // Each branch has already handled the URL, so returning true stops the WebView
                // from loading it a second time.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });
        binding.wbRoot.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                if (i >= 70) {
                    hideLoading();
                }
            }
        });

        // Page script reaches this object as window.Android; only jsCallByData is marked as
        // callable from script.
        binding.wbRoot.addJavascriptInterface(new JsFunctionListener() {
            @JavascriptInterface
            public void jsCallByData(String data) {
                ((Activity) context).runOnUiThread(() -> {
                    try {
                        // The first parse reads only the action, and each handler then re-parses
                        // the same string for its typed data. For example,
                        // {"action":"setTitle","data":"Orders"} sets the title text to Orders.
                        // Unknown actions are ignored, and malformed JSON is caught and printed.
                        String action = CUtils.getGson().fromJson(data, JsActionEntity.class).getAction();
                        if ("setTitle".equals(action)) {
                            setTitle(data);
                        } else if ("setTitleVisibility".equals(action)) {
                            setTitleVisibility(data);
                        } else if ("webfinish".equals(action)) {
                            reloadPage();
                        } else if ("webGoBack".equals(action)) {
                            goBack();
                        } else if ("setNextTitle".equals(action)) {
                            setNextTitle(data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onJsFunctionCalled(String tag) {

            }
        }, "Android");
    }

    /**
     * 设置下一个标题文本
     */
    private void setNextTitle(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {
        }.getType();
        JsActionEntity<String> actionEntity = CUtils.getGson().fromJson(data, type);
        nextTitle = actionEntity.getData();
    }

    private void setTitle(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {
        }.getType();
        JsActionEntity<String> actionEntity = CUtils.getGson().fromJson(data, type);
        binding.title.titleText.setText(actionEntity.getData());
    }

    private void setTitleVisibility(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {
        }.getType();
        JsActionEntity<String> actionEntity = CUtils.getGson().fromJson(data, type);
        // Only the exact string "1" shows the toolbar; any other value, including missing data,
        // hides it.
        if ("1".equals(actionEntity.getData())) {
            binding.title.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.title.toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * 重新加载页面
     */
    private void reloadPage() {
        // Goes back to the home URL rather than refreshing whatever page is currently shown.
        loadHomeUrl();
    }

    private void goBack() {
        // With no history, the home URL is loaded instead, so the back arrow here does not close
        // the screen.
        if (binding.wbRoot != null && binding.wbRoot.canGoBack()) {
            binding.wbRoot.goBack();
        } else {
            loadHomeUrl();
        }
    }

    /**
     * 同步一下cookie
     */
    private void syncCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // After clearing, the token cookie written below is the only cookie the WebView holds.
            cookieManager.removeSessionCookie();// 移除
            cookieManager.removeAllCookie();
            // Only the host part of homeUrl is used, without scheme, port or path, as the cookie
            // domain.
            String oldCookie = new URL(homeUrl).getHost();
            StringBuilder sbCookie = new StringBuilder();
            sbCookie.append("token");
            sbCookie.append("=");
            sbCookie.append(ACache.get(context).getAsString("token"));
            sbCookie.append(";");
            sbCookie.append("domain");
            sbCookie.append("=");
            sbCookie.append(oldCookie);
            sbCookie.append(";");
            sbCookie.append("path");
            sbCookie.append("=");
            sbCookie.append("/");
            sbCookie.append(";");
            // The result has the form token=<cached value>;domain=<host>;path=/; and is set for
            // homeUrl.
            String cookieValue = sbCookie.toString();
            // Any failure, such as a malformed or null homeUrl making the URL constructor throw,
            // is swallowed, and the page then loads without the cookie.
            cookieManager.setCookie(homeUrl, cookieValue);
        } catch (Exception e) {
        }
    }
}
