/*
 * Gives every MVP screen one lifecycle: onCreate fills the route fields, lets the subclass inject
 * its presenter, attaches this activity as the presenter's view, builds one loading dialog, sets
 * the content and then runs the init hooks; onDestroy detaches the view again. The ActivityView
 * calls a presenter makes (loading, toasts, dimming) land here, and BaseFragment forwards its own
 * such calls to its host activity through this class.
 */
package com.tornefen.crm.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.core.CoreActivity;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.core.view.LoadingDialog;
import com.tornefen.crm.R;
import com.tornefen.crm.base.di.ActivityComponent;
import com.tornefen.crm.base.di.DaggerActivityComponent;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Presenter;
import com.jiahuaandroid.basetools.utils.CUtils;

import javax.inject.Inject;

/**
 * 使用MVP模式的Activity的基类: the route parameters are injected, then the presenter (through
 * {@link #injectDependencies()}) and the view is attached; the content comes from
 * {@link #createContentView()}, then initData, initView and initListener run in that order.
 */
public abstract class BaseActivity<T extends Presenter> extends CoreActivity implements ActivityView {

    @Inject
    protected T presenter;
    /**
     * Both fields are this same instance, held as typed references for subclasses.
     */
    protected AppCompatActivity activity;
    protected Context context;
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Route parameters are injected before super.onCreate, so they are already set when
        // CoreActivity's onCreate and all later steps run.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        injectDependencies();
        // A subclass whose injectDependencies leaves the presenter null still runs; it simply gets
        // no view attached.
        if (presenter != null) {
            presenter.attachView(this);
        }
        // The dialog is built before the content and the init hooks, so initData and later steps
        // can call showLoading.
        loadingDialog = LoadingDialog.create(this, getResources().getString(R.string.loading), true, null);
        // The content view is set before initData, initView and initListener, so those hooks can
        // find their views.
        setContentView(createContentView());
        initData(savedInstanceState);
        initView();
        initListener();
    }

    protected abstract void injectDependencies();

    protected abstract View createContentView();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    /**
     * A new component is built on each call, from the app component and a module wrapping this
     * activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(CoreApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached after super.onDestroy, only when one was injected.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void setSwipeColor(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    /**
     * Setting alpha on the window attributes and adding FLAG_DIM_BEHIND dims the window: 0.5f
     * gives half opacity, and 1f restores full opacity, though the flag stays set.
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showLoading(String txt) {
        loadingDialog.setLoadingText(txt);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The dismiss is posted to the UI thread, so presenters may call this from a background
        // thread, and the isShowing check makes repeated calls harmless.
        runOnUiThread(() -> {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void toast(String txt) {
        // Toasts are posted to the UI thread as well, so they may be triggered from any thread.
        runOnUiThread(() -> CUtils.showMsg(txt));
    }

    @Override
    public void toast(int resId) {
        runOnUiThread(() -> CUtils.showMsg(resId));
    }
}
