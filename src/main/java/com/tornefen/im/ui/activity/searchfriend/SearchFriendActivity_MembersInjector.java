/*
 * Injects the presenter into a SearchFriendActivity by handing the instance and the stored
 * provider to MvpActivityMembersInjector.injectActivityPresenter; create is a static shortcut to
 * the constructor.
 */
package com.tornefen.im.ui.activity.searchfriend;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendActivity_MembersInjector implements MembersInjector<SearchFriendActivity> {
  private final Provider<SearchFriendPresenter> presenterProvider;

  public SearchFriendActivity_MembersInjector(Provider<SearchFriendPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFriendActivity> create(Provider<SearchFriendPresenter> presenterProvider) {  
      return new SearchFriendActivity_MembersInjector(presenterProvider);
  }    

  @Override
  public void injectMembers(SearchFriendActivity instance) {  
    // A null activity fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
  }
}
