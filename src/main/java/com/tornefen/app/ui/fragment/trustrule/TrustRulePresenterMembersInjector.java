/*
 * Dagger members injector for TrustRulePresenter. Both entry points reject null and pass the
 * presenter with the stored model provider to BasePresenterMembersInjector.injectModel.
 */
package com.tornefen.app.ui.fragment.trustrule;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TrustRulePresenterMembersInjector implements MembersInjector<TrustRulePresenter> {
  private final Provider<TrustRuleModel> modelProvider;

  public TrustRulePresenterMembersInjector(Provider<TrustRuleModel> modelProvider) {
    // Checked only when assertions are enabled; otherwise null is stored.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TrustRulePresenter> create(
      Provider<TrustRuleModel> modelProvider) {
    return new TrustRulePresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TrustRulePresenter instance) {
    // Fails at once with a clear message instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

  /**
   * Same work as injectMembers, under a typed name.
   */
  public void injectPresenter(TrustRulePresenter presenter) {
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(presenter, modelProvider);
  }

}
