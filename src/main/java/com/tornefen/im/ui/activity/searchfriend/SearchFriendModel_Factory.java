/*
 * Supplies SearchFriendModel: get builds a new instance on every call and runs the members
 * injector on it, so application and userDao are filled before it is returned.
 */
package com.tornefen.im.ui.activity.searchfriend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchFriendModel_Factory implements Factory<SearchFriendModel> {
  private final MembersInjector<SearchFriendModel> modelProvider;

  public SearchFriendModel_Factory(MembersInjector<SearchFriendModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchFriendModel get() {  
    // Two calls give two separate models.
    return MembersInjectors.injectMembers(modelProvider, new SearchFriendModel());
  }

  public static Factory<SearchFriendModel> create(MembersInjector<SearchFriendModel> modelProvider) {  
      return new SearchFriendModel_Factory(modelProvider);
  }    
}
