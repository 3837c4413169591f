/*
 * Sets a MissionPresenter's model by handing the presenter and a model provider to a shared
 * presenter injection helper. The constructor asserts a non-null provider, and create is a static
 * shorthand for it. injectMembers throws a NullPointerException for a null presenter before
 * anything is injected.
 */
package com.tornefen.app.ui.fragment.mission;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionPresenter_MembersInjector implements MembersInjector<MissionPresenter> {
  private final Provider<MissionModelImpl> modelProvider;

  public MissionPresenter_MembersInjector(Provider<MissionModelImpl> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MissionPresenter> create(
      Provider<MissionModelImpl> modelProvider) {  
    return new MissionPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MissionPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

}
