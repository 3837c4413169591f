/*
 * Creates MineModel instances: each get call constructs a new MineModel and runs the members
 * injector on it, so application and userDao are set before the instance is returned.
 */
package com.tornefen.app.ui.fragment.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineModelFactory implements Factory<MineModel> {
  private final MembersInjector<MineModel> modelProvider;

  public MineModelFactory(MembersInjector<MineModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineModel get() {
    return newInstance();
  }

  public MineModel newInstance() {
    return MembersInjectors.injectMembers(
        modelProvider,
        new MineModel());
  }

  public static Factory<MineModel> create(
      MembersInjector<MineModel> modelProvider) {
    return new MineModelFactory(modelProvider);
  }
}
