/*
 * Builds MissionPresenter for injection. Each get creates a new presenter and runs the members
 * injector on it, so the model is set before the presenter is returned. The constructor asserts a
 * non-null injector, and create is a static shorthand for the constructor.
 */
package com.tornefen.app.ui.fragment.mission;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MissionPresenter_Factory implements Factory<MissionPresenter> {
  private final MembersInjector<MissionPresenter> membersInjector;

  public MissionPresenter_Factory(MembersInjector<MissionPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MissionPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new MissionPresenter());
  }

  public static Factory<MissionPresenter> create(MembersInjector<MissionPresenter> membersInjector) {  
    return new MissionPresenter_Factory(membersInjector);
  }

}
