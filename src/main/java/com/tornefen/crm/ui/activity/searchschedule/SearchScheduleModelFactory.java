/*
 * Hands out new SearchScheduleModel objects through one shared factory instance. Both get and
 * newModel call the no-argument constructor each time.
 */
package com.tornefen.crm.ui.activity.searchschedule;

import dagger.internal.Factory;

public final class SearchScheduleModelFactory implements Factory<SearchScheduleModel> {
  private static final SearchScheduleModelFactory INSTANCE = new SearchScheduleModelFactory();

  @Override
  public SearchScheduleModel get() {
    return newModel();
  }

  public SearchScheduleModel newModel() {
    return new SearchScheduleModel();
  }

  public static Factory<SearchScheduleModel> create() {
    return INSTANCE;
  }
}
