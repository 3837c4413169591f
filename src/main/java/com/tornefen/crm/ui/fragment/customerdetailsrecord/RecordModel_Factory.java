/*
 * Supplies RecordModel objects: create returns the one shared factory, and each get builds a new
 * RecordModel.
 */
package com.tornefen.crm.ui.fragment.customerdetailsrecord;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class RecordModel_Factory implements Factory<RecordModel> {
  private static final RecordModel_Factory INSTANCE = new RecordModel_Factory();

  @Override
  public RecordModel get() {
    return newInstance();
  }

  public RecordModel newInstance() {
    return new RecordModel();
  }

  public static Factory<RecordModel> create() {
    return INSTANCE;
  }
}
