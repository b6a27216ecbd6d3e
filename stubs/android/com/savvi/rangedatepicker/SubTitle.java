/*
 * Replacement of the savvi rangedatepicker library's SubTitle for this app; not the library.
 * A caption shown under one day of the calendar.
 */
package com.savvi.rangedatepicker;

import java.util.Date;

public class SubTitle {
    private final Date date;
    private final String title;

    public SubTitle(Date date, String title) {
        this.date = date;
        this.title = title;
    }

    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
