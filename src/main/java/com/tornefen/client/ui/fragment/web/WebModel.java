/*
 * Web screen model with no state or methods, built by injection.
 */
package com.tornefen.client.ui.fragment.web;

import javax.inject.Inject;

public class WebModel implements WebContract.Model {

    @Inject
    public WebModel() {
    }
}
