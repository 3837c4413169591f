/*
 * Gives a MassTextHistoryPresenter its model: each injectMembers call passes the stored provider
 * to BasePresenterInjector.injectModel.
 */
package com.tornefen.client.ui.activity.masstexthistory;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MassTextHistoryPresenter_MembersInjector
    implements MembersInjector<MassTextHistoryPresenter> {
  /**
   * Supplies MassTextHistoryModel instances, not presenters; injectMembers passes it on as the
   * model source.
   */
  private final Provider<MassTextHistoryModel> presenterProvider;

  public MassTextHistoryPresenter_MembersInjector(
      Provider<MassTextHistoryModel> presenterProvider) {
    // This null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MassTextHistoryPresenter> create(
      Provider<MassTextHistoryModel> presenterProvider) {
    return new MassTextHistoryPresenter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MassTextHistoryPresenter instance) {
    // A null presenter fails fast with NullPointerException instead of reaching the model
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, presenterProvider);
  }
}
