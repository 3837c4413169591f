/*
 * Supplies a new TargetModelImpl on every get(), while create() always returns one shared factory
 * instance.
 */
package com.tornefen.crm.ui.activity.target;

import dagger.internal.Factory;

public final class TargetModelImpl_Factory implements Factory<TargetModelImpl> {
	private static final TargetModelImpl_Factory INSTANCE = new TargetModelImpl_Factory();

	@Override
	public TargetModelImpl get() {
		return new TargetModelImpl();
	}

	public static Factory<TargetModelImpl> create() {
		return INSTANCE;
	}
}
