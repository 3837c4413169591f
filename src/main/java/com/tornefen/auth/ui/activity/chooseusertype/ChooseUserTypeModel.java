/*
 * Empty model for the choose-user-type screen, built by injection with no dependencies.
 */
package com.tornefen.auth.ui.activity.chooseusertype;

import javax.inject.Inject;

public class ChooseUserTypeModel implements ChooseUserTypeContract.ChooseUserTypeModelContract {

    @Inject
    public ChooseUserTypeModel() {
    }


}
