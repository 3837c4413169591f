/*
 * Base fragment that splits setup into hooks. Arguments are read during onCreateView before the
 * subclass builds its view, while data, view and listener setup wait for the superclass's
 * lazy-init callback. Loading, dimming and toast calls are forwarded to the host, which is cast to
 * BaseActivity through the context that MvpFragment.onAttach stores.
 */
package com.tornefen.zxing.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.zxing.base.mvp.FragmentMvpView;
import com.tornefen.zxing.base.mvp.FragmentPresenter;

public abstract  class BaseFragment<T extends FragmentPresenter> extends MvpFragment<T>  implements FragmentMvpView {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getArguments is null when the fragment was created without arguments, so overrides must
        // handle a null Bundle.
        initArguments(getArguments());
        return createView(inflater,container,savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs after createView, in the same order as BaseActivity: data, then views, then
        // listeners.
        initData(savedInstanceState);
        initViews();
        initListeners();
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initArguments(Bundle arguments) {
    }

    protected void initData(Bundle savedInstanceState) {

    }

    protected void initViews() {

    }

    protected void initListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
        // A host that is not a BaseActivity, or a null context, ends in a caught exception whose
        // stack trace is printed, and the call is then ignored.
        try {
            ((BaseActivity)(this.context)).hideLoading();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showLoading() {
        try {
            ((BaseActivity)(this.context)).showLoading();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void showLoading(String msg) {
        try {
            ((BaseActivity) (this.context)).showLoading(msg);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        try {
            BaseActivity activity = (BaseActivity) (this.context);
            activity.backgroundAlpha(bgAlpha);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Not wrapped like the loading methods, so a failed cast here propagates to the caller.
     */
    @Override
    public void toast(String str) {
        ((BaseActivity) (this.context)).toast(str);
    }

    @Override
    public void toast(int msgId) {
        ((BaseActivity) (this.context)).toast(msgId);
    }

    public void setSwipeColor(SwipeRefreshLayout mSwipeRefreshLayout) {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

}
