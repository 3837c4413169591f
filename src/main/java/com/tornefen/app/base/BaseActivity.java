/*
 * In onCreate, routed parameters are filled, the presenter is injected and attached, and the base
 * layout, loading dialog and loading receiver are set up. The subclass view then goes into fl_root
 * before the hooks run. Loading is driven either through the view methods or through
 * showLoading/hideLoading broadcasts, which only the top screen acts on. Each resume opens a
 * share-event subscription that the next pause closes, and onDestroy unregisters the receiver and
 * detaches the presenter.
 */
package com.tornefen.app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.tornefen.app.R;
import com.tornefen.app.base.injection.ActivityComponent;
import com.tornefen.app.base.injection.AppComponentImpl;
import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Presenter;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.CoreActivity;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.core.util.ShareEventConverter;
import com.tornefen.core.view.LoadingDialog;
import com.tornefen.share.ShareFragment;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Base screen of the app module: injects the presenter through the activity component, hosts the
 * subclass content in a shared root frame, drives the loading dialog and opens the share sheet on
 * share events while resumed. Subclass hooks run in the order restoreState, initViews,
 * initListeners.
 */
public abstract class BaseActivity<T extends Presenter> extends CoreActivity implements ActivityMvpView {

    /**
     * Set only if initInjector injects it, so it may stay null; onCreate and onDestroy both check
     * for that.
     */
    @Inject
    protected T presenter;

    protected AppCompatActivity activity;

    /**
     * Created in onCreate before the receiver is registered, so a broadcast never finds it null.
     */
    protected LoadingDialog loadingDialog;

    protected Action onCompleted = () -> Logger.i(getClass().getName() + "-onCompleted");

    private FrameLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ARouter's inject fills the routed parameter fields from the launch intent, and it runs
        // first so every later step in onCreate sees those values.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        activity = this;
        // Injection must come before attachView so the presenter exists when it is attached, and
        // attaching comes before initViews so the hooks can use it.
        initInjector();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // The dialog has to exist before registerLoadingReceiver below, since a broadcast may call
        // showLoading as soon as the receiver is live.
        loadingDialog = LoadingDialog.create(this, getResources().getString(R.string.loading), true, null);
        // This goes through the override below, so the status bar colour is set right after the
        // base layout is in place.
        setContentView(R.layout.app_activity_base);
        registerLoadingReceiver();
        rootLayout = (FrameLayout) findViewById(R.id.fl_root);
        // Index 0 makes the subclass view the first child of the frame, so it is drawn beneath any
        // child the base layout already puts there.
        rootLayout.addView(createContentView(), 0);
        // On a first launch savedInstanceState is null, so restoreState must handle null.
        restoreState(savedInstanceState);
        initViews();
        initListeners();
    }

    protected abstract View createContentView();

    /**
     * Runs before the presenter is attached; a subclass that wants a presenter must inject it
     * here, for example with buildActivityComponent.
     */
    protected abstract void initInjector();

    protected void restoreState(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    /**
     * Builds a new component on each call, from the app-wide component and a module bound to this
     * activity.
     */
    protected ActivityComponent buildActivityComponent() {
        return AppComponentImpl.builder()
                .appComponent(CoreApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent keeps returning the intent the activity was first started with.
        setIntent(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBarColor();
    }

    protected void setStatusBarColor() {
        // A window flagged FLAG_FULLSCREEN is left alone; any other window gets a fixed status bar
        // colour.
        if (!isFullScreen()) {
            StatusBarUtils.setColor(this, Color.parseColor("#FF4800"));
        }
    }

    protected boolean isFullScreen() {
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(loadingReceiver);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public void setSwipeColor(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    @Override
    public void showLoading() {
        // Unlike hideLoading, this does not switch to the main thread, so call it from there.
        loadingDialog.show();
    }

    @Override
    public void showLoading(String msg) {
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so background work can end the loading state; the isShowing
        // check makes repeated calls harmless.
        runOnUiThread(() -> {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void toast(String msg) {
        // Both toast methods go through runOnUiThread, so they may be called from any thread.
        activity.runOnUiThread(() -> CUtils.showMsg(msg));
    }

    @Override
    public void toast(int msgResId) {
        activity.runOnUiThread(() -> CUtils.showMsg(msgResId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes again on every resume, and bindUntilEvent(PAUSE) disposes the subscription at
        // pause, so one is open only while resumed. throttleFirst keeps the first event of each
        // 2000 ms window: events at 0, 500 and 2100 ms pass at 0 and 2100.
        RxBus.getDefault()
                .toObserverable(OnShareEvent.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::action2share);
    }

    /**
     * Each call replaces whatever fragment sits in fl_share, so a newer share event swaps the
     * sheet instead of stacking a second one.
     */
    public void action2share(OnShareEvent event) {
        Bundle args = new Bundle();
        args.putSerializable("share", ShareEventConverter.toShareInfo(event));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_share, ShareFragment.newInstance(args))
                .commit();
    }

    private boolean isTopActivity() {
        // True when no top activity is known, or when the top one has the same simple class name
        // as this screen, so any instance of the same class counts as top.
        return ActivityUtils.getTopActivity() == null
                || ActivityUtils.getTopActivity().getClass().getSimpleName().equals(activity.getClass().getSimpleName());
    }

    private BroadcastReceiver loadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every registered BaseActivity receives the broadcast; this check lets only the
            // foreground screen react, and other actions are ignored.
            if (isTopActivity()) {
                if ("showLoading".equals(intent.getAction())) {
                    showLoading();
                } else if ("hideLoading".equals(intent.getAction())) {
                    hideLoading();
                }
            }
        }
    };

    private void registerLoadingReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("showLoading");
        filter.addAction("hideLoading");
        // From Android 13 a receiver says whether other apps may reach it; these broadcasts are
        // the app's own.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(loadingReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(loadingReceiver, filter);
        }
    }
}
