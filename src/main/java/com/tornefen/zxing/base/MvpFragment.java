/*
 * Fragment base that keeps the host context from onAttach and has subclasses inject mPresenter in
 * initInjector. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.tornefen.zxing.base;

import android.content.Context;
import android.os.Bundle;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.CoreFragment;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.zxing.base.component.ActivityComponent;
import com.tornefen.zxing.base.component.ActivityComponentImpl;
import com.tornefen.zxing.base.mvp.MvpPresenter;
import com.tornefen.zxing.base.mvp.MvpView;

import javax.inject.Inject;

public abstract class MvpFragment<T extends MvpPresenter> extends CoreFragment implements MvpView {
    @Inject
    protected T mPresenter;

    protected Context context;

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach, so the field is already set for any code the superclass
        // runs.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjector();
        // There is no null check here, unlike in MvpActivity, so initInjector must set mPresenter
        // or this call throws.
        mPresenter.attachView(this);
    }

    protected abstract void initInjector();


    protected ActivityComponent createComponent() {
        return ActivityComponentImpl.builder()
                .setAppComponent(CoreApplication.getAppComponent())
                .setFragmentModule(createModule())
                .build();
    }




    protected FragmentModule createModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onDestroy() {
        // Detaches before super.onDestroy, the reverse of the order used in onCreate.
        mPresenter.detachView();
        super.onDestroy();
    }



}
