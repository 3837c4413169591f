package com.tornefen.crm.ui.activity.recorddetails;

import dagger.internal.Factory;

/**
 * Stateless factory: the model has no dependencies, so one factory instance serves every get().
 */
public final class RecordDetailsModelFactory implements Factory<RecordDetailsModel> {
  private static final RecordDetailsModelFactory INSTANCE = new RecordDetailsModelFactory();

  @Override
  public RecordDetailsModel get() {
    // Each get() still returns a new model. Only the factory is shared.
    return new RecordDetailsModel();
  }

  public static Factory<RecordDetailsModel> create() {
    return INSTANCE;
  }
}
