/*
 * Dagger factory for CreateCustomerPresenter. Every get() constructs a new presenter and runs the
 * members injector on it before returning it, so callers always receive a fresh, fully injected
 * instance.
 */
package com.tornefen.crm.ui.activity.createcustomer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateCustomerPresenterFactory implements Factory<CreateCustomerPresenter>
{
  private final MembersInjector<CreateCustomerPresenter> membersInjector;

  @Override
  public CreateCustomerPresenter get()
  {
    return createPresenter();
  }

  public CreateCustomerPresenterFactory(final MembersInjector<CreateCustomerPresenter> membersInjector)
  {
    // The assert runs only with assertions enabled, so a null injector otherwise fails at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public CreateCustomerPresenter createPresenter()
  {
    return MembersInjectors.injectMembers(membersInjector, new CreateCustomerPresenter());
  }

  public static Factory<CreateCustomerPresenter> create(final MembersInjector<CreateCustomerPresenter> membersInjector)
  {
    return new CreateCustomerPresenterFactory(membersInjector);
  }
}
