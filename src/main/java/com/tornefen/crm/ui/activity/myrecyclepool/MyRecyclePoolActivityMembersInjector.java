/*
 * Puts the presenter into MyRecyclePoolActivity for Dagger. injectMembers forwards to
 * injectActivity, which rejects a null activity with a NullPointerException and then hands the
 * instance and the presenter provider to MvpActivityInjector. The constructor's assert checks the
 * provider only when Java assertions are enabled.
 */
package com.tornefen.crm.ui.activity.myrecyclepool;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecyclePoolActivityMembersInjector
    implements MembersInjector<MyRecyclePoolActivity> {
  private final Provider<MyRecyclePoolPresenter> presenterProvider;

  public MyRecyclePoolActivityMembersInjector(
      Provider<MyRecyclePoolPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyRecyclePoolActivity instance) {
    injectActivity(instance);
  }

  /**
   * Each call wraps the given provider in a new injector.
   */
  public static MembersInjector<MyRecyclePoolActivity> create(
      Provider<MyRecyclePoolPresenter> presenterProvider) {
    return new MyRecyclePoolActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(MyRecyclePoolActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
