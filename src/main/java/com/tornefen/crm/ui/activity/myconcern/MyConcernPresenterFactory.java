package com.tornefen.crm.ui.activity.myconcern;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyConcernPresenterFactory implements Factory<MyConcernPresenter> {
  /**
   * Despite its name, this field holds the members injector that is applied to each new presenter.
   */
  private final MembersInjector<MyConcernPresenter> presenterProvider;

  public MyConcernPresenterFactory(MembersInjector<MyConcernPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyConcernPresenter get() {
    return newInstance();
  }

  public MyConcernPresenter newInstance() {
    // Builds a new presenter and injects its members, including the model, on every get.
    return MembersInjectors.injectMembers(presenterProvider, new MyConcernPresenter());
  }

  public static Factory<MyConcernPresenter> create(MembersInjector<MyConcernPresenter> presenterProvider) {  
      return new MyConcernPresenterFactory(presenterProvider);
  }
}
