/*
 * Fills a LoanDetailsFragment's presenter by handing the fragment and a presenter Provider to
 * MvpFragmentInjector; create is a static shortcut for the constructor.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import com.tornefen.crm.base.MvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 贷款详情
 *
 */
public final class LoanDetailsFragment_MembersInjector implements MembersInjector<LoanDetailsFragment> {
  private final Provider<LoanDetailsPresenter> presenterProvider;

  public LoanDetailsFragment_MembersInjector(Provider<LoanDetailsPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later when used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanDetailsFragment> create(Provider<LoanDetailsPresenter> presenterProvider) {
    return new LoanDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers (LoanDetailsFragment instance) {
    // Null is rejected here before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
