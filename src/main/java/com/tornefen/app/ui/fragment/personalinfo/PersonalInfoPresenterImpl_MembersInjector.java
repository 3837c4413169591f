/*
 * Injects the model into a PersonalInfoPresenterImpl. After rejecting a null instance, it
 * delegates to the shared presenter helper along with the model provider.
 */
package com.tornefen.app.ui.fragment.personalinfo;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoPresenterImpl_MembersInjector implements MembersInjector<PersonalInfoPresenterImpl> {
	  private final Provider<PersonalInfoModelImpl> modelProvider;
	
	  public PersonalInfoPresenterImpl_MembersInjector(Provider<PersonalInfoModelImpl> modelProvider) {
	    // This assert only runs when Java assertions are enabled. Otherwise a null provider is
	    // stored.
	    assert modelProvider != null;
	    this.modelProvider = modelProvider;
	  }
	
	  public static MembersInjector<PersonalInfoPresenterImpl> create(
	      Provider<PersonalInfoModelImpl> modelProvider) {
	    return new PersonalInfoPresenterImpl_MembersInjector(modelProvider);
	  }
	
	  @Override
	  public void injectMembers(PersonalInfoPresenterImpl instance) {
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // The provider is passed on unresolved, so the shared helper decides when the model is
	    // obtained.
	    BasePresenterMembersInjector.injectModel(instance, modelProvider);
	  }
	}
