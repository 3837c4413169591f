/*
 * Builds ToolPresenter instances. Each get creates a new presenter with the no-argument
 * constructor and runs the held members injector on it before returning it, so injected members
 * are set before anyone uses the presenter.
 */
package com.tornefen.app.ui.activity.tool;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ToolPresenter_Factory implements Factory<ToolPresenter> {
    private final MembersInjector<ToolPresenter> membersInjector;

    public ToolPresenter_Factory(MembersInjector<ToolPresenter> membersInjector) {
        // This assert is checked only when Java assertions are enabled; otherwise a null injector
        // is stored as it is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ToolPresenter get() {
        return newInstance();
    }

    public ToolPresenter newInstance() {
        // MembersInjectors.injectMembers applies the injector to the new instance and returns that
        // same instance.
        return MembersInjectors.injectMembers(membersInjector, new ToolPresenter());
    }

    public static Factory<ToolPresenter> create(MembersInjector<ToolPresenter> membersInjector) {
        return new ToolPresenter_Factory(membersInjector);
    }
}
