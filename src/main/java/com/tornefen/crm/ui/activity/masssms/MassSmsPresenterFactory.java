/*
 * Builds a new MassSmsPresenter on every request and runs the members injector on it, so its model
 * is set before the presenter is returned.
 */
package com.tornefen.crm.ui.activity.masssms;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MassSmsPresenterFactory implements Factory<MassSmsPresenter> {
  private final MembersInjector<MassSmsPresenter> membersInjector;

  public MassSmsPresenterFactory(MembersInjector<MassSmsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MassSmsPresenter get() {
    return newInstance();
  }

  public MassSmsPresenter newInstance() {
    // Construction comes first; injection then fills the model that loadMore reads.
    return MembersInjectors.injectMembers(membersInjector, new MassSmsPresenter());
  }

  public static Factory<MassSmsPresenter> create(MembersInjector<MassSmsPresenter> membersInjector) {
    return new MassSmsPresenterFactory(membersInjector);
  }
}
