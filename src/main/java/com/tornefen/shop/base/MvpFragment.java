/*
 * Base fragment that gets its presenter through a subclass-supplied injection step and keeps the
 * attaching context for later use. onAttach stores the context, onCreate runs injectDependencies
 * and attaches the presenter, and onDestroy detaches it. createFragmentComponent builds the
 * injection component from the application component and the module from createFragmentModule.
 */
package com.tornefen.shop.base;

import android.content.Context;
import android.os.Bundle;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.CoreFragment;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.shop.base.injection.FragmentComponent;
import com.tornefen.shop.base.injection.FragmentComponentImpl;
import com.tornefen.shop.base.mvp.MvpPresenter;
import com.tornefen.shop.base.mvp.MvpView;

import javax.inject.Inject;

public abstract class MvpFragment<T extends MvpPresenter> extends CoreFragment implements MvpView{

    @Inject protected T presenter;

    protected Context context;

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so code run by the base during attach already sees it;
        // BaseFragment uses it to reach the host activity.
        this.context=context;
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        // Not null-checked, so injectDependencies must leave presenter set or onCreate throws a
        // NullPointerException.
        presenter.attachView(this);
    }

    protected abstract void injectDependencies();

    protected FragmentComponent createFragmentComponent() {
        return FragmentComponentImpl.builder()
                .setAppComponent(CoreApplication.getAppComponent())
                .setModule(createFragmentModule())
                .build();
    }

    protected FragmentModule createFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
