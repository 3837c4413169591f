/*
 * Supplies ToolModelImpl instances. create always returns the one shared factory, and each get
 * builds a new model.
 */
package com.tornefen.app.ui.activity.tool;

import dagger.internal.Factory;

public final class ToolModelImpl_Factory implements Factory<ToolModelImpl> {
    /**
     * The factory holds no state, so create can hand out this single object every time.
     */
    private static final ToolModelImpl_Factory INSTANCE = new ToolModelImpl_Factory();

    @Override
    public ToolModelImpl get() {
        return newInstance();
    }

    public ToolModelImpl newInstance() {
        return new ToolModelImpl();
    }

    public static Factory<ToolModelImpl> create() {
        return INSTANCE;
    }
}
