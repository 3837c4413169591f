/*
 * Fragment counterpart of MvpActivity. onAttach stores the host context, onCreate injects through
 * the subclass and attaches the presenter, and onDestroy detaches it. The presenter is used
 * without a null check, so injectDependencies must assign it. createComponent builds an
 * ActivityComponent from the app-wide component and a FragmentModule for this fragment.
 */
package com.tornefen.auth.base;

import android.content.Context;
import android.os.Bundle;

import com.tornefen.auth.base.component.ActivityComponent;
import com.tornefen.auth.base.component.DaggerActivityComponent;
import com.tornefen.auth.base.mvp.MvpView;
import com.tornefen.auth.base.mvp.Presenter;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.CoreFragment;
import com.tornefen.core.di.module.FragmentModule;

import javax.inject.Inject;

public  abstract class MvpFragment<T extends Presenter> extends CoreFragment implements MvpView {
    @Inject
    protected T presenter;
    protected Context context;//封装出context就可以使用toast了

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach, so context is already set for anything that runs during
        // the parent's attach.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        // Needs injectDependencies to have set presenter; a null one throws here.
        presenter.attachView(this);
    }

    /*子类实现此方法完成依赖注入*/
    protected abstract void injectDependencies();

    protected ActivityComponent createComponent() {
        // A new component is built on each call.
        return DaggerActivityComponent.newBuilder()
                .setCoreComponent(CoreApplication.getAppComponent())
                .setFragmentModule(createModule())
                .build();
    }

    protected FragmentModule createModule(){
        return new FragmentModule( this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
