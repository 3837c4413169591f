/*
 * Dagger members injector for the record details activity. It holds a provider of the presenter
 * and, on injectMembers, passes the activity and that provider to MvpActivityInjector, which
 * supplies the presenter the activity uses. create simply wraps the constructor.
 */
package com.tornefen.crm.ui.activity.recorddetails;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the record details activity its presenter through MvpActivityInjector.
 */
public final class RecordDetailsMembersInjector implements MembersInjector<RecordDetailsActivity> {
  private final Provider<RecordDetailsPresenterFactory> presenterProvider;

  public RecordDetailsMembersInjector(Provider<RecordDetailsPresenterFactory> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is kept without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordDetailsActivity> create(Provider<RecordDetailsPresenterFactory> presenterProvider) {
    return new RecordDetailsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordDetailsActivity instance) {
    // Rejects a null activity with a NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
