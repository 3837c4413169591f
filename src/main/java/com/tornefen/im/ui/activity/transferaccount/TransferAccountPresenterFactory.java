/*
 * Builds TransferAccountPresenter objects for injection. Each get creates a new presenter, whose
 * constructor sets up its queries, and runs the stored members injector over it before returning
 * it. create is a static shortcut for the constructor. The constructor's null check is only an
 * assert, active when assertions are enabled.
 */
package com.tornefen.im.ui.activity.transferaccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TransferAccountPresenterFactory
    implements Factory<TransferAccountPresenter> {
  private final MembersInjector<TransferAccountPresenter> transferAccountPresenterMembersInjector;

  public TransferAccountPresenterFactory(
      MembersInjector<TransferAccountPresenter> transferAccountPresenterMembersInjector) {
    assert transferAccountPresenterMembersInjector != null;
    this.transferAccountPresenterMembersInjector = transferAccountPresenterMembersInjector;
  }

  @Override
  public TransferAccountPresenter get() {
    return newInstance();
  }

  public TransferAccountPresenter newInstance() {
    return MembersInjectors.injectMembers(
        transferAccountPresenterMembersInjector, new TransferAccountPresenter());
  }

  public static Factory<TransferAccountPresenter> create(
      MembersInjector<TransferAccountPresenter>
          transferAccountPresenterMembersInjector) {
    return new TransferAccountPresenterFactory(transferAccountPresenterMembersInjector);
  }
}
