/*
 * Each get() constructs a new RecordDetailsEditModel and runs the members injector on it, so its
 * application field is set before it is returned. No instance is shared between calls.
 */
package com.tornefen.crm.ui.activity.recorddetailsedit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Makes a new record edit model on each get() and injects its application field.
 */
public final class RecordDetailsEditPresenterBinder implements Factory<RecordDetailsEditModel> {
  private final MembersInjector<RecordDetailsEditModel> membersInjector;

  /**
   * The assertion only fires when assertions are enabled; otherwise a null injector fails later,
   * in get().
   */
  public RecordDetailsEditPresenterBinder(MembersInjector<RecordDetailsEditModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RecordDetailsEditModel get() {
    return MembersInjectors.injectMembers(membersInjector, new RecordDetailsEditModel());
  }

  public static Factory<RecordDetailsEditModel> create(MembersInjector<RecordDetailsEditModel> membersInjector) {
    return new RecordDetailsEditPresenterBinder(membersInjector);
  }
}
