/*
 * Injects a CrmPresenterImpl by handing the model provider to
 * BasePresenterMembersInjector.injectModel; that is the only member set here, and a null instance
 * is rejected with a NullPointerException.
 */
package com.tornefen.app.ui.fragment.crm;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrmPresenterMembersInjector implements MembersInjector<CrmPresenterImpl> {
  private final Provider<CrmModelImpl> modelProvider;

  public CrmPresenterMembersInjector(Provider<CrmModelImpl> model) {
    // Checked only when JVM assertions are enabled.
    assert model != null;
    this.modelProvider = model;
  }

  public static MembersInjector<CrmPresenterImpl> create(Provider<CrmModelImpl> model) {
    return new CrmPresenterMembersInjector(model);
  }

  @Override
  public void injectMembers(CrmPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
