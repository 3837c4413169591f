/*
 * Supplies GuideModel instances. Each get builds a fresh model with the no-argument constructor
 * and runs the members injector on it, so its application field is set before it is returned.
 */
package com.tornefen.auth.ui.activity.guide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GuideModel_Factory implements Factory<GuideModel> {
  private final MembersInjector<GuideModel> membersInjector;

  public GuideModel_Factory(MembersInjector<GuideModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GuideModel get() {  
    return MembersInjectors.injectMembers(membersInjector, new GuideModel());
  }

  public static Factory<GuideModel> create(MembersInjector<GuideModel> membersInjector) {  
    return new GuideModel_Factory(membersInjector);
  }
}
