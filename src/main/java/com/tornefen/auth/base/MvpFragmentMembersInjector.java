/*
 * Fills the presenter field of an MvpFragment from a Provider through the dagger.MembersInjector
 * interface, with one provider call per injection.
 */
package com.tornefen.auth.base;

import com.tornefen.auth.base.mvp.Presenter;

import javax.inject.Provider;

public final class MvpFragmentMembersInjector<T extends Presenter>
    implements dagger.MembersInjector<MvpFragment<T>> {
  @SuppressWarnings("NullableProblems")
  private final Provider<T>
      presenterProvider;

  public MvpFragmentMembersInjector(@SuppressWarnings("NullableProblems")
      Provider<T> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends Presenter> dagger.MembersInjector<MvpFragment<T>> create(
      @SuppressWarnings("NullableProblems")
      Provider<T> presenterProvider) {
    return new MvpFragmentMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(MvpFragment<T> instance) {
    // Both instance methods reject a null instance before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectFragment(instance);
  }

  public void injectFragment(MvpFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with the provider passed in; it does no null check on the instance.
   */
  public static <T extends Presenter> void injectPresenter(
      MvpFragment<T> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
