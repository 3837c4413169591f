/*
 * Injects the select-customer activity's presenter. The provider is stored at construction, and
 * injectMembers rejects a null activity before passing the activity and the provider to
 * MvpActivityInjector.injectActivityWithProvider.
 */
package com.tornefen.crm.ui.activity.selectcustomer;

import javax.inject.Provider;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

public final class SelectCustomerActivityMembersInjector implements MembersInjector<SelectCustomerActivity> {
  private final Provider<SelectCustomerPresenter> presenterProvider;

  public SelectCustomerActivityMembersInjector(Provider<SelectCustomerPresenter> presenterProvider) {
    // Java assertions run only when enabled, so a null provider may otherwise be stored silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCustomerActivity> create(
      Provider<SelectCustomerPresenter> presenterProvider) {
    return new SelectCustomerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectCustomerActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SelectCustomerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
