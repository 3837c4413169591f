/*
 * Base screen of the shop module that wraps each subclass's view in a shared frame, runs a fixed
 * setup order and offers loading, toast and window helpers to presenters through ActivityMvpView.
 * onCreate runs ARouter injection, presenter injection and attachment in MvpActivity, status bar
 * coloring, receiver registration, then the hooks handleIntent, initData, initView and
 * initListener. A loading dialog can be driven directly or by showLoading and hideLoading
 * broadcasts, which only the activity whose class is on top obeys. While resumed, each
 * OnShareEvent from the RxBus opens a ShareFragment in the fl_share container.
 */
package com.tornefen.shop.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.ShareEventConverter;
import com.tornefen.core.view.LoadingDialog;
import com.tornefen.share.ShareFragment;
import com.tornefen.shop.R;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseActivity<T extends ActivityBasePresenter> extends MvpActivity<T> implements ActivityMvpView {

    /**
     * Created in onCreate before any hook runs, so subclasses and presenters can show it from
     * initData onward.
     */
    protected LoadingDialog loadingDialog;

    private FrameLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ARouter injection comes before super.onCreate, so routed fields are already set when
        // MvpActivity injects and attaches the presenter and when the later hooks read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        loadingDialog = LoadingDialog.create(this, getResources().getString(R.string.loading), true, null);
        // This goes through the overridden setContentView, which also colors the status bar; the
        // base layout must be set before initRootLayout looks up fl_root.
        setContentView(R.layout.shop_activity_base);
        registerLoadingReceiver();
        initRootLayout();
        //一、把子Activity的布局添加到FrameLayout中
        rootLayout.addView(createContentView(),0);
        /***二、 init all view and event****/
        handleIntent(getIntent());
        // The hooks run after the child view sits at index 0 of fl_root, below the frame's other
        // children, and after handleIntent has read the launch intent.
        initData(savedInstanceState);
        initView();
        initListener();
    }

    private void initRootLayout() {
        rootLayout = (FrameLayout) findViewById(R.id.fl_root);
    }

    protected abstract View createContentView();

    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent, so later getIntent calls return it.
        setIntent(intent);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        setStatusBarColor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate, so the receiver does not outlive the
        // activity.
        if (loadingReceiver != null) {
            unregisterReceiver(loadingReceiver);
        }
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void setStatusBarColor() {
        // Fullscreen windows keep their status bar untouched; the check runs on every
        // setContentView, so the fullscreen flag must be set before that call to take effect.
        if (!isFullScreen()) {
            StatusBarUtils.setColor(this, Color.parseColor("#FF4800"));
        }
    }

    protected boolean isFullScreen() {
        // Masks out only the fullscreen bit before comparing, so other window flags do not affect
        // the result.
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    @Override
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getWindow().setAttributes(lp);
        // The alpha is written back through setAttributes to take effect; FLAG_DIM_BEHIND is added
        // on each call and this method never clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    protected void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks to hide only when the input method manager reports it is active; the 0 passes no
        // hide options.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

        }
    }

    public void setSwipeColor(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    public boolean isKeyboardShown(View rootView) {
        // The keyboard counts as shown when the visible frame ends more than 100 dp above the
        // root's bottom: at density 3.0 the gap must exceed 300 px, so a 250 px gap counts as
        // hidden.
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // The visible frame's bottom moves up when the soft keyboard covers the window, so this
        // difference approximates the keyboard height in pixels.
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * Every BaseActivity registers its own copy, so without the top check one broadcast would
     * toggle the dialog of every live screen.
     */
    private BroadcastReceiver loadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //判断当前Activity 是否在栈顶
            if (isTopActivity()) {
                // The intent filter only admits these two actions.
                if (action.equals("showLoading")) {
                    showLoading();
                } else if (action.equals("hideLoading")) {
                    hideLoading();
                }
            }
        }
    };

    @Override
    public void showLoading() {

        // Runs on the main thread when triggered by the receiver; direct callers are expected to
        // be on the main thread too.
        loadingDialog.show();
    }

    @Override
    public void showLoading(String message) {
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so presenters can call it from a background thread; the
        // isShowing check makes repeated calls harmless.
        runOnUiThread(()->{
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

        });

    }

    @Override
    public void toast(final String message) {
        // Relies on the activity field set in MvpActivity.onCreate and posts to the UI thread, so
        // a toast can be requested from any thread once creation has run.
        activity.runOnUiThread(() -> CUtils.showMsg(message));
    }

    @Override
    public void toast(final int msg) {
        activity.runOnUiThread(() -> CUtils.showMsg(msg));
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.d("plat", "platform" + platform);
            presenter.onShareResult(platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Logger.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes anew on every resume and bindUntilEvent disposes it on pause, so only the
        // foreground screen opens share panels. throttleFirst keeps the first event in each 2000
        // ms window: events at 0, 500 and 2100 ms open shares at 0 and 2100 ms. Delivery moves to
        // the main thread, where the fragment transaction runs.
        RxBus.getDefault()
                .toObserverable(OnShareEvent.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .throttleFirst(2000,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::action2share);
    }


    public void action2share(OnShareEvent onShareEvent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("share", ShareEventConverter.toShareInfo(onShareEvent));
        ShareFragment shareFragment = ShareFragment.newInstance(bundle);
        // replace removes any fragment already in fl_share, so a new share shows one panel instead
        // of stacking them.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_share, shareFragment).commit();
    }

    /**
     * 判断当前是否在栈顶
     */
    private boolean isTopActivity() {
        // With no tracked top activity the check passes, so loading broadcasts are still acted on.
        if (ActivityUtils.getTopActivity() == null) {
            return true;
        }
        // Compares simple class names, so two live instances of the same class both count as top,
        // as would classes with equal simple names in different packages.
        return ActivityUtils.getTopActivity().getClass().getSimpleName().equals(activity.getClass().getSimpleName());
    }

    /**
     * 注册loading显示隐藏广播
     */
    private void registerLoadingReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("showLoading");
        filter.addAction("hideLoading");
        // Registered without a handler, so onReceive runs on the main thread.
        registerReceiver(loadingReceiver, filter);
    }
}
