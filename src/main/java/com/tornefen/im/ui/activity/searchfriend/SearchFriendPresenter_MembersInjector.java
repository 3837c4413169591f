/*
 * Injects the model into a SearchFriendPresenter: injectMembers rejects a null instance with
 * NullPointerException, then hands the instance and the model provider to
 * BasePresenter_MembersInjector.injectFieldsWithProvider. create is a static shortcut to the
 * constructor.
 */
package com.tornefen.im.ui.activity.searchfriend;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendPresenter_MembersInjector implements MembersInjector<SearchFriendPresenter> {
  private final Provider<SearchFriendModel> modelProvider;

  public SearchFriendPresenter_MembersInjector(Provider<SearchFriendModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchFriendPresenter> create(Provider<SearchFriendModel> modelProvider) {  
      return new SearchFriendPresenter_MembersInjector(modelProvider);
  }    

  @Override
  public void injectMembers(SearchFriendPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
  }
}
