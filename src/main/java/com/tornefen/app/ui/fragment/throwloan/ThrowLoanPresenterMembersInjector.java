/*
 * Dagger members injector for ThrowLoanPresenter. Both entry points reject null and pass the
 * presenter with the stored model provider to BasePresenterMembersInjector.injectModel.
 */
package com.tornefen.app.ui.fragment.throwloan;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ThrowLoanPresenterMembersInjector implements MembersInjector<ThrowLoanPresenter> {
  private final Provider<ThrowLoanModel> modelProvider;

  public ThrowLoanPresenterMembersInjector(Provider<ThrowLoanModel> modelProvider) {
    // Checked only when assertions are enabled; otherwise null is stored.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ThrowLoanPresenter> create(Provider<ThrowLoanModel> modelProvider) {
    return new ThrowLoanPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ThrowLoanPresenter instance) {
    // Fails at once with a clear message instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

  /**
   * Same work as injectMembers, under a typed name.
   */
  public void injectPresenter(ThrowLoanPresenter presenter) {
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(presenter, modelProvider);
  }

}
