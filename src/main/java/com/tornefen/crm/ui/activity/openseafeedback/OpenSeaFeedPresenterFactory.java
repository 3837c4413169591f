/*
 * Dagger factory that builds a new OpenSeaFeedPresenter on every get and then runs the members
 * injector on it, so the presenter receives its repository after construction rather than through
 * its constructor.
 */
package com.tornefen.crm.ui.activity.openseafeedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OpenSeaFeedPresenterFactory implements Factory<OpenSeaFeedPresenter> {
  private final MembersInjector<OpenSeaFeedPresenter> membersInjector;

  public OpenSeaFeedPresenterFactory(MembersInjector<OpenSeaFeedPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OpenSeaFeedPresenter get() {  
    // A fresh instance on each call, so separate screens share no query state.
    return MembersInjectors.injectMembers(membersInjector, new OpenSeaFeedPresenter());
  }

  public static Factory<OpenSeaFeedPresenter> create(MembersInjector<OpenSeaFeedPresenter> membersInjector) {  
    return new OpenSeaFeedPresenterFactory(membersInjector);
  }
}
