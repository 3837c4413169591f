/*
 * Dagger factory for NotifyRepository. Each get call builds a new repository with the no-argument
 * constructor and runs the stored members injector, which sets the application and userDao fields,
 * before returning it.
 */
package com.tornefen.im.ui.fragment.borrowingnotify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotifyRepository_Factory implements Factory<NotifyRepository> {
  private final MembersInjector<NotifyRepository> repositoryProvider;

  public NotifyRepository_Factory(MembersInjector<NotifyRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotifyRepository get() {  
    return MembersInjectors.injectMembers(repositoryProvider, new NotifyRepository());  }

  public static Factory<NotifyRepository> create(MembersInjector<NotifyRepository> repositoryProvider) {  
      return new NotifyRepository_Factory(repositoryProvider);
  }

}
