package com.tornefen.app.ui.activity.promote;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link PromoteModelImpl}.
 */
public final class PromoteModelImpl_Factory implements Factory<PromoteModelImpl> {

  
  /**
   * The model needs no dependencies, so one shared factory serves every request.
   */
  private static final PromoteModelImpl_Factory INSTANCE = new PromoteModelImpl_Factory();
  
  
  @Override
  public PromoteModelImpl get() {
    // Each call builds a new model. Only the factory itself is shared.
    return createModel();
  }
  

  public PromoteModelImpl createModel() {  
    return new PromoteModelImpl();
  }

  /**
   * Returns a static factory for a {@code PromoteModel}.
   */
  public static Factory<PromoteModelImpl> create() {  
    return INSTANCE;
  }
}
