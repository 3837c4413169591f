/*
 * Base activity that gets its presenter through Dagger and binds it to the view for the activity's
 * lifetime. Subclasses implement injectComponent, typically using createActivityComponent, which
 * joins the application's core component with an ActivityModule for this activity. The presenter
 * is attached in onCreate and detached in onDestroy.
 */
package com.tornefen.im.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.CoreActivity;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.im.base.component.ActivityComponent;
import com.tornefen.im.base.component.DaggerActivityComponent;
import com.tornefen.im.base.mvp.BaseView;
import com.tornefen.im.base.mvp.Presenter;

import javax.inject.Inject;

public abstract class MvpActivity<T extends Presenter> extends CoreActivity implements BaseView {

    @Inject
    protected T presenter;
    protected AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before the presenter is attached. A subclass
        // that injects nothing leaves presenter null, and that case is skipped below.
        injectComponent();
        activity = this;
        if (presenter != null) {
            presenter.attachView(this);
        }
    }


    protected abstract void injectComponent();


    /**
     * Builds a new component on every call, wired to CoreApplication's shared core component.
     */
    protected ActivityComponent createActivityComponent() {
        return DaggerActivityComponent.builder()
                .coreComponent(CoreApplication.getAppComponent())
                .activityModule(createActivityModule())
                .build();
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked, as in onCreate. An activity whose presenter was never injected
        // skips detach here.
        if (presenter != null) {
            presenter.detachView();
        }
    }

}
