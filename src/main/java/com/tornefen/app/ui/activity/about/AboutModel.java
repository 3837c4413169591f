/*
 * Model for the about screen; it holds no state and makes no requests.
 */
package com.tornefen.app.ui.activity.about;

import javax.inject.Inject;

public class AboutModel implements AboutContract.Model {

    @Inject
    public AboutModel() {
    }

}
