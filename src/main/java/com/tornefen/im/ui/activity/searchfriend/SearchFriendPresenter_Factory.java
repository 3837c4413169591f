/*
 * Supplies SearchFriendPresenter: get creates a new presenter on every call, whose constructor
 * starts an empty FriendQuery, and runs the members injector on it so the model is set before it
 * is returned.
 */
package com.tornefen.im.ui.activity.searchfriend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchFriendPresenter_Factory implements Factory<SearchFriendPresenter> {
  private final MembersInjector<SearchFriendPresenter> membersInjector;

  public SearchFriendPresenter_Factory(MembersInjector<SearchFriendPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchFriendPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new SearchFriendPresenter());
  }

  public static Factory<SearchFriendPresenter> create(MembersInjector<SearchFriendPresenter> membersInjector) {  
      return new SearchFriendPresenter_Factory(membersInjector);
  }    
}
