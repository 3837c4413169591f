/*
 * Builds a fresh presenter on each get() and runs the members injector on it before returning it.
 * The model is therefore filled in by the time the activity receives the presenter.
 */
package com.tornefen.im.ui.activity.searchfoucs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchFoucsPresenter_Factory implements Factory<SearchFoucsPresenter> {
  private final MembersInjector<SearchFoucsPresenter> membersInjector;

  public SearchFoucsPresenter_Factory(MembersInjector<SearchFoucsPresenter> membersInjector) {
    // Enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchFoucsPresenter get() {
    // Injection happens on the new instance before it is handed out.
    return MembersInjectors.injectMembers(membersInjector, new SearchFoucsPresenter());
  }

  public static Factory<SearchFoucsPresenter> create(
      MembersInjector<SearchFoucsPresenter> membersInjector) {
    return new SearchFoucsPresenter_Factory(membersInjector);
  }
}
