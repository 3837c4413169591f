/*
 * Factory for the presenter: each get constructs a new instance and runs the members injector on
 * it, so model and application are set before it is returned.
 */
package com.tornefen.client.ui.activity.idauthentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IDAuthenticationPresenter_Factory implements Factory<IDAuthenticationPresenter> {
  private final MembersInjector<IDAuthenticationPresenter> membersInjector;

  public IDAuthenticationPresenter_Factory(MembersInjector<IDAuthenticationPresenter> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IDAuthenticationPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new IDAuthenticationPresenter());
  }

  public static Factory<IDAuthenticationPresenter> create(MembersInjector<IDAuthenticationPresenter> membersInjector) {  
    return new IDAuthenticationPresenter_Factory(membersInjector);
  }
}
