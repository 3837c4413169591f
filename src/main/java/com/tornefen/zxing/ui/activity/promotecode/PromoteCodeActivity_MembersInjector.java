/*
 * Dagger member injector for PromoteCodeActivity. It holds a presenter provider and hands the
 * activity and that provider to MvpActivityMembersInjector.injectActivity.
 */
package com.tornefen.zxing.ui.activity.promotecode;

import com.tornefen.zxing.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteCodeActivity_MembersInjector implements MembersInjector<PromoteCodeActivity> {
  private final Provider<PromoteCodePresenter> presenterProvider;

  public PromoteCodeActivity_MembersInjector(Provider<PromoteCodePresenter> presenterProvider) {
    // The assert only runs with assertions enabled. Otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoteCodeActivity> create(Provider<PromoteCodePresenter> presenterProvider) {
    return new PromoteCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromoteCodeActivity instance) {
    // Rejects a null activity before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivity(instance, presenterProvider);
  }
}
