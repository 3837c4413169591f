/*
 * Model with no state and no methods; it fills the model type that ToolPresenter's base class is
 * declared with.
 */
package com.tornefen.app.ui.activity.tool;

import javax.inject.Inject;

public class ToolModelImpl implements ToolContract.ToolModel {

    @Inject
    public ToolModelImpl() {
    }
}
