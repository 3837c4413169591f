/*
 * Empty model for the about screen, built through its injectable no-argument constructor.
 */
package com.tornefen.client.ui.activity.about;

import javax.inject.Inject;

public class AboutModel implements AboutContract.Model {

    @Inject
    public AboutModel() {
    }
}
