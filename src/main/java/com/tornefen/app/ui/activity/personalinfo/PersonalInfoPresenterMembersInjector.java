/*
 * Injects the model into a PersonalInfoPresenter by passing the stored model provider to the
 * shared base presenter helper. PersonalInfoPresenterFactory runs it on every presenter it
 * creates.
 */
package com.tornefen.app.ui.activity.personalinfo;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoPresenterMembersInjector implements MembersInjector<PersonalInfoPresenter> {
  private final Provider<PersonalInfoModel> modelProvider;

  public PersonalInfoPresenterMembersInjector(Provider<PersonalInfoModel> modelProvider) {
    // Enforced only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PersonalInfoPresenter> create(Provider<PersonalInfoModel> modelProvider) {
    return new PersonalInfoPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PersonalInfoPresenter instance) {
    // A null presenter fails at once with a NullPointerException instead of reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
