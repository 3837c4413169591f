/*
 * Activity base that wires a presenter into the MVP view contract. Subclasses implement
 * initInjector, which can use createComponent, to fill mPresenter. onCreate then records the
 * activity and attaches the view, and onDestroy detaches it.
 */
package com.tornefen.zxing.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.CoreActivity;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.zxing.base.component.PromoteCodeComponent;
import com.tornefen.zxing.base.component.PromoteCodeComponentImpl;
import com.tornefen.zxing.base.mvp.MvpPresenter;
import com.tornefen.zxing.base.mvp.MvpView;

import javax.inject.Inject;

public abstract class MvpActivity<T extends MvpPresenter> extends CoreActivity implements MvpView {

    protected AppCompatActivity activity;

    @Inject
    protected T mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the attach below, because only injection sets mPresenter.
        initInjector();
        activity = this;
        if(mPresenter != null){
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips detaching when no presenter was injected, matching onCreate.
        if(mPresenter != null){
            mPresenter.detachView();
        }
    }

    protected abstract void initInjector();


    protected PromoteCodeComponent createComponent() {
        // Builds the component from the application component and an ActivityModule that wraps
        // this activity.
        return PromoteCodeComponentImpl.builder()
                .setAppComponent(CoreApplication.getAppComponent())
                .setActivityModule(createModule())
                .build();
    }

    protected ActivityModule createModule() {
        return new ActivityModule(this);
    }





}
