/*
 * Empty model for the "more" screen; its injectable no-argument constructor lets Dagger build it.
 */
package com.tornefen.crm.ui.fragment.customerdetailsmore;

import javax.inject.Inject;

public class CustomerDetailsMoreModel implements CustomerDetailsMoreContract.Model {

    @Inject
    public CustomerDetailsMoreModel() {
    }

}
