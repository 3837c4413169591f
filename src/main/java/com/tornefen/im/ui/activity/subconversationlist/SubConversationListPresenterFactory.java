/*
 * Supplies SubConversationListPresenter instances. get() creates a presenter with its no-argument
 * constructor and runs the members injector on it, so its model is filled before the presenter
 * reaches the activity.
 */
package com.tornefen.im.ui.activity.subconversationlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubConversationListPresenterFactory implements Factory<SubConversationListPresenter> {
  private final MembersInjector<SubConversationListPresenter> membersInjector;

  public SubConversationListPresenterFactory(MembersInjector<SubConversationListPresenter>
      membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SubConversationListPresenter get() {
    // A fresh presenter per call; this factory keeps no state besides the injector.
    return MembersInjectors.injectMembers(membersInjector, new SubConversationListPresenter());
  }

  public static Factory<SubConversationListPresenter> create(
      MembersInjector<SubConversationListPresenter> membersInjector) {
    return new SubConversationListPresenterFactory(membersInjector);
  }
}
