/*
 * Empty model for the single screen, built through its injectable no-argument constructor.
 */
package com.tornefen.app.ui.fragment.single;

import javax.inject.Inject;

public class SingleModelImpl implements SingleContract.SingleModel {

    @Inject
    public SingleModelImpl() {
    }
}
