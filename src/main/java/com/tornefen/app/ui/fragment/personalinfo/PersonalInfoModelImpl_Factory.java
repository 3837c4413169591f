/*
 * Builds a PersonalInfoModelImpl and immediately injects its application and userDao fields. Those
 * fields are used by the local save methods.
 */
package com.tornefen.app.ui.fragment.personalinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalInfoModelImpl_Factory implements Factory<PersonalInfoModelImpl> {
  private final MembersInjector<PersonalInfoModelImpl> membersInjector;

  public PersonalInfoModelImpl_Factory(MembersInjector<PersonalInfoModelImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PersonalInfoModelImpl get() {
    // Construction happens first, then field injection. A model returned without the injection
    // step would have a null DAO.
    return MembersInjectors.injectMembers(membersInjector, new PersonalInfoModelImpl());
  }

  public static Factory<PersonalInfoModelImpl> create(MembersInjector<PersonalInfoModelImpl> membersInjector) {
    return new PersonalInfoModelImpl_Factory(membersInjector);
  }
}
