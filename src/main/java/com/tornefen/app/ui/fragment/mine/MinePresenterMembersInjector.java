/*
 * Sets a MinePresenter's model through BasePresenterMembersInjector and sets its application field
 * directly, each from its own Provider.
 */
package com.tornefen.app.ui.fragment.mine;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<MineModel> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  public MinePresenterMembersInjector(
      Provider<MineModel> modelProvider,
      Provider<CoreApplication> applicationProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<MineModel> modelProvider,
      Provider<CoreApplication> applicationProvider) {
    return new MinePresenterMembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // Rejects a null presenter before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model field belongs to the base presenter, so its write goes through the base injector.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
    instance.application = applicationProvider.get();
  }

  /**
   * Sets only the application field, for callers that inject fields one at a time.
   */
  public static void injectApplication(
      MinePresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
