/*
 * Builds MyRecyclePoolPresenter for Dagger. provideInstance calls the no-argument constructor and
 * then passes the new object through the members injector, which fills its injected fields. Every
 * presenter returned by get is therefore a fresh instance.
 */
package com.tornefen.crm.ui.activity.myrecyclepool;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRecyclePoolPresenter_Factory implements Factory<MyRecyclePoolPresenter> {
  private final MembersInjector<MyRecyclePoolPresenter> membersInjector;

  public MyRecyclePoolPresenter_Factory(MembersInjector<MyRecyclePoolPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MyRecyclePoolPresenter get() {
    return provideInstance();
  }

  public MyRecyclePoolPresenter provideInstance() {
    return MembersInjectors.injectMembers(membersInjector, new MyRecyclePoolPresenter());
  }

  public static Factory<MyRecyclePoolPresenter> create(
      MembersInjector<MyRecyclePoolPresenter> membersInjector) {
    return new MyRecyclePoolPresenter_Factory(membersInjector);
  }
}
