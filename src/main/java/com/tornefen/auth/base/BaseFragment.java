/*
 * Base for this module's fragments. onCreateView parses arguments and then asks the subclass for
 * its view. Lazy init runs initData, initView and initListener in that order after the parent's
 * lazy-init handling. The loading, alpha and toast calls all forward to the host activity, cast to
 * BaseActivity from the context saved in MvpFragment.onAttach.
 */
package com.tornefen.auth.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.auth.base.mvp.FragmentMvpView;
import com.tornefen.auth.base.mvp.FragmentPresenter;

/**
 * 1. 数据的加载放在initData方法中实现<br/>
 * 2. 在onLazyInitView中懒加载,依次调用initData、initView、initListener<br/>
 */

public abstract class BaseFragment<T extends FragmentPresenter> extends MvpFragment<T> implements FragmentMvpView {
    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);//创建Fragment的View,由子类实现

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are handled before createView, so the view can use the parsed values;
        // getArguments returns null when none were set.
        handleArguments(getArguments());
        return createView(inflater, container, savedInstanceState);//调用上面的View加载事件
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The parent's lazy-init handling runs before the subclass hooks.
        super.onLazyInitView(savedInstanceState);
        //Activity 用方法写intent
        //Fragment  用方法写Bundle
        //不怕没有控件,先initData()拿数据
        initData(savedInstanceState);
        //然后控件有了,再initView()
        initView();
        //Listener最后实现就OK!
        initListener();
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
    public void hideLoading() {//需要外部的Activity得到这个context
        // If the host is not a BaseActivity, or context is still null, the exception is printed
        // and the call does nothing; the loading and alpha methods below behave the same way.
        try {
            ((BaseActivity) context).hideLoading();//关闭Loading界面
        } catch (Exception e) {
            e.printStackTrace();//打印出所需要的信息
        }
    }

    @Override
    public void showLoading() {
        try {
            ((BaseActivity) context).showLoading();//通过强制转化
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String message) {
        try {
            ((BaseActivity) context).showLoading(message);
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
     * Unlike the loading methods, the toast methods cast with no try, so they need the host to be
     * a BaseActivity.
     */
    @Override
    public void toast(String msg) {
        ((BaseActivity) context).toast(msg);
    }

    @Override
    public void toast(int msgId) {
        ((BaseActivity) context).toast(msgId);
    }

    protected void handleArguments(Bundle arguments) {//处理传入的参数

    }

    protected void initData(Bundle savedInstanceState) {

    }

    protected void initView() {
    }

    protected void initListener() {
    }

    /** 配置下拉刷新颜色
     * @param swipeLayout
     */
    public void setSwipeColor(SwipeRefreshLayout swipeLayout) {
        // Uses the same four refresh colors as BaseActivity.setSwipeColor.
        swipeLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
    }
}
