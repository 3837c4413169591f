/*
 * Injects a ServiceCenterActivity. It rejects a null instance, then hands the activity and the
 * stored presenter provider to MvpActivityMembersInjector.injectActivityWithProvider. The
 * presenter comes from that provider, so each activity gets whatever instance the provider
 * supplies. create is a static shortcut for the constructor.
 */
package com.tornefen.app.ui.activity.servicecenter;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCenterActivityMembersInjector implements MembersInjector<ServiceCenterActivity> {
  private final Provider<ServiceCenterPresenter> presenterProvider;

  public ServiceCenterActivityMembersInjector(Provider<ServiceCenterPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceCenterActivity> create(
      Provider<ServiceCenterPresenter> presenterProvider) {
    return new ServiceCenterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.<ServiceCenterPresenter>injectActivityWithProvider(instance, presenterProvider);
  }
}
