/*
 * Gives MVP fragments the same lifecycle as BaseActivity: the presenter is injected and attached
 * in onCreate, the arguments are read each time a view is made, the init hooks run on lazy init,
 * and the view is detached in onDestroy. Every FragmentView call is forwarded to the host
 * activity, which has to be a BaseActivity.
 */
package com.tornefen.crm.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.CoreFragment;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.crm.base.di.FragmentComponent;
import com.tornefen.crm.base.di.FragmentComponentImpl;
import com.tornefen.crm.base.mvp.FragmentView;
import com.tornefen.crm.base.mvp.Presenter;

import javax.inject.Inject;

/**
 * 使用MVP模式的Fragment的基类: the presenter is injected (through {@link #injectDependencies()})
 * and attached in onCreate; the arguments are handled before {@link #createView}, and initData,
 * initView and initListener run when the fragment is first shown.
 */
public abstract class BaseFragment<T extends Presenter> extends CoreFragment implements FragmentView {

    @Inject
    protected T presenter;
    /**
     * The host context is kept from onAttach; the cast in the forwarding methods relies on it
     * being a BaseActivity.
     */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        // The context is stored before super.onAttach, so it is already set when the parent class
        // runs its attach logic.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        // There is no null check here, so injectDependencies must set the presenter; otherwise
        // attachView throws NullPointerException.
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are handled before createView on every view creation, so a view that is
        // created again sees them once more.
        handleArguments(getArguments());
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The hooks run in a fixed order, so initView and initListener can rely on what initData
        // loaded.
        initData(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter attached in onCreate is detached only after super.onDestroy.
        presenter.detachView();
    }

    /**
     * Builds a new component on each call from the app component and a module wrapping this
     * fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return FragmentComponentImpl.newBuilder()
                .setCoreComponent(CoreApplication.getAppComponent())
                .setFragmentModule(new FragmentModule(this))
                .build();
    }

    protected abstract void injectDependencies();

    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState);

    protected void handleArguments(Bundle arguments) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    public void setSwipeColor(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    /**
     * The loading calls go through the host activity's single dialog; a host that is not a
     * BaseActivity makes the cast throw ClassCastException.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) context).showLoading();
    }

    @Override
    public void showLoading(String txt) {
        ((BaseActivity) context).showLoading(txt);
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) context).hideLoading();
    }

    /**
     * Dimming affects the host activity's whole window, not just this fragment.
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        ((BaseActivity) context).backgroundAlpha(bgAlpha);
    }

    /**
     * Toasts pass through the host activity, which posts them to the UI thread.
     */
    @Override
    public void toast(String txt) {
        ((BaseActivity) context).toast(txt);
    }

    @Override
    public void toast(int resId) {
        ((BaseActivity) context).toast(resId);
    }
}
