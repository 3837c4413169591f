/*
 * Base fragment that gets its presenter through Dagger and binds it to the view between onCreate
 * and onDestroy. It keeps the host context from onAttach for subclasses. createFragmentComponent
 * joins the application's core component with a FragmentModule for this fragment.
 */
package com.tornefen.im.base;

import android.content.Context;
import android.os.Bundle;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.CoreFragment;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.im.base.component.DaggerFragmentComponent;
import com.tornefen.im.base.component.FragmentComponent;
import com.tornefen.im.base.mvp.BaseView;
import com.tornefen.im.base.mvp.Presenter;

import javax.inject.Inject;

public abstract class MvpFragment<T extends Presenter> extends CoreFragment implements BaseView{

    @Inject
    protected T presenter;
    protected Context context;

    @Override
    public void onAttach(Context context) {
        // The context is stored before super.onAttach, so it is already set for anything that runs
        // inside the superclass's attach logic.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // injectComponent must set presenter. Unlike MvpActivity, attachView here and detachView
        // in onDestroy are called without a null check.
        injectComponent();
        presenter.attachView(this);
    }


    protected FragmentComponent createFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .coreComponent(CoreApplication.getAppComponent())
                .fragmentModule(createFragmentModule())
                .build();
    }

    protected abstract void injectComponent();

    protected FragmentModule createFragmentModule() {
        return new FragmentModule(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
