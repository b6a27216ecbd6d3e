// Replacement of ChatKit (com.stfalcon.chatkit) for this app: only the members the app calls; not the
// library's code.
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date text for message times and date headers. */
public final class DateFormatter {

    private DateFormatter() {
    }

    public enum Template {
        STRING_DAY_MONTH_YEAR("d MMMM yyyy"),
        TIME("HH:mm");

        private final String pattern;

        Template(String pattern) {
            this.pattern = pattern;
        }

        public String get() {
            return pattern;
        }
    }

    /** Turns a date header's day into its text. */
    public interface Formatter {
        String format(Date date);
    }

    public static String format(Date date, Template template) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(template.get(), Locale.getDefault()).format(date);
    }

    public static boolean isSameDay(Date first, Date second) {
        // Here two null dates count as the same day and one null as a different day, whereas
        // ChatKit's isSameDay throws IllegalArgumentException on a null date.
        if (first == null || second == null) {
            return first == second;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.ERA) == b.get(Calendar.ERA)
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday.getTime());
    }
}
