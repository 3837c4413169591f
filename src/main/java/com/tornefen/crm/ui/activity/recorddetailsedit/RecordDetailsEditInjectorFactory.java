/*
 * Sets the application field of a RecordDetailsEditModel from the provider, asking it for a value
 * on each injection. getPopData reads resources through that field, so a model must pass through
 * here before it is used.
 */
package com.tornefen.crm.ui.activity.recorddetailsedit;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the model's application field, which its theme lookup needs.
 */
public final class RecordDetailsEditInjectorFactory implements MembersInjector<RecordDetailsEditModel> {
  private final Provider<CoreApplication> applicationProvider;

  public RecordDetailsEditInjectorFactory(Provider<CoreApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RecordDetailsEditModel> create(Provider<CoreApplication> applicationProvider) {
    return new RecordDetailsEditInjectorFactory(applicationProvider);
  }

  @Override
  public void injectMembers(RecordDetailsEditModel instance) {
    // A null target fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
