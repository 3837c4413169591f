/*
 * Builds a fresh SendSmsPresenter on each get call and runs the given members injector on it
 * before returning, so its injected fields are set before use. The injector is fixed at
 * construction.
 */
package com.tornefen.crm.ui.activity.sendsms;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SendSmsPresenter_Factory implements Factory<SendSmsPresenter> {
  private final MembersInjector<SendSmsPresenter> membersInjector;

  public SendSmsPresenter_Factory(MembersInjector<SendSmsPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendSmsPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new SendSmsPresenter());
  }

  public static Factory<SendSmsPresenter> create(MembersInjector<SendSmsPresenter> membersInjector) {  
    return new SendSmsPresenter_Factory(membersInjector);
  }
}
