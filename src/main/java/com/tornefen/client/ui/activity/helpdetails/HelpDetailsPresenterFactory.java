/*
 * Builds a HelpDetailsPresenter and then has the members injector fill in its remaining members,
 * so the constructor cannot use the model.
 */
package com.tornefen.client.ui.activity.helpdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpDetailsPresenterFactory implements Factory<HelpDetailsPresenter> {

  private final MembersInjector<HelpDetailsPresenter> membersInjector;

  public HelpDetailsPresenterFactory(MembersInjector<HelpDetailsPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HelpDetailsPresenter get() {  
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new HelpDetailsPresenter());
  }

  public static Factory<HelpDetailsPresenter> create(MembersInjector<HelpDetailsPresenter> membersInjector) {
      return new HelpDetailsPresenterFactory(membersInjector);  
  }
}
