/*
 * Gives a MassTextHistoryActivity its presenter for Dagger: the provider stored at construction is
 * passed to MvpActivityMembersInjector on each injectMembers call.
 */
package com.tornefen.client.ui.activity.masstexthistory;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MassTextHistoryActivity_MembersInjector
    implements MembersInjector<MassTextHistoryActivity> {
  private final Provider<MassTextHistoryPresenter> presenterProvider;

  public MassTextHistoryActivity_MembersInjector(
      Provider<MassTextHistoryPresenter> presenterProvider) {
    // This null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MassTextHistoryActivity> create(
      Provider<MassTextHistoryPresenter> presenterProvider) {
    return new MassTextHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MassTextHistoryActivity instance) {
    // A null activity fails fast with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
