/*
 * Empty model with an injectable constructor; the reminder screen uses no data access.
 */
package com.tornefen.crm.ui.activity.scheduletimeconfig;

import javax.inject.Inject;

public class ScheduleTimeConfigModel implements ScheduleTimeConfigContract.Model {

    @Inject
    public ScheduleTimeConfigModel() {
    }
}
