// Replacement of savvi's range date picker (com.savvi.rangedatepicker) for this app: only the
// members the app calls; not the library's code.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A scrolling list of months, each a grid of day cells (a cell's tag is its Date). Days from the
 * minimum date up to, not including, the maximum date can be tapped. In RANGE mode the first tap
 * picks the start, the second the end (a day before the start picks a new start instead), and a
 * third starts again; getSelectedDates() gives every day from start to end. In SINGLE mode a tap
 * picks that one day.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        SINGLE,
        RANGE
    }

    private static final int SELECTED_COLOR = 0xFF1E88E5;
    private static final int IN_RANGE_COLOR = 0xFFBBDEFB;

    private final MonthAdapter adapter = new MonthAdapter();
    private final List<Calendar> months = new ArrayList<>();
    private Calendar minDate;
    private Calendar maxDate;
    private SimpleDateFormat monthNameFormat;
    private SelectionMode mode = SelectionMode.SINGLE;
    private Calendar rangeStart;
    private Calendar rangeEnd;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setAdapter(adapter);
    }

    /** Shows the months from minDate's to the one before maxDate, each titled by monthNameFormat. */
    public FluentInitializer init(Date minDate, Date maxDate, SimpleDateFormat monthNameFormat) {
        // A null minDate or maxDate makes Calendar.setTime throw NullPointerException here. A
        // minDate after maxDate is accepted and leaves no day selectable. The library's init
        // checks both cases and throws IllegalArgumentException.
        this.minDate = dayOf(minDate);
        this.maxDate = dayOf(maxDate);
        this.monthNameFormat = monthNameFormat;
        rangeStart = null;
        rangeEnd = null;
        mode = SelectionMode.SINGLE;
        months.clear();
        Calendar month = dayOf(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar lastDay = dayOf(maxDate);
        lastDay.add(Calendar.DAY_OF_MONTH, -1);
        while (!month.after(lastDay)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            CalendarPickerView.this.mode = mode;
            rangeStart = null;
            rangeEnd = null;
            adapter.notifyDataSetChanged();
            return this;
        }
    }

    /** Scrolls so that the month holding this date is at the top. */
    public void scrollToDate(Date date) {
        Calendar day = dayOf(date);
        for (int i = 0; i < months.size(); i++) {
            Calendar month = months.get(i);
            if (month.get(Calendar.YEAR) == day.get(Calendar.YEAR) && month.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                setSelection(i);
                return;
            }
        }
    }

    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (rangeStart == null) {
            return dates;
        }
        Calendar day = (Calendar) rangeStart.clone();
        Calendar last = rangeEnd != null ? rangeEnd : rangeStart;
        while (!day.after(last)) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    private void onDayTapped(Calendar day) {
        if (mode == SelectionMode.RANGE && rangeStart != null && rangeEnd == null && !day.before(rangeStart)) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        adapter.notifyDataSetChanged();
    }

    private boolean selectable(Calendar day) {
        return minDate != null && !day.before(minDate) && day.before(maxDate);
    }

    private static Calendar dayOf(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MonthView view = convertView instanceof MonthView ? (MonthView) convertView : new MonthView(parent.getContext());
            view.bind(months.get(position));
            return view;
        }
    }

    /** Title, weekday initials and six weeks of day cells. */
    private class MonthView extends LinearLayout {
        private final TextView title;
        private final TextView[] cells = new TextView[42];

        MonthView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            int padding = dp(8);
            setPadding(padding, padding, padding, padding);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(0, padding, 0, padding);
            addView(title);
            LinearLayout weekdays = row(context);
            String[] names = new DateFormatSymbols().getShortWeekdays();
            int first = Calendar.getInstance().getFirstDayOfWeek();
            for (int i = 0; i < 7; i++) {
                TextView name = cell(context);
                name.setText(names[(first - 1 + i) % 7 + 1].substring(0, 1));
                weekdays.addView(name);
            }
            addView(weekdays);
            for (int week = 0; week < 6; week++) {
                LinearLayout row = row(context);
                for (int d = 0; d < 7; d++) {
                    TextView cell = cell(context);
                    cell.setOnClickListener(v -> onDayTapped(dayOf((Date) v.getTag())));
                    cells[week * 7 + d] = cell;
                    row.addView(cell);
                }
                addView(row);
            }
        }

        void bind(Calendar month) {
            title.setText(monthNameFormat != null ? monthNameFormat.format(month.getTime()) : "");
            Calendar day = (Calendar) month.clone();
            int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
            day.add(Calendar.DAY_OF_MONTH, -offset);
            for (TextView cell : cells) {
                boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                cell.setVisibility(inMonth ? VISIBLE : INVISIBLE);
                cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                cell.setTag(day.getTime());
                boolean enabled = inMonth && selectable(day);
                cell.setEnabled(enabled);
                boolean endPoint = day.equals(rangeStart) || day.equals(rangeEnd);
                boolean between = rangeStart != null && rangeEnd != null && day.after(rangeStart) && day.before(rangeEnd);
                cell.setBackgroundColor(endPoint ? SELECTED_COLOR : between ? IN_RANGE_COLOR : Color.TRANSPARENT);
                cell.setTextColor(endPoint ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
                cell.setSelected(endPoint || between);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        private LinearLayout row(Context context) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            return row;
        }

        private TextView cell(Context context) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, dp(8), 0, dp(8));
            cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return cell;
        }

        private int dp(int value) {
            return (int) (value * getResources().getDisplayMetrics().density);
        }
    }
}
