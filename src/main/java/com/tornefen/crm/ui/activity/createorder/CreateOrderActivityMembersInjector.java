/*
 * Dagger members injector for CreateOrderActivity that holds a CreateOrderPresenter provider.
 * injectMembers throws NullPointerException for a null activity, then hands the instance and
 * provider to MvpActivityInjector.injectActivityWithProvider. create is a static factory around
 * the constructor.
 */
package com.tornefen.crm.ui.activity.createorder;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderActivityMembersInjector implements MembersInjector<CreateOrderActivity> {
  private final Provider<CreateOrderPresenter> presenterProvider;

  public CreateOrderActivityMembersInjector(Provider<CreateOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateOrderActivity> create(
      Provider<CreateOrderPresenter> presenterProvider) {
    return new CreateOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
