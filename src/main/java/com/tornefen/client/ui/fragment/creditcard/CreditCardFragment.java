/*
 * Shows a web page in an embedded X5 WebView whose home address, title text and toolbar visibility
 * come from the fragment arguments. loadData first writes a login-token cookie for the home host
 * and then loads the home page, and the loading indicator shown in initViews is hidden once
 * progress reaches 70. Link clicks are intercepted: payment-order links run through the Alipay
 * PayTask on a worker thread, non-http schemes go to an ACTION_VIEW intent, and http links open a
 * new routed web screen. The page talks back through a JavaScript object named "Android" whose
 * JSON messages change the title, the toolbar or the navigation.
 */
package com.tornefen.client.ui.fragment.creditcard;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.bean.JsActionEntity;
import com.tornefen.client.R;
import com.tornefen.client.databinding.FragmentWebBinding;
import com.tornefen.client.base.BaseFragment;
import com.tornefen.client.ui.fragment.creditcard.CreditCardContract.CreditCardContractView;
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
public class CreditCardFragment extends BaseFragment<CreditCardPresenter> implements CreditCardContractView {

    /**
     * Created in createView, while initViews, bindListeners and loadData all dereference it, so
     * they depend on createView having run first.
     */
    private FragmentWebBinding binding;
    private String homeUrl;
    private boolean showTitle;
    private String title;
    /**
     * Set only by the page's "setNextTitle" message and passed as the title of the next web page
     * opened; it stays null until such a message arrives.
     */
    private String nextTitle;

    public static CreditCardFragment newInstance(Bundle extras) {
        CreditCardFragment fragment = new CreditCardFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced unchecked, so the fragment must be created with
        // arguments, as newInstance does.
        homeUrl = getArguments().getString("web_home_url");
        title = getArguments().getString("web_title_name");
        // A missing flag reads as false, which hides the toolbar in initViews.
        showTitle = getArguments().getBoolean("web_title_show");
    }

    @Override
    protected void setupComponent() {
        createComponent()
                .inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root returned here is attached by the
        // caller.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_fragment_web, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if(showTitle) {
            binding.title.toolbar.setVisibility(View.VISIBLE);
        }else {
            binding.title.toolbar.setVisibility(View.GONE);
        }
        binding.title.titleText.setText(title);
        showLoading();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The cookie is written before loadUrl so that the first request for the home page already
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
        binding.title.toolbar.setNavigationOnClickListener(view -> goBackOrReload());
        binding.wbRoot.setWebViewClient(new WebViewClient() {
            // Alipay H5 payment links go to the SDK, every other link opens a new web page
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // A PayTask is built for every intercepted URL, and context must be an Activity or
                // the cast throws.
                final PayTask payTask = new PayTask((Activity) context);
                String orderInfo = payTask.fetchOrderInfoFromH5PayUrl(url);
                if (!TextUtils.isEmpty(orderInfo)) {
                    // h5Pay runs on its own thread, and the WebView is touched again only through
                    // view.post, which puts loadUrl back on the UI thread.
                    new Thread(() -> {
                        H5PayResultModel result = payTask.h5Pay(orderInfo, true);
                        if ("9000".equals(result.getResultCode())) {
                            Logger.e("shouldOverrideUrlLoading Url= " + result.getReturnUrl());
                            if (!TextUtils.isEmpty(result.getReturnUrl())) {
                                // When a return URL is reported, the home page is reloaded rather
                                // than the return URL itself.
                                view.post(() -> view.loadUrl(homeUrl));
                            }
                        }
                    }).start();

                } else if (!url.startsWith("http")) {//电话等非网页链接交给系统处理
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    openWebPage(url);
                }
                // Returning true in every branch means the WebView never follows a link by itself;
                // each link is handled only by the code above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.wbRoot.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // For example, progress 65 keeps the indicator and 70 hides it; later callbacks up
                // to 100 call hideLoading again.
                if (newProgress >= 70) {
                    hideLoading();
                }
            }
        });
        binding.wbRoot.addJavascriptInterface(new JsFunctionListener() {
            @Override
            public void onJsFunctionCalled(String tag) {

            }

            @JavascriptInterface
            public void jsCallByData(final String data) {
                ((Activity) context).runOnUiThread(() -> {
                    try {
                        Gson gson = CUtils.getGson();
                        // This first parse reads only the action; each handler parses the same
                        // JSON again with a typed token to get its String data. Unknown actions
                        // are ignored, and parse errors are caught below.
                        JsActionEntity actionEntity = gson.fromJson(data, JsActionEntity.class);
                        String action = actionEntity.getAction();
                        if ("setTitle".equals(action)) {
                            setTitle(data);
                        } else if ("setTitleVisibility".equals(action)) {
                            setTitleVisibility(data);
                        } else if ("webfinish".equals(action)) {
                            reloadHomeUrl();
                        } else if ("webGoBack".equals(action)) {
                            goBackOrReload();
                        }else if ("setNextTitle".equals(action)) {
                            setNextTitle(data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }, "Android");
    }

    private void setNextTitle(String data) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson reads the data
        // field as a String.
        Type type = new TypeToken<JsActionEntity<String>>() {}.getType();
        JsActionEntity<String> jsActionEntity = CUtils.getGson().fromJson(data,type);
        nextTitle = jsActionEntity.getData();
    }

    private void setTitle(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {}.getType();
        JsActionEntity<String> jsActionEntity = CUtils.getGson().fromJson(data,type);
        binding.title.titleText.setText(jsActionEntity.getData());
    }

    private void setTitleVisibility(String data) {
        Type type = new TypeToken<JsActionEntity<String>>() {}.getType();
        JsActionEntity<String> jsActionEntity = CUtils.getGson().fromJson(data,type);
        String value = jsActionEntity.getData();
        // Only the exact string "1" shows the toolbar; "0", "true" or a null value hide it.
        if("1".equals(value)) {
            binding.title.toolbar.setVisibility(View.VISIBLE);
        }else {
            binding.title.toolbar.setVisibility(View.GONE);
        }
    }

    private void reloadHomeUrl() {
        // Reloads the page only; the cookie is not written again.
        loadHomeUrl();
    }

    private void goBackOrReload() {
        // Used by the toolbar arrow and by "webGoBack": steps back through history, and on the
        // first page reloads home instead.
        if (binding.wbRoot != null && binding.wbRoot.canGoBack()) {
            binding.wbRoot.goBack();
        } else {
            loadHomeUrl();
        }
    }

    private void syncCookies() {
        try {
            // Replace all stored cookies with the login token for the home page's host
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // These calls clear the stored cookies of every site, not only the home host's.
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();

            // For a home URL with host h and a stored token T, the string built below is
            // "token=T;domain=h;path=/;". A malformed or null homeUrl throws here and no cookie is
            // set.
            String domain = new URL(homeUrl).getHost();
            String tokenCookie = "token=" + ACache.get(context).getAsString("token") + ";";
            String domainCookie = "domain=" + domain + ";";
            String pathCookie = "path=/;";
            String cookieValue = tokenCookie + domainCookie + pathCookie;
            cookieManager.setCookie(homeUrl, cookieValue);
        } catch (Exception e) {

        }
    }

    public void openWebPage(String url) {
        // Opens the "/core/web" route with the same argument keys this fragment reads in onCreate,
        // so the new page always shows its toolbar.
        ARouter.getInstance().build("/core/web").
                withString("web_home_url", url).withString("web_title_name", nextTitle).withBoolean("web_title_show", true).navigation();
    }

}
