/*
 * Gives an InfoDetailsActivity its presenter: injectMembers rejects a null activity, then lets
 * MvpActivityInjector assign a presenter from the provider held since construction.
 */
package com.tornefen.crm.ui.activity.infodetails;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailsActivity_MembersInjector implements MembersInjector<InfoDetailsActivity> {
  private final Provider<InfoDetailsPresenterImpl> presenter;

  public InfoDetailsActivity_MembersInjector(Provider<InfoDetailsPresenterImpl> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<InfoDetailsActivity> create(
      Provider<InfoDetailsPresenterImpl> presenter) {
    return new InfoDetailsActivity_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(InfoDetailsActivity instance) {
    // A null target fails with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenter);
  }
}
