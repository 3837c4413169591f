/*
 * Creates HelpPresenter instances and passes each through the stored members injector, so every
 * presenter returned has its model set.
 */
package com.tornefen.client.ui.fragment.help;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("unchecked")
public final class HelpPresenterFactory implements Factory<HelpPresenter> {
  private final MembersInjector<HelpPresenter> membersInjector;

  public HelpPresenterFactory(MembersInjector<HelpPresenter> membersInjector) {
    // The assert checks the injector only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HelpPresenter get() {
    return newInstance();
  }

  public HelpPresenter newInstance() {
    // The presenter is constructed and injected in one step.
    return MembersInjectors.injectMembers(membersInjector, new HelpPresenter());
  }

  public static Factory<HelpPresenter> create(MembersInjector<HelpPresenter> membersInjector) {
    return new HelpPresenterFactory(membersInjector);
  }
}
