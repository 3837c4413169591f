/*
 * Dagger members injector that gives BorrowingNotifyPresenter its NotifyRepository. injectMembers
 * checks the instance for null and passes it, with the repository provider, to
 * BasePresenter_MembersInjector.injectFieldsWithProvider.
 */
package com.tornefen.im.ui.fragment.borrowingnotify;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowingNotifyPresenter_MembersInjector implements MembersInjector<BorrowingNotifyPresenter> {
  private final Provider<NotifyRepository> repositoryProvider;  @Override
  public void injectMembers(BorrowingNotifyPresenter instance) {
    injectFields(instance);
  }

  public BorrowingNotifyPresenter_MembersInjector(
      Provider<NotifyRepository> repositoryProvider) {  
    // The assert is skipped unless JVM assertions are on, so a null provider is only caught then.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BorrowingNotifyPresenter> create(
      Provider<NotifyRepository> repositoryProvider) {  
      return new BorrowingNotifyPresenter_MembersInjector(repositoryProvider);
  }



  public void injectFields(BorrowingNotifyPresenter instance) {  
    // A null presenter throws here with a clear message instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, repositoryProvider);
  }

}
