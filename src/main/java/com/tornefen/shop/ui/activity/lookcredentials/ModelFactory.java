/*
 * Produces a new LookCredentialsModel on each get(). It calls the empty constructor, runs the
 * stored MembersInjector on that object and returns it, so the application field is set before the
 * model is handed out.
 */
package com.tornefen.shop.ui.activity.lookcredentials;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModelFactory implements Factory<LookCredentialsModel> {
  private final MembersInjector<LookCredentialsModel> membersInjector;

  public ModelFactory(MembersInjector<LookCredentialsModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LookCredentialsModel get() {
    return MembersInjectors.injectMembers(membersInjector, new LookCredentialsModel());
  }

  public static Factory<LookCredentialsModel> create(MembersInjector<LookCredentialsModel> membersInjector) {
    return new ModelFactory(membersInjector);
  }
}
