/*
 * Dagger factory that builds a new PersonalInfoPresenter on every get and runs the members
 * injector on it, so the model is injected before the presenter is handed out.
 */
package com.tornefen.app.ui.activity.personalinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalInfoPresenterFactory implements Factory<PersonalInfoPresenter> {
  private final MembersInjector<PersonalInfoPresenter> membersInjector;

  public PersonalInfoPresenterFactory(MembersInjector<PersonalInfoPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PersonalInfoPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after injection.
    return MembersInjectors
        .injectMembers(membersInjector, new PersonalInfoPresenter());
  }

  public static Factory<PersonalInfoPresenter> create(
      MembersInjector<PersonalInfoPresenter> membersInjector) {
    return new PersonalInfoPresenterFactory(membersInjector);
  }
}
