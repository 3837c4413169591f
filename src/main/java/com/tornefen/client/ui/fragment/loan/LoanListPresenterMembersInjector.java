/*
 * Supplies the model to an already built LoanListPresenter. injectMembers throws
 * NullPointerException for a null instance, then passes the presenter and the LoanModelImpl
 * provider to BasePresenterInjector.injectModel. The factory hands each new presenter to a members
 * injector, so presenter methods that use the model work only after this runs.
 */
package com.tornefen.client.ui.fragment.loan;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanListPresenterMembersInjector implements MembersInjector<LoanListPresenter>{
  private final Provider<LoanModelImpl> presenterProvider;

  public LoanListPresenterMembersInjector(Provider<LoanModelImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanListPresenter> create(Provider<LoanModelImpl> presenterProvider) {
      return new LoanListPresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, presenterProvider);
  }

}
