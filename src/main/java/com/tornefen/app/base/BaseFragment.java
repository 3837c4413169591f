/*
 * The lifecycle runs in this order: onAttach stores the host context, onCreate injects and
 * attaches the presenter, onCreateView passes the arguments to restoreState and builds the view,
 * and onLazyInitView runs the setup hooks. Loading, dim and toast calls are forwarded to the host
 * by casting the stored context to BaseActivity.
 */
package com.tornefen.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.base.injection.DaggerFragmentComponent;
import com.tornefen.app.base.injection.FragmentComponent;
import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Presenter;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.CoreFragment;
import com.tornefen.core.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * Base fragment of the app module: injects the presenter through the fragment component, reads
 * the arguments (restoreState) before the view is built, and sets up the view lazily in the order
 * initData, initViews, initListeners. Loading and toasts go to the host BaseActivity.
 */
public abstract class BaseFragment<T extends Presenter> extends CoreFragment implements FragmentMvpView {

    @Inject
    protected T presenter;

    /**
     * The host passed to onAttach; it is null until then and is the target of every forwarded
     * call.
     */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach, so it is already set for any code the superclass runs
        // during attach.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjector();
        // There is no null check here, unlike in BaseActivity, so initInjector must have set
        // presenter or this throws NullPointerException.
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is null when the fragment was created without arguments, and this runs each
        // time the view is rebuilt, so restoreState must accept null and repeated calls.
        restoreState(getArguments());
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initData gets the bundle first, so data is ready before views and listeners are set up.
        initData(savedInstanceState);
        initViews();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    protected abstract void initInjector();

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Builds a new component on each call, from the app component and a module bound to this
     * fragment.
     */
    protected FragmentComponent buildFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(CoreApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    /**
     * Reads the fragment's arguments.
     */
    protected void restoreState(Bundle arguments) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    public void setSwipeColor(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    @Override
    public void hideLoading() {
        // If the host is not a BaseActivity, or context is still null, the exception is printed
        // and the call does nothing.
        try {
            ((BaseActivity) context).hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        try {
            ((BaseActivity) context).showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String msg) {
        try {
            ((BaseActivity) context).showLoading(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void backgroundAlpha(float alpha) {
        try {
            ((BaseActivity) context).backgroundAlpha(alpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The toast methods have no try block, so a host that is not a BaseActivity throws
     * ClassCastException here.
     */
    @Override
    public void toast(String msg) {
        ((BaseActivity) context).toast(msg);
    }

    @Override
    public void toast(int msgResId) {
        ((BaseActivity) context).toast(msgResId);
    }
}
