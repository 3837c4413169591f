/*
 * Each get() constructs a new presenter with its empty constructor and then runs the members
 * injector on it, so fields such as the model are filled before the presenter is handed out. No
 * instance is shared between calls.
 */
package com.tornefen.crm.ui.activity.recorddetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new record details presenter on each get() and injects its model.
 */
public final class RecordDetailsPresenterProvider implements Factory<RecordDetailsPresenterFactory> {
  private final MembersInjector<RecordDetailsPresenterFactory> membersInjector;

  public RecordDetailsPresenterProvider(MembersInjector<RecordDetailsPresenterFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RecordDetailsPresenterFactory get() {
    // injectMembers returns the same instance it was given, now injected.
    return MembersInjectors.injectMembers(membersInjector, new RecordDetailsPresenterFactory());
  }

  public static Factory<RecordDetailsPresenterFactory> create(MembersInjector<RecordDetailsPresenterFactory> membersInjector) {
    return new RecordDetailsPresenterProvider(membersInjector);
  }
}
