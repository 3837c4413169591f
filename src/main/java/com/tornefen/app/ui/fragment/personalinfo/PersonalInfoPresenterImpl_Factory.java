/*
 * Builds a PersonalInfoPresenterImpl and runs its members injector before returning it. This
 * ensures the presenter's model is set before any method uses it.
 */
package com.tornefen.app.ui.fragment.personalinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalInfoPresenterImpl_Factory implements Factory<PersonalInfoPresenterImpl> {
  private final MembersInjector<PersonalInfoPresenterImpl> membersInjector;

  public PersonalInfoPresenterImpl_Factory(MembersInjector<PersonalInfoPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PersonalInfoPresenterImpl get() {
    // Construction comes first, then injection. Every presenter method calls model, so an
    // uninjected instance would fail on first use.
    return MembersInjectors.injectMembers(membersInjector, new PersonalInfoPresenterImpl());
  }

  public static Factory<PersonalInfoPresenterImpl> create(
      MembersInjector<PersonalInfoPresenterImpl> membersInjector) {
    return new PersonalInfoPresenterImpl_Factory(membersInjector);
  }
}
