/*
 * Base for a page built from a Context rather than a fragment: the constructor inflates the page
 * through loadContentView, then runs initViews and initEvent, and subclasses register RxJava
 * subscriptions with addDisposable so that onPagerDestroy can dispose of them together.
 */
package com.tornefen.core.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager
 */

public abstract class BasePager {
    protected Context mContext;
    private View rootView;
    protected LayoutInflater mInflater;
    protected List<Disposable> mDisposables;

    /**
     * All three hooks run inside this constructor, so a subclass's field initializers and
     * constructor body have not run yet when they are called; initData is not called here and must
     * be invoked by the owner.
     */
    public BasePager(Context context) {
        this.mContext = context;
        mDisposables = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        rootView = loadContentView();
        initViews();
        initEvent();
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * 在该方法中初始化控件
     */
    protected void initViews() {
    }

    /**
     * 在该方法中加载数据
     */
    public void initData() {

    }

    /**
     * 点击监听
     */
    public void initEvent() {
    }

    /**
     * 取代了Activity的onCreateView()
     *
     * @return 返回当前界面的View视图
     */
    public abstract View loadContentView();

    /**
     * ViewPager销毁时需要调用如：Activity中的onDestroy()中该方法进行资源的释放
     */
    public void onPagerDestroy() {
        for (Disposable disposable : mDisposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * 添加Disposable,防止RxJava引起内存泄漏
     *
     * @param disposable
     */
    public void addDisposable(Disposable disposable) {
        if (mDisposables != null) {
            mDisposables.add(disposable);
        }
    }
}
