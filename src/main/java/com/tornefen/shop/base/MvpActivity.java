/*
 * Base activity that gets its presenter through a subclass-supplied injection step and ties the
 * presenter's view attachment to the activity lifecycle. onCreate calls injectDependencies after
 * the base creation, stores this as activity and attaches the presenter; onDestroy detaches it.
 * createActivityComponent builds the injection component from the application component and the
 * module from createActivityModule, which subclasses can override.
 */
package com.tornefen.shop.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.CoreActivity;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.shop.base.injection.ActivityComponent;
import com.tornefen.shop.base.injection.ActivityComponentImpl;
import com.tornefen.shop.base.mvp.MvpPresenter;
import com.tornefen.shop.base.mvp.MvpView;

import javax.inject.Inject;

public abstract class MvpActivity<T extends MvpPresenter> extends CoreActivity implements MvpView {

    @Inject protected T presenter;
    /**
     * Set in onCreate, so helpers that use it, such as the toast methods in BaseActivity, only
     * work after creation.
     */
    protected AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        activity = this;
        // A presenter that is still null is skipped here and in onDestroy.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * Subclasses set presenter here, for example by injecting through createActivityComponent; it
     * runs before attachView.
     */
    protected abstract void injectDependencies();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected ActivityComponent createActivityComponent() {
        return ActivityComponentImpl.builder()
                .setAppComponent(CoreApplication.getAppComponent())
                .setActivityModule(createActivityModule())
                .build();
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }
}
