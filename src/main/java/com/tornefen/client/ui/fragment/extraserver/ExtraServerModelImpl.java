/*
 * Builds the URL of the create-index page for the extra-server screen.
 */
package com.tornefen.client.ui.fragment.extraserver;

import com.tornefen.core.util.UrlConfig;

import javax.inject.Inject;

public class ExtraServerModelImpl implements ExtraServerContract.ExtraServerModel {
    @Inject
    public ExtraServerModelImpl() {
    }

    @Override
    public String getCreateIndexUrl() {
        // The path is appended to the base URL as is, with no separator added between them.
        return UrlConfig.getTwitterH5Url() + "caizhu/creatIndex";
    }


}
