/*
 * Supplies CrmModelImpl instances: each get() builds a fresh model with the no-argument
 * constructor, then fills its injected fields through the MembersInjector held here, so no two
 * calls share a model.
 */
package com.tornefen.app.ui.fragment.crm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CrmModelFactory implements Factory<CrmModelImpl> {
  private final MembersInjector<CrmModelImpl> modelProvider;

  public CrmModelFactory(MembersInjector<CrmModelImpl> model) {
    assert model != null;
    this.modelProvider = model;
  }

  @Override
  public CrmModelImpl get() {
    return MembersInjectors.injectMembers(modelProvider, new CrmModelImpl());
  }

  public static Factory<CrmModelImpl> create(MembersInjector<CrmModelImpl> model) {
    return new CrmModelFactory(model);
  }
}
