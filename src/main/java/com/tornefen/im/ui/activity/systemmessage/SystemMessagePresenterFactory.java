/*
 * Builds SystemMessagePresenter objects for injection. Each get constructs a new presenter and
 * passes it through the stored members injector before returning it. The presenter therefore
 * arrives with its injected fields set, the model coming through
 * SystemMessagePresenterMembersInjector. The constructor's null check is only an assert, active
 * just when assertions are enabled.
 */
package com.tornefen.im.ui.activity.systemmessage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SystemMessagePresenterFactory
    implements Factory<SystemMessagePresenter> {
  private final MembersInjector<SystemMessagePresenter> systemMessagePresenterMembersInjector;

  public SystemMessagePresenterFactory(
      MembersInjector<SystemMessagePresenter> systemMessagePresenterMembersInjector) {
    assert systemMessagePresenterMembersInjector != null;
    this.systemMessagePresenterMembersInjector = systemMessagePresenterMembersInjector;
  }

  @Override
  public SystemMessagePresenter get() {
    return newInstance();
  }

  public SystemMessagePresenter newInstance() {
    return MembersInjectors.injectMembers(
        systemMessagePresenterMembersInjector, new SystemMessagePresenter());
  }

  public static Factory<SystemMessagePresenter> create(
      MembersInjector<SystemMessagePresenter>
          systemMessagePresenterMembersInjector) {
    return new SystemMessagePresenterFactory(systemMessagePresenterMembersInjector);
  }
}
