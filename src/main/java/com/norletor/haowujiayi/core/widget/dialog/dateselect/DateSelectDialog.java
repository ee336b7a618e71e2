/*
 * Builds two wheels side by side and an OK button; the minute wheel is filled once with 00 to 59,
 * while the hour wheel is refilled on every show from the range set by setRange.
 */
package com.norletor.haowujiayi.core.widget.dialog.dateselect;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Picks a time of day on an hour wheel and a minute wheel; OK hands "HH:mm" to the listener.
 */
public class DateSelectDialog extends Dialog {
    private final WheelView hours;
    private final WheelView minutes;
    private long start = -1;
    private long end = -1;
    private DateSelectListener listener;

    public DateSelectDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout wheels = new LinearLayout(activity);
        hours = new WheelView(activity, null);
        minutes = new WheelView(activity, null);
        minutes.setData(numbers(0, 59));
        wheels.addView(hours, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(minutes, new LinearLayout.LayoutParams(0, -2, 1));
        Button ok = new Button(activity);
        ok.setText("确定");
        // Calls the listener set by show(listener), which must have been given first; the button
        // does not dismiss, so the listener gets the dialog to close it.
        ok.setOnClickListener(v -> listener.onSelected(hours.getSelectedText() + ":" + minutes.getSelectedText(), this));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(ok);
        setContentView(root);
    }

    /**
     * Limits the hours offered to those between two times of day, in milliseconds after midnight;
     * -1 leaves that end open.
     */
    public void setRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public void show(DateSelectListener listener) {
        this.listener = listener;
        // Whole hours by integer division: start 32400000 (9:00) and end 66600000 (18:30) offer
        // hours 09 to 18, and -1 falls back to 0 or 23.
        hours.setData(numbers(start < 0 ? 0 : (int) (start / 3600000), end < 0 ? 23 : (int) (end / 3600000)));
        show();
    }

    private static ArrayList<String> numbers(int from, int to) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Pads to two digits, so 7 becomes 07; a fixed locale keeps the digits ASCII.
            list.add(String.format(Locale.CHINA, "%02d", i));
        }
        return list;
    }
}
