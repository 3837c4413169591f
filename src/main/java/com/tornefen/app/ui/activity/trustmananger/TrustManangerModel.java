/*
 * Builds the credit-status page address by appending CRM/views/creditIntegrationStatus.html to the
 * UrlConfig.getCsgxH5Url base, adding no separator between them.
 */
package com.tornefen.app.ui.activity.trustmananger;

import com.tornefen.core.util.UrlConfig;

import javax.inject.Inject;

public class TrustManangerModel  implements TrustManangerContract.ContractModel{

    @Inject
    public TrustManangerModel(){}

    @Override
    public String getStatusUrl() {
        return UrlConfig.getCsgxH5Url()+"CRM/views/creditIntegrationStatus.html";
    }
}
