/*
 * Supplies OpenSeaModel for injection. Each get() builds a new model with the no-argument
 * constructor and runs the members injector on it, so the application field is set before the
 * model is returned.
 */
package com.tornefen.crm.ui.activity.opensea;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OpenSeaModelFactory implements Factory<OpenSeaModel> {
  private final MembersInjector<OpenSeaModel> membersInjector;

  public OpenSeaModelFactory(MembersInjector<OpenSeaModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OpenSeaModel get() {
    return newModel();
  }

  public OpenSeaModel newModel() {
    return MembersInjectors.injectMembers(membersInjector, new OpenSeaModel());
  }

  public static Factory<OpenSeaModel> create(MembersInjector<OpenSeaModel> membersInjector) {
    return new OpenSeaModelFactory(membersInjector);
  }
}
