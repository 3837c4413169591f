/*
 * Empty model for the promote screen, built through an injectable constructor.
 */
package com.tornefen.app.ui.activity.promote;

import javax.inject.Inject;

public class PromoteModelImpl implements PromoteContract.PromoteModel {

    @Inject
    public PromoteModelImpl(){
    }


}
