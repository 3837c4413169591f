/*
 * Builds a HelpPresenter and then has the members injector fill in its remaining members, so the
 * constructor cannot use the model.
 */
package com.tornefen.client.ui.activity.help;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpPresenterFactory implements Factory<HelpPresenter> {

  private final MembersInjector<HelpPresenter> membersInjector;

  public HelpPresenterFactory(MembersInjector<HelpPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HelpPresenter get() {  
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new HelpPresenter());
  }

  public static Factory<HelpPresenter> create(MembersInjector<HelpPresenter> membersInjector) {
      return new HelpPresenterFactory(membersInjector);  
  }
}
