/*
 * Model with an injectable no-argument constructor and no members of its own.
 */
package com.tornefen.crm.ui.activity.mycustomer;

import javax.inject.Inject;

public class MyCustomerModelImpl implements MyCustomerContract.MyCustomerModel {

    @Inject
    public MyCustomerModelImpl() {
    }

}
