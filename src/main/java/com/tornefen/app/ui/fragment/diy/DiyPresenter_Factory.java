/*
 * Creates DiyPresenter for Dagger. get builds a fresh presenter with the no-argument constructor
 * and then runs the held MembersInjector on it, which is how the model gets set.
 */
package com.tornefen.app.ui.fragment.diy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DiyPresenter_Factory implements Factory<DiyPresenter> {
	  private final MembersInjector<DiyPresenter> modelProvider;

	  public DiyPresenter_Factory(MembersInjector<DiyPresenter> modelProvider) {
	    // This check runs only when assertions are enabled.
	    assert modelProvider != null;
	    this.modelProvider = modelProvider;
	  }

	  @Override
	  public DiyPresenter get() {
	    return MembersInjectors.injectMembers(modelProvider, newPresenter());
	  }

	  public DiyPresenter newPresenter() {
	 	  return new DiyPresenter();
	  }

	  public static Factory<DiyPresenter> create(MembersInjector<DiyPresenter> modelProvider) {
	    return new DiyPresenter_Factory(modelProvider);
	  }
}
