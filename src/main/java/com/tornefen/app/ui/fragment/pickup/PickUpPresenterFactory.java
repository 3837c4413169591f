/*
 * Builds a new PickUpPresenter on each get() and then runs the held members injector on it. The
 * presenter's model is therefore set only after its constructor, which only creates the query. The
 * injector is fixed when the factory is constructed.
 */
package com.tornefen.app.ui.fragment.pickup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PickUpPresenterFactory implements Factory<PickUpPresenter> {
  private final MembersInjector<PickUpPresenter> membersInjector;

  public PickUpPresenterFactory(MembersInjector<PickUpPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PickUpPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new PickUpPresenter());
  }

  public static Factory<PickUpPresenter> create(MembersInjector<PickUpPresenter> membersInjector) {  
      return new PickUpPresenterFactory(membersInjector);
  }
}
