/*
 * Injects a RecordDetailsEditActivity by handing it and the presenter provider to
 * MvpActivityInjector. The activity reaches this through injectDependencies and its activity
 * component.
 */
package com.tornefen.crm.ui.activity.recorddetailsedit;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the record edit activity its presenter through MvpActivityInjector.
 */
public final class RecordDetailsEditPresenterFactory implements MembersInjector<RecordDetailsEditActivity> {
  private final Provider<RecordDetailsEditPresenterImpl> presenterProvider;

  public RecordDetailsEditPresenterFactory(Provider<RecordDetailsEditPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordDetailsEditActivity> create(Provider<RecordDetailsEditPresenterImpl> presenterProvider) {
    return new RecordDetailsEditPresenterFactory(presenterProvider);
  }

  @Override
  public void injectMembers(RecordDetailsEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so MvpActivityInjector decides when and how
    // often get() is called.
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
