/*
 * Empty model for the DIY screen whose @Inject no-argument constructor lets Dagger create it.
 */
package com.tornefen.app.ui.activity.diy;

import javax.inject.Inject;

public class DIYModel implements DIYContract.DIYModelContract {

    @Inject
    public DIYModel() {
    }
}
