/*
 * Supplies a new CreateOrderPresenter on each get(): it calls the no-argument constructor and
 * passes the result through the given MembersInjector, which fills its @Inject fields before use.
 */
package com.tornefen.shop.ui.activity.createorder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateOrderPresenterFactory implements Factory<CreateOrderPresenter> {
    private final MembersInjector<CreateOrderPresenter> provider;

    public CreateOrderPresenterFactory(MembersInjector<CreateOrderPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public CreateOrderPresenter get() {
        return provideInstance();
    }

    public CreateOrderPresenter provideInstance() {
        return MembersInjectors.injectMembers(provider, new CreateOrderPresenter());
    }

    public static Factory<CreateOrderPresenter> create(MembersInjector<CreateOrderPresenter> provider) {
          return new CreateOrderPresenterFactory(provider);
    }
}
