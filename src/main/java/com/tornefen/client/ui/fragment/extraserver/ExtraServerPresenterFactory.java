/*
 * Creates ExtraServerPresenter instances for injection. Each presenter is built with its
 * no-argument constructor and then passed through the stored members injector, so it reaches
 * callers with its model already set.
 */
package com.tornefen.client.ui.fragment.extraserver;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("unchecked")
public final class ExtraServerPresenterFactory implements Factory<ExtraServerPresenter> {
  private final MembersInjector<ExtraServerPresenter> membersInjector;

  /**
   * The assert checks the injector only when assertions are enabled.
   */
  public ExtraServerPresenterFactory(MembersInjector<ExtraServerPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ExtraServerPresenter get() {
    return newInstance();
  }

  public ExtraServerPresenter newInstance() {
    // Construction and member injection happen in one step, so no presenter leaves this factory
    // without its model.
    return MembersInjectors.injectMembers(membersInjector, new ExtraServerPresenter());
  }

  public static Factory<ExtraServerPresenter> create(MembersInjector<ExtraServerPresenter> membersInjector) {
    return new ExtraServerPresenterFactory(membersInjector);
  }
}
