/*
 * Makes a new SendSmsModel on each get call; create always returns the one shared factory
 * instance, since the model's constructor takes no arguments.
 */
package com.tornefen.crm.ui.activity.sendsms;

import dagger.internal.Factory;

public final class SendSmsModel_Factory implements Factory<SendSmsModel> {
  private static final SendSmsModel_Factory INSTANCE = new SendSmsModel_Factory();

  @Override
  public SendSmsModel get() {  
    return new SendSmsModel();
  }

  public static Factory<SendSmsModel> create() {  
    return INSTANCE;
  }
}
