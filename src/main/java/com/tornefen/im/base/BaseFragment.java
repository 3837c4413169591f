/*
 * Base for MVP fragments that splits view creation into argument handling, view building and a
 * lazy setup chain. Loading, dim and toast calls are forwarded to the host, which is assumed to be
 * a BaseActivity. handleArguments and createView run in onCreateView. initViews, initData and
 * initListeners run later, from the superclass's lazy-init hook.
 */
package com.tornefen.im.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.im.base.mvp.FragmentPresenter;
import com.tornefen.im.base.mvp.FragmentView;

/**
 * 使用MVP模式的Fragment的基类
 */
public abstract class BaseFragment<T extends FragmentPresenter> extends MvpFragment<T> implements FragmentView{

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are handled before createView, so the values they set are available while the
        // view is built. getArguments may be null when none were supplied.
        handleArguments(getArguments());
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Runs views, then data, then listeners, so data loading can rely on views that already
        // exist.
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
        // The cast and the call are wrapped in a try block, so a host that is not a BaseActivity,
        // or a null context, only prints a stack trace. The same applies to the other loading and
        // alpha methods.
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
    public void showLoading(String txt) {
        try {
            ((BaseActivity) context).showLoading(txt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        try {
            ((BaseActivity) context).backgroundAlpha(bgAlpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This call is not wrapped in a try block, so a failed cast or a null context throws to the
     * caller.
     */
    @Override
    public void toast(String txt) {
        ((BaseActivity) context).toast(txt);
    }

    @Override
    public void toast(int resId) {
        ((BaseActivity) context).toast(resId);
    }

    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState);
    protected  void handleArguments(Bundle args){

    };

    protected void initViews(@Nullable Bundle savedInstanceState){

    }

    protected void initData(){

    }
    protected void initListeners(){

    }

    public void setSwipeColor(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }
}
