/*
 * Builds ActiveNotifyPresenter instances: each get call creates a new presenter and passes it
 * through the supplied members injector before returning it, so injected fields are set before
 * use.
 */
package com.tornefen.im.ui.fragment.activenotify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActiveNotifyPresenterFactory implements Factory<ActiveNotifyPresenter> {
  private final MembersInjector<ActiveNotifyPresenter> presenterMembersInjector;

  public ActiveNotifyPresenterFactory(
      MembersInjector<ActiveNotifyPresenter> presenterMembersInjector) {
    // The null check is an assert and runs only when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public ActiveNotifyPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new ActiveNotifyPresenter());
  }

  public static Factory<ActiveNotifyPresenter> create(
      MembersInjector<ActiveNotifyPresenter> presenterMembersInjector) {
    return new ActiveNotifyPresenterFactory(presenterMembersInjector);
  }
}
