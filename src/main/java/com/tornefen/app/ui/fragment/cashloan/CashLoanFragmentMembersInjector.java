/*
 * Fills the injectable members of a CashLoanPresenter by passing it and the held provider to
 * BasePresenterMembersInjector.injectModel; create() wraps a given provider in a new injector.
 */
package com.tornefen.app.ui.fragment.cashloan;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashLoanFragmentMembersInjector implements MembersInjector<CashLoanPresenter> {
  private final Provider<CashLoanModelImpl> presenterProvider;

  public CashLoanFragmentMembersInjector(Provider<CashLoanModelImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CashLoanPresenter instance) {
    // A null target is refused at once with a NullPointerException, so injectModel is never
    // reached with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, presenterProvider);
  }

  public static MembersInjector<CashLoanPresenter> create(Provider<CashLoanModelImpl> presenterProvider) {
    return new CashLoanFragmentMembersInjector(presenterProvider);
  }

}
