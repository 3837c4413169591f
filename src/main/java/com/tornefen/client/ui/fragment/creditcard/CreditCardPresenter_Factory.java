/*
 * Builds CreditCardPresenter objects for Dagger: newPresenter calls the empty constructor and then
 * applies the stored members injector, so every get returns a new presenter that has already been
 * injected.
 */
package com.tornefen.client.ui.fragment.creditcard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class CreditCardPresenter_Factory implements Factory<CreditCardPresenter> {
  private final MembersInjector<CreditCardPresenter> membersInjector;

  
  public CreditCardPresenter_Factory(MembersInjector<CreditCardPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CreditCardPresenter get() {  
    return newPresenter();
  }

  
  public CreditCardPresenter newPresenter() {  
    // The constructor takes no dependencies, so member injection must run on the new object before
    // it is returned.
    return MembersInjectors.injectMembers(membersInjector, new CreditCardPresenter());
  }

  public static Factory<CreditCardPresenter> create(MembersInjector<CreditCardPresenter> membersInjector) {  
      return new CreditCardPresenter_Factory(membersInjector);
  }

}
