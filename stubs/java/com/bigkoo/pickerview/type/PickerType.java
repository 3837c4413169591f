/*
 * Stand-in for the outside picker view library (not served by any registry): which fields a
 * TimePickerView offers.
 */
package com.bigkoo.pickerview.type;

public enum PickerType {
    ALL(true, true, true, true, true),
    YEAR_MONTH_DAY(true, true, true, false, false),
    YEAR_MONTH_DAY_HOURS(true, true, true, true, false),
    YEAR_MONTH(true, true, false, false, false),
    HOURS_MINS(false, false, false, true, true);

    public final boolean year;
    public final boolean month;
    public final boolean day;
    public final boolean hours;
    public final boolean minutes;

    PickerType(boolean year, boolean month, boolean day, boolean hours, boolean minutes) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
    }
}
