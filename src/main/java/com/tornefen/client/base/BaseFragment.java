/*
 * Splits fragment setup into overridable steps and forwards loading, toast and window-alpha
 * requests to the host BaseActivity. onCreateView parses the arguments and builds the view, and
 * the remaining steps run later from onLazyInitView. The forwarding relies on the context field
 * that MvpFragment stores in onAttach.
 */
package com.tornefen.client.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.client.base.mvp.FragmentPresenter;
import com.tornefen.client.base.mvp.FragmentView;

/**
 * Fragment基类
 */

public abstract class BaseFragment<T extends FragmentPresenter> extends MvpFragment<T>
        implements FragmentView {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are parsed before createView so subclasses can use the stored values while
        // they build the view; getArguments() is null when no arguments were set.
        parseArguments(getArguments());
        return createView(inflater,container,savedInstanceState);
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Views are set up before data loads and listeners bind, so loadData and bindListeners can
        // rely on initViews having run.
        initViews(savedInstanceState);
        loadData();
        bindListeners();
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
        // The cast throws if the host is not a BaseActivity, and context is null before onAttach;
        // in either case the exception is printed and the request goes no further.
        try {
            ((BaseActivity)context).hideLoading();
        }catch ( Exception e ){
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        try {
            ((BaseActivity)context).showLoading();
        }catch ( Exception e ){
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String tip) {
        try {
            ((BaseActivity)context).showLoading(tip);
        }catch ( Exception e ){
            e.printStackTrace();
        }
    }

    @Override
    public void backgroundAlpha(float f) {
        try {
            ((BaseActivity)context).backgroundAlpha(f);
        }catch ( Exception e ){
            e.printStackTrace();
        }
    }

    /**
     * Unlike the loading methods, the toast methods do not catch, so a failed cast or a null
     * context reaches the caller.
     */
    @Override
    public void toast(String str) {
        ((BaseActivity)context).toast(str);
    }

    @Override
    public void toast(int msgId) {
        ((BaseActivity)context).toast(msgId);
    }

    /**
     * 解析argument，存到成员变量.
     * @param bundle
     */
    protected void parseArguments(Bundle bundle) {

    }

    /**
     * 界面的View初始化.
     */
    protected void initViews(Bundle savedInstanceState) {
    }

    /**
     * 数据初始化.
     */
    protected void loadData() {

    }

    /**
     * 事件监听设置.
     */
    protected void bindListeners() {

    }


    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void setSwipeColor(SwipeRefreshLayout swipe_container){
        swipe_container.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }
}
