/*
 * Supplies PersonalInfoFragment with its presenter. injectMembers rejects a null fragment, then
 * hands the fragment and the presenter provider to the shared fragment helper that assigns it.
 */
package com.tornefen.app.ui.fragment.personalinfo;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
	  private final Provider<PersonalInfoPresenterImpl> presenterProvider;

	  public PersonalInfoFragment_MembersInjector(Provider<PersonalInfoPresenterImpl> presenterProvider) {
	    // This assert only runs with Java assertions enabled. Otherwise a null provider would be
	    // stored without complaint.
	    assert presenterProvider != null;
	    this.presenterProvider = presenterProvider;
	  }

	  public static MembersInjector<PersonalInfoFragment> create(
	      Provider<PersonalInfoPresenterImpl> presenterProvider) {
	    return new PersonalInfoFragment_MembersInjector(presenterProvider);
	  }

	  @Override
	  public void injectMembers(PersonalInfoFragment instance) {
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // The provider is passed on unresolved, so the helper controls when a presenter is
	    // obtained.
	    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
	  }
}
