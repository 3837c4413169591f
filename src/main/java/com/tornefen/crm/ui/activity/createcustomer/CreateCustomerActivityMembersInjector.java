/*
 * Dagger members injector for CreateCustomerActivity. It stores the presenter provider and, on
 * each injectMembers call, passes the activity and that provider to
 * MvpActivityInjector.injectActivityWithProvider.
 */
package com.tornefen.crm.ui.activity.createcustomer;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCustomerActivityMembersInjector implements MembersInjector<CreateCustomerActivity>
{
  private final Provider<CreateCustomerPresenter> presenterProvider;
  @Override
  public void injectMembers(final CreateCustomerActivity instance)
  {
    injectActivity(instance);
  }

  public CreateCustomerActivityMembersInjector(final Provider<CreateCustomerPresenter> presenterProvider)
  {
    // The assert runs only when assertions are enabled, so a null provider is otherwise caught
    // only when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateCustomerActivity> create(final Provider<CreateCustomerPresenter> presenterProvider)
  {
    return new CreateCustomerActivityMembersInjector(presenterProvider);
  }
  public void injectActivity(final CreateCustomerActivity instance)
  {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
