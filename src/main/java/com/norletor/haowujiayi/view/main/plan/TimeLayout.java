/*
 * Shows a countdown of days, hours, minutes and seconds in four two-digit text views inflated from
 * its own layout. startCountDown cancels any running timer. It then either shows zeros or starts a
 * one-second CountDownTimer, whose ticks split the remaining milliseconds into the four fields.
 * The deadline is stored on SystemClock.elapsedRealtime, so a view that is detached (which cancels
 * the timer) and attached again resumes with the time still left.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.haowujiayi.seller.R;

public class TimeLayout extends LinearLayout {
    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    /**
     * Unit sizes in milliseconds, which setText uses to take off whole days, hours and minutes in
     * turn.
     */
    long dayMillis = 24 * 3600 * 1000;
    long hourMillis = 3600 * 1000;
    long minuteMillis = 60 * 1000;

    private CountDownTimer timer;

    private long endRealtime;

    public TimeLayout(Context context) {
        this(context, null);
    }

    public TimeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private String formatTwoDigits(long time) {
        // Pads single digits, so 7 becomes "07" and 12 stays "12"; a value of 100 or more, such as
        // a 100-day count, prints all its digits.
        return time >= 10 ? String.valueOf(time) : "0" + time;
    }

    private void initView() {
        inflate(getContext(), R.layout.time_layout, this);

        dayView = (TextView) findViewById(R.id.tv_d);
        hourView = (TextView) findViewById(R.id.tv_h);
        minuteView = (TextView) findViewById(R.id.tv_m);
        secondView = (TextView) findViewById(R.id.tv_s);
    }

    private void setText(long time){
        long day = 0, hour = 0, minute = 0, second = 0;
        // Worked example: 90,061,000 ms holds 1 day (86,400,000) and leaves 3,661,000. That holds
        // 1 hour and leaves 61,000, which holds 1 minute and leaves 1,000, giving "01 01 01 01".
        if (time >= dayMillis) {
            day = time / dayMillis;
            time %= dayMillis;
        }
        if (time >= hourMillis) {
            hour = time / hourMillis;
            time %= hourMillis;
        }

        if (time >= minuteMillis) {
            minute = time / minuteMillis;
            time %= minuteMillis;
        }

        // Any leftover under a full second is dropped.
        second = time / 1000;
        showTime(formatTwoDigits(day), formatTwoDigits(hour), formatTwoDigits(minute), formatTwoDigits(second));
    }

    /**
     * now and end must come from the same clock because only their difference is used; an end in
     * the past shows zeros.
     */
    public void startCountDown(long now, long end){
        if(timer != null) {
            timer.cancel();
        }
        long time = end - now;
        if(time < 0){
            time = 0;
        }
        if(time == 0) {
            endRealtime = 0;
            showTime(formatTwoDigits(0), formatTwoDigits(0), formatTwoDigits(0), formatTwoDigits(0));
        } else {
            // Stores the absolute deadline so that onAttachedToWindow can resume with the same
            // end.
            endRealtime = SystemClock.elapsedRealtime() + time;
            // Ticks every 1000 ms, and each onTick redraws from the remaining milliseconds it is
            // given.
            timer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    setText(l);
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        long now = SystemClock.elapsedRealtime();
        // A stored end of 0 (a zero countdown) or an end that has already passed skips the
        // restart; otherwise the countdown resumes from the current time.
        if (endRealtime > now) {
            startCountDown(now, endRealtime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks while the view is off-screen; endRealtime is kept for the next attach.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void showTime(String day, String hour, String minute, String second) {
        dayView.setText(day);
        hourView.setText(hour);
        minuteView.setText(minute);
        secondView.setText(second);
    }
}
