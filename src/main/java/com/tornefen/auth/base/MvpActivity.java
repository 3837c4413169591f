/*
 * Ties an activity to its presenter. onCreate runs the parent, then the subclass's
 * injectDependencies, then stores this in activity and attaches the presenter if one is set.
 * onDestroy detaches it. createComponent builds an AuthComponent from the app-wide component and
 * this activity's ActivityModule, for subclasses to inject with.
 */
package com.tornefen.auth.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tornefen.auth.base.component.AuthComponent;
import com.tornefen.auth.base.component.DaggerAuthComponent;
import com.tornefen.auth.base.mvp.MvpView;
import com.tornefen.auth.base.mvp.Presenter;
import com.tornefen.core.CoreActivity;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.module.ActivityModule;

import javax.inject.Inject;

public abstract class MvpActivity<T extends Presenter> extends CoreActivity implements MvpView {
    @Inject
    protected T presenter;
    protected AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate and precede attachView; the subclass's injectDependencies is
        // what assigns presenter.
        injectDependencies();
        // Set before attach so views and toasts can use it from here on.
        this.activity = this;
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // As with attach, a null presenter is tolerated and detach is skipped.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract void injectDependencies();


    /**创建组件,依托CoreApplication的AppComponent
     * @return
     */
    protected AuthComponent createComponent() {
        // Builds a new component on each call, so each call gets its own set of activity-scoped
        // objects.
        return DaggerAuthComponent.newBuilder()
                .setCoreComponent(CoreApplication.getAppComponent())
                .setActivityModule(createModule())
                .build();
    }

    /**
     * 创建ActivityModule
     * @return
     */
    protected ActivityModule createModule() {
        return new ActivityModule(this);
    }
}
