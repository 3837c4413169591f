/*
 * Builds ServiceCenterPresenter instances. Each get call constructs a new presenter with its
 * no-argument constructor. It then runs the presenter through MembersInjectors.injectMembers with
 * the stored injector, which sets the model before the presenter is returned. create is a static
 * shortcut for the constructor.
 */
package com.tornefen.app.ui.activity.servicecenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServiceCenterPresenter_Factory implements Factory<ServiceCenterPresenter> {
  private final MembersInjector<ServiceCenterPresenter> membersInjector;

  public ServiceCenterPresenter_Factory(MembersInjector<ServiceCenterPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ServiceCenterPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ServiceCenterPresenter());
  }

  public static Factory<ServiceCenterPresenter> create(MembersInjector<ServiceCenterPresenter> membersInjector) {
    return new ServiceCenterPresenter_Factory(membersInjector);
  }
}
