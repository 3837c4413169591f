/*
 * Builds a Dagger component from the application component plus an ActivityModule for this
 * activity, then attaches the injected presenter as the view until onDestroy. Subclasses supply
 * setupComponent, which runs right after CoreActivity's onCreate and before the attach.
 */
package com.tornefen.client.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tornefen.client.base.component.ActivityComponent;
import com.tornefen.client.base.component.DaggerActivityComponent;
import com.tornefen.client.base.mvp.BaseView;
import com.tornefen.client.base.mvp.Presenter;
import com.tornefen.core.CoreActivity;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.module.ActivityModule;

import javax.inject.Inject;

public abstract class MvpActivity<T extends Presenter> extends CoreActivity
		implements BaseView {

	@Inject protected T presenter;
	/**
	 * Set to this in onCreate and read by BaseActivity's toast and top-activity checks.
	 */
	protected AppCompatActivity activity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setupComponent();

		activity = this;
		// attachView is skipped when no presenter is injected, and onDestroy skips
		// detachView likewise.
		if (presenter != null) {
			presenter.attachView(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.detachView();
		}
	}

	protected abstract void setupComponent();

	protected ActivityComponent createComponent(){
		return  DaggerActivityComponent.builder()
										.setAppComponent(CoreApplication.getAppComponent())
										.setActivityModule(createActivityModule())
										.build();
	}

	/**
	 * Can be overridden so that createComponent receives a different module.
	 */
	protected ActivityModule createActivityModule(){
		return new ActivityModule(this);
	}

}
