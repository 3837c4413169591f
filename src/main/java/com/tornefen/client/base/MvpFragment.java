/*
 * Keeps the host context from onAttach and builds a Dagger component from the application
 * component plus a FragmentModule for this fragment. It attaches the presenter in onCreate and
 * detaches it in onDestroy.
 */
package com.tornefen.client.base;

import android.content.Context;
import android.os.Bundle;

import com.tornefen.client.base.component.DaggerFragmentComponent;
import com.tornefen.client.base.component.FragmentComponent;
import com.tornefen.client.base.mvp.BaseView;
import com.tornefen.client.base.mvp.Presenter;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.CoreFragment;
import com.tornefen.core.di.module.FragmentModule;

import javax.inject.Inject;

public abstract class MvpFragment<T extends Presenter> extends CoreFragment
		implements BaseView {

	@Inject
	protected T presenter;
	protected Context context;


	@Override
	public void onAttach(Context context) {
		// Stored before super.onAttach, so it stays set for the rest of the lifecycle;
		// BaseFragment casts it to reach the host activity.
		this.context = context;
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupComponent();
		// Unlike MvpActivity there is no null check here, so setupComponent has to leave presenter
		// non-null.
		presenter.attachView(this);
	}

	protected abstract void setupComponent();


	protected FragmentComponent createComponent(){
		return DaggerFragmentComponent.builder()
										.component(CoreApplication.getAppComponent())
										.module(createFragmentModule())
										.build();
	}


	protected FragmentModule createFragmentModule(){

			return  new FragmentModule(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}


}
