/*
 * A stateless model with an injectable no-argument constructor that adds nothing to the base Model
 * interface.
 */
package com.tornefen.app.ui.activity.personalinfo;

import javax.inject.Inject;

public class PersonalInfoModel implements PersonalInfoContract.Model {
    @Inject
    public PersonalInfoModel() {
    }
}
