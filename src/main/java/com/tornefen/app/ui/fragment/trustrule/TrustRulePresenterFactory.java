/*
 * Dagger factory that creates a new TrustRulePresenter on each get and runs the members injector
 * on it, so the model is set before the presenter is returned.
 */
package com.tornefen.app.ui.fragment.trustrule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrustRulePresenterFactory implements Factory<TrustRulePresenter> {
  private final MembersInjector<TrustRulePresenter> membersInjector;

  public TrustRulePresenterFactory(
      MembersInjector<TrustRulePresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TrustRulePresenter get() {
    return createPresenter();
  }

  public TrustRulePresenter createPresenter() {
    // injectMembers returns the same presenter instance after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new TrustRulePresenter());
  }

  public static Factory<TrustRulePresenter> create(
      MembersInjector<TrustRulePresenter> membersInjector) {
    return new TrustRulePresenterFactory(membersInjector);
  }
}
