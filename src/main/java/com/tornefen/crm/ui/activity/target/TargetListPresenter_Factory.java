/*
 * Builds TargetListPresenter instances for injection. Each get() constructs a new presenter, which
 * creates its own TargetQuery, and runs it through the held members injector before returning it.
 */
package com.tornefen.crm.ui.activity.target;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TargetListPresenter_Factory implements Factory<TargetListPresenter> {
	private final MembersInjector<TargetListPresenter> membersInjector;

	public TargetListPresenter_Factory(MembersInjector<TargetListPresenter> membersInjector) {
		// This check runs only when Java assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	@Override
	public TargetListPresenter get() {
		return MembersInjectors.injectMembers(membersInjector, new TargetListPresenter());
	}

	public static Factory<TargetListPresenter> create(MembersInjector<TargetListPresenter> membersInjector) {
		return new TargetListPresenter_Factory(membersInjector);
	}
}
