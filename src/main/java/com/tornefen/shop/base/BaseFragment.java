/*
 * Base fragment of the shop module that fixes the setup order and passes view feedback on to the
 * host activity. onCreateView reads the arguments bundle before createView builds the layout, and
 * the lazy init callback later runs initViews, initData and initListeners in that order. Loading
 * and dimming requests go to the host cast as BaseActivity, with any exception printed and
 * swallowed, while both toast calls are forwarded without that guard.
 */
package com.tornefen.shop.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.shop.base.mvp.FragmentBasePresenter;
import com.tornefen.shop.base.mvp.FragmentMvpView;

/**
 * 简化Fragment使用
 */
public abstract class BaseFragment<T extends FragmentBasePresenter> extends MvpFragment<T> implements FragmentMvpView {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Arguments are read first so createView can use fields that readArguments sets;
        // getArguments returns null when none were supplied, so overrides must handle that.
        readArguments(getArguments());
        return createView(inflater, container, savedInstanceState);
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The base implementation runs first, then the hooks in a fixed order, so initData can use
        // views that initViews has found.
        super.onLazyInitView(savedInstanceState);
        initViews(savedInstanceState);
        initData();
        initListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
        // context is the one stored in MvpFragment.onAttach; a host that is not a BaseActivity, or
        // a null context, ends in the catch and the request is dropped.
        try {
            ((BaseActivity)context).hideLoading();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        try {
            ((BaseActivity)context).showLoading();

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String msg) {
        try {
            ((BaseActivity)context).showLoading(msg);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void backgroundAlpha(float alpha) {
        try {
            ((BaseActivity)context).backgroundAlpha(alpha);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No try here, so a host that is not a BaseActivity makes the ClassCastException reach the
     * caller.
     */
    @Override
    public void toast(final String msg) {
        ((BaseActivity)context).toast(msg);
    }

    @Override
    public void toast(final int msg) {
        ((BaseActivity)context).toast(msg);
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initViews(Bundle savedInstanceState) {

    }

    protected void initData() {

    }

    protected void readArguments(Bundle arguments) {

    }

    protected void initListeners() {

    }

    public void setSwipeColor(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }
}
