/*
 * Builds RecordPresenter objects. Each get creates one with the no-argument constructor and runs
 * the stored members injector on it, so its model is set before it is returned. create only wraps
 * an injector in a new factory.
 */
package com.tornefen.crm.ui.fragment.customerdetailsrecord;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("unchecked")
public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final MembersInjector<RecordPresenter> membersInjector;

  public RecordPresenter_Factory(MembersInjector<RecordPresenter> membersInjector) {
    // The assert runs only with assertions enabled; otherwise a null injector is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RecordPresenter get() {
    return newPresenter();
  }

  public RecordPresenter newPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new RecordPresenter());
  }

  public static Factory<RecordPresenter> create(
      MembersInjector<RecordPresenter> membersInjector) {
    return new RecordPresenter_Factory(membersInjector);
  }
}
