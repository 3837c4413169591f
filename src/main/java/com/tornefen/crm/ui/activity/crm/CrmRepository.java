/*
 * Empty model for the CRM hub. It makes no requests.
 */
package com.tornefen.crm.ui.activity.crm;

import javax.inject.Inject;

public class CrmRepository implements CrmContract.Repository {


    @Inject
    public CrmRepository() {
    }
}
