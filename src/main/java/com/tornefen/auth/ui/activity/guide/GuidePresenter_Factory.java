/*
 * Supplies GuidePresenter instances. Each get constructs a new presenter and runs the members
 * injector on it before returning it, so two calls return two separate presenters.
 */
package com.tornefen.auth.ui.activity.guide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> membersInjector;

  public GuidePresenter_Factory(MembersInjector<GuidePresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GuidePresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new GuidePresenter());
  }

  public static Factory<GuidePresenter> create(MembersInjector<GuidePresenter> membersInjector) {  
    return new GuidePresenter_Factory(membersInjector);
  }
}
