/*
 * Empty model for the web screen that can be built through injection.
 */
package com.tornefen.app.ui.activity.web;

import javax.inject.Inject;

/**
 * WebModel 实现类
 */

public class WebModel implements WebContract.Model {

    @Inject
    public WebModel() {

    }
}
