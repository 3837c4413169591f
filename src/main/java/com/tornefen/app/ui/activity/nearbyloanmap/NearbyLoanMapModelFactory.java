/*
 * Dagger factory that builds a new model on every get call and runs the members injector on it, so
 * the application field is set before the model is returned.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NearbyLoanMapModelFactory implements Factory<NearbyLoanMapModel> {
  private final MembersInjector<NearbyLoanMapModel> modelMembersInjector;

  public NearbyLoanMapModelFactory(MembersInjector<NearbyLoanMapModel> modelMembersInjector) {
    assert modelMembersInjector != null;
    this.modelMembersInjector = modelMembersInjector;
  }

  @Override
  public NearbyLoanMapModel get() {
    return newInstance();
  }

  public NearbyLoanMapModel newInstance() {
    // MembersInjectors.injectMembers injects into the instance and returns that same instance, so
    // a model from here is ready to use.
    return MembersInjectors.injectMembers(modelMembersInjector, new NearbyLoanMapModel());
  }

  public static Factory<NearbyLoanMapModel> create(MembersInjector<NearbyLoanMapModel> modelMembersInjector) {
    return new NearbyLoanMapModelFactory(modelMembersInjector);
  }
}
