/*
 * Injects a TargetDetailsActivity's members as a Dagger MembersInjector by holding a
 * TargetDetailsPresenter provider and delegating to MvpActivityInjector.
 */
package com.tornefen.crm.ui.activity.targetdetails;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetDetailsActivityMembersInjector implements MembersInjector<TargetDetailsActivity> {
  private final Provider<TargetDetailsPresenter> presenterProvider;

  public TargetDetailsActivityMembersInjector(
      Provider<TargetDetailsPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TargetDetailsActivity> create(
      Provider<TargetDetailsPresenter> presenterProvider) {
    return new TargetDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TargetDetailsActivity instance) {
    // A null activity fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes both the activity and the presenter provider on, so MvpActivityInjector decides how
    // the presenter is obtained.
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
