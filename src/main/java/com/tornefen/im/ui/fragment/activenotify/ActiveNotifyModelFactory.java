/*
 * Creates ActiveNotifyModel instances for injection: each get call builds a new model and runs the
 * supplied members injector on it before returning it.
 */
package com.tornefen.im.ui.fragment.activenotify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActiveNotifyModelFactory implements Factory<ActiveNotifyModel> {
  private final MembersInjector<ActiveNotifyModel> membersInjector;

  public ActiveNotifyModelFactory(MembersInjector<ActiveNotifyModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActiveNotifyModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ActiveNotifyModel());
  }

  public static Factory<ActiveNotifyModel> create(MembersInjector<ActiveNotifyModel> membersInjector) {
    return new ActiveNotifyModelFactory(membersInjector);
  }
}
