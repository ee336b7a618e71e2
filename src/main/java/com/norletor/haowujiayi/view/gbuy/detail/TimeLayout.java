/*
 * Countdown display that splits a remaining time in milliseconds into days, hours, minutes and
 * seconds. Hours, minutes and seconds are shown as separate tens and units digits. setText takes
 * off each unit in turn using dayMillis, hourMillis and minuteMillis. It then hands the strings to
 * updateDisplay, which writes them into the bound TextViews.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.seller.R;

@Deprecated
public class TimeLayout extends LinearLayout {

    @BindView(R.id.tv_d)
    TextView tvD;
    @BindView(R.id.tv_h_tens)
    TextView tvHTens;
    @BindView(R.id.tv_h_units)
    TextView tvHUnits;
    @BindView(R.id.tv_m_tens)
    TextView tvMTens;
    @BindView(R.id.tv_m_units)
    TextView tvMUnits;
    @BindView(R.id.tv_s_tens)
    TextView tvSTens;
    @BindView(R.id.tv_s_units)
    TextView tvSUnits;

    /**
     * Unit lengths in milliseconds that setText divides by.
     */
    long dayMillis;
    long hourMillis;
    long minuteMillis;

    /**
     * Tens digit for two-digit display: 37 gives 3 and 5 gives 0; values of 100 or more give all
     * leading digits, such as 12 for 125.
     */
    private String formatTens(long number) {
        return number >= 10 ? String.valueOf(number / 10) : "0";
    }

    /**
     * Units digit: 37 gives 7, and 5 gives 5.
     */
    private String formatUnits(long number) {
        return number >= 10 ? String.valueOf(number % 10) : number + "";
    }

    /**
     * Each step takes whole units and keeps the remainder for the next. With units of 86400000,
     * 3600000 and 60000, mis 90061000 gives 1 day, the remainder 3661000 gives 1 hour, 61000 gives
     * 1 minute, and 1000 gives 1 second. A step is skipped unless mis is strictly larger than its
     * unit.
     */
    private void setText(long mis) {
        long day = 0;
        if (mis > dayMillis) {
            day = mis / dayMillis;
            mis = mis % dayMillis;
        }

        long hour = 0;
        if (mis > hourMillis) {
            hour = mis / hourMillis;
            mis = mis % hourMillis;
        }

        long minute = 0;
        if (mis > minuteMillis) {
            minute = mis / minuteMillis;
            mis = mis % minuteMillis;
        }

        // Any leftover below one second is dropped by the integer division.
        long second = mis / 1000l;

        updateDisplay(day + "", formatTens(hour), formatUnits(hour), formatTens(minute), formatUnits(minute), formatTens(second), formatUnits(second));
    }

    public void updateDisplay(String day, String hourTens, String hourUnits, String minuteTens, String minuteUnits, String secondTens, String secondUnits) {
        // The day count goes into a template reading "time left until the activity ends: %s days".
        tvD.setText(String.format("距离活动结束：%s天", day));
        tvHTens.setText(hourTens);
        tvHUnits.setText(hourUnits);
        tvMTens.setText(minuteTens);
        tvMUnits.setText(minuteUnits);
        tvSTens.setText(secondTens);
        tvSUnits.setText(secondUnits);
    }

    protected TimeLayout() {
        super(null);
    }
}
