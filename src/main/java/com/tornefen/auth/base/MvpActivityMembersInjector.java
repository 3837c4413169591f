/*
 * Fills the presenter field of an MvpActivity from a Provider through the dagger.MembersInjector
 * interface, with one provider call per injection.
 */
package com.tornefen.auth.base;

import com.tornefen.auth.base.mvp.Presenter;

import javax.inject.Provider;

public final class MvpActivityMembersInjector<T extends Presenter>
    implements dagger.MembersInjector<MvpActivity<T>> {
  @SuppressWarnings("NullableProblems")
  private final Provider<T>
      presenterProvider;

  public MvpActivityMembersInjector(@SuppressWarnings("NullableProblems")
      Provider<T> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends Presenter> dagger.MembersInjector<MvpActivity<T>> create(
      @SuppressWarnings("NullableProblems")
      Provider<T> presenterProvider) {
    return new MvpActivityMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(MvpActivity<T> instance) {
    // Both instance methods reject a null instance before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectActivity(instance);
  }

  public void injectActivity(MvpActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that takes the provider as an argument; it does no null check, so a null
   * instance throws when the field is written.
   */
  public static <T extends Presenter> void injectActivity(
      MvpActivity<T> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
