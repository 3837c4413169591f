/*
 * Gives a SubConversationListPresenter its model. It passes the presenter and a
 * SubConversationListModel provider to BasePresenter_MembersInjector.injectFieldsWithProvider.
 */
package com.tornefen.im.ui.activity.subconversationlist;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubConversationListPresenterMembersInjector
    implements MembersInjector<SubConversationListPresenter> {
  private final Provider<SubConversationListModel> modelProvider;

  public SubConversationListPresenterMembersInjector(
      Provider<SubConversationListModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SubConversationListPresenter> create(
      Provider<SubConversationListModel> modelProvider) {
    return new SubConversationListPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SubConversationListPresenter instance) {
    // A null presenter fails here rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Which fields the model provider fills is decided by BasePresenter_MembersInjector.
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
  }
}
