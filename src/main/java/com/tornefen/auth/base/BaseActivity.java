/*
 * Base for this module's screens, built on a fixed layout whose fl_root frame receives the
 * subclass's content view. The subclass hooks then run in a fixed order. It colors the status bar
 * unless the window is fullscreen. It drives one loading dialog, both directly and from
 * "showLoading"/"hideLoading" broadcasts, through a receiver registered in onCreate and
 * unregistered in onDestroy. While resumed, it also opens a share fragment in fl_share for each
 * OnShareEvent on the RxBus.
 */
package com.tornefen.auth.base;

import android.app.Activity;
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
import com.tornefen.auth.R;
import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.ShareEventConverter;
import com.tornefen.core.view.LoadingDialog;
import com.tornefen.share.ShareFragment;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 功能：<br/>
 * 1. 设置状态栏颜色，如果界面需要覆盖在状态栏，子类重写{@link #isFullScreen()} 返回true<br/>
 */

public abstract class BaseActivity<T extends ActivityPresenter> extends MvpActivity<T> implements ActivityMvpView {
    private FrameLayout rootLayout;
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so ARouter-routed fields are filled before MvpActivity
        // injects and attaches the presenter.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Built before any hook or broadcast can call showLoading or hideLoading, both of which
        // use it without a null check.
        loadingDialog = LoadingDialog.create(this, getResources().getString(R.string.loading), true, null);
        // Goes through this class's override, so the status bar is colored right after the base
        // layout is set.
        setContentView(R.layout.auth_activity_base);//通过setContentView方法设置BaseActivity的布局文件
        // Registered before the subclass hooks run, so loading broadcasts sent during setup are
        // already caught.
        registerLoadingReceiver();
        initRootView();

        // Index 0 places the subclass view first in fl_root, so it sits beneath any siblings
        // declared in the base layout.
        rootLayout.addView(createContentView(), 0);//通过createContentView()方法识别将要提供的子View并将其添加到BaseActivity.class中

        // Hooks run in this order: intent, then data, then views, then listeners, so later steps
        // can rely on what earlier ones set.
        handleIntent(getIntent());//继承该类提供处理该类的Intent方法,因为这些功能是子类自己实现的
        initData(savedInstanceState);//继承该类提供初始化数据方法
        initView();//继承该类提供初始化View的方法
        initListener();//继承该类初始化监听事件时使用
    }

    private void initRootView() {//获取这个fl_root
        rootLayout = findViewById(R.id.fl_root);
    }

    protected abstract View createContentView();//创建BaseActivity的子View

    protected void handleIntent(Intent intent) {//BaseActivity提供实现Intent功能的方法
    }

    @Override
    protected void onNewIntent(Intent intent) {//在这generate该方法,可以将这样的一个Intent对象传递向Activity在第二次以上启动
        super.onNewIntent(intent);
        // Without setIntent, getIntent keeps returning the first intent; handleIntent is not
        // re-run here, so subclasses must read the new one themselves.
        setIntent(intent);
        //需要setIntent形成传递,否则无法对记录的信息进行获取
    }

    @Override
    public void setContentView(int layoutResID) {//强制为所有子类提供的setContentView中提供在状态栏上设置颜色的方法
        super.setContentView(layoutResID);
        setStatusBarColor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unregistering when the receiver field is null.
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
        // Subclasses that draw under the status bar override isFullScreen to return true and keep
        // the system color.
        if (!isFullScreen()) {
            StatusBarUtils.setColor(this, Color.parseColor("#FF4800"));
        }
    }

    protected boolean isFullScreen() {
        // True only when the FLAG_FULLSCREEN bit is set in the window's current attributes.
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN ? true : false;
    }

    /**
     * 设置透明度
     *
     * @param alpha 设置窗口从屏幕底色到窗口操作UI界面的透明度,alpha越大,代表界面透明度越低,档case为0时,代表完全透明,当case为1时,代表完全不透明,不考虑背景色
     */
    public void backgroundAlpha(float alpha) {
        // Alpha runs from 0.0 to 1.0. FLAG_DIM_BEHIND is added here and never cleared in this
        // class, so it stays on after alpha is restored.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //0.0-1.0
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    protected void hideKeyboard(View v) {//用以关闭键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // Hides only when the input method reports active, using the application window token with
        // no extra flags.
        if (imm.isActive())
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }

    private BroadcastReceiver loadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Every registered BaseActivity receives these broadcasts. A receiver acts only when
            // no top activity is known or when the top one's class simple name equals its own.
            if (isTopActivityShown()) {
                if (action.equals("showLoading")) {
                    showLoading();
                } else if (action.equals("hideLoading")) {
                    hideLoading();
                }
            }
        }
    };

    public void setSwipeColor(SwipeRefreshLayout swipeLayout) {//使用此方法,当前swipeLayout的转轮显示到SwiperLayout中
        swipeLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
    }

    /*判断键盘显示*/
    public boolean isKeyboardShown(View rootView) {
        // The threshold is 100dp scaled to pixels: at density 3 it is 300px, so an 800px gap
        // between the view's bottom and the visible frame counts as a shown keyboard.
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);//代表可视区的大小
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;//视图底边与可视区底边的距离
        boolean isKeyboardShown = heightDiff > softKeyboardHeight * dm.density;//这个高度差代表键盘色块的高度
        return isKeyboardShown;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showLoading(String message) {
        loadingDialog.setLoadingText(message);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so it may be called from any thread; the showLoading methods run
        // on the caller's thread.
        runOnUiThread(() -> {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

        });
    }

    @Override
    public void toast(String msg) {
        // activity is the field MvpActivity sets to this in onCreate.
        activity.runOnUiThread(() -> CUtils.showMsg(msg));
    }

    @Override
    public void toast(int msgId) {
        activity.runOnUiThread(() -> CUtils.showMsg(msgId));

    }

    @Override
    protected void onResume() {//当发送事件进行分享的时候,会调用对应的分享弹窗完成对应的分享
        super.onResume();
        // Resubscribed on each resume and disposed on PAUSE, so only a resumed activity reacts.
        // throttleFirst keeps the first event and drops the rest for 2 seconds, so events at 0s,
        // 1.5s and 2.1s open shares at 0s and 2.1s.
        RxBus.getDefault()
                .toObserverable(OnShareEvent.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::action2share);
    }

    /**
     * 分享动作监听
     *
     * @param shareEvent
     */
    public void action2share(OnShareEvent shareEvent) {
        Bundle bundle = new Bundle();
        // The event is converted to serializable share info under the "share" key, which
        // ShareFragment receives as its arguments.
        bundle.putSerializable("share", ShareEventConverter.toShareInfo(shareEvent));
        ShareFragment shareFragment = ShareFragment.newInstance(bundle);
        // replace swaps out any share fragment already in fl_share rather than stacking another
        // one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_share, shareFragment)
                .commit();
    }

    private boolean isTopActivityShown() {
        Activity activity = ActivityUtils.getTopActivity();
        // Compares class simple names, not instances, and returns true when there is no top
        // activity.
        return activity == null ? true : activity.getClass().getSimpleName().equals(this.activity.getClass().getSimpleName());
    }

    private void registerLoadingReceiver() {
        // The filter admits just these two actions, so onReceive only ever sees one of them.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("showLoading");
        intentFilter.addAction("hideLoading");
        registerReceiver(loadingReceiver, intentFilter);
    }
}
