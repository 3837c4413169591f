/*
 * Fills a SystemMessagePresenter's injected fields and is used by SystemMessagePresenterFactory
 * after each construction. A null presenter raises NullPointerException; otherwise the model
 * provider goes to BasePresenter_MembersInjector.injectFieldsWithProvider. create wraps the
 * constructor, whose null check is only an assert.
 */
package com.tornefen.im.ui.activity.systemmessage;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessagePresenterMembersInjector
    implements MembersInjector<SystemMessagePresenter> {
  private final Provider<SystemMessageModel> mModelProvider;

  public SystemMessagePresenterMembersInjector(
      Provider<SystemMessageModel> mModelProvider) {
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<SystemMessagePresenter> create(
      Provider<SystemMessageModel> mModelProvider) {
    return new SystemMessagePresenterMembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(SystemMessagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, mModelProvider);
  }
}
