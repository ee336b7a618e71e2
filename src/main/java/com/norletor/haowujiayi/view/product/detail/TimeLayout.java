/*
 * A countdown view that shows the days, hours, minutes and seconds left, updated once a second by
 * a CountDownTimer. startCountDown turns the remaining time into a deadline on the elapsedRealtime
 * clock. When the view leaves the window the timer is cancelled, and when it returns the countdown
 * restarts from whatever time is still left, keeping the current title. setStartDate hides the
 * four digit fields, and showTime makes them visible again.
 */
package com.norletor.haowujiayi.view.product.detail;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.seller.R;

import java.text.SimpleDateFormat;

public class TimeLayout extends LinearLayout {
  /**
   * Millisecond sizes that setText uses to split the remaining time into units.
   */
  long oneDayMillis = 24 * 60 * 60 * 1000;
  long oneHourMillis = 60 * 60 * 1000;
  long oneMinuteMillis = 60 * 1000;

  @BindView(R.id.tv_h)
  TextView tvH;
  @BindView(R.id.tv_m)
  TextView tvM;
  @BindView(R.id.tv_s)
  TextView tvS;
  @BindView(R.id.tv_d)
  TextView tvD;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_d_info)
  TextView tvDInfo;

  private CountDownTimer countDownTimer;
  /**
   * A deadline on elapsedRealtime, so changes to the wall clock do not move it. It is set only
   * when a timer actually starts.
   */
  private long countDownEnd;
  /**
   * Set only if a timer existed at detach, so a view that never counted down does not restart on
   * attach.
   */
  private boolean countDownPaused;

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (countDownPaused) {
      countDownPaused = false;
      long now = SystemClock.elapsedRealtime();
      // If the deadline has already passed, nothing restarts and the fields keep whatever they
      // last showed.
      if (countDownEnd > now) {
        startCountDown(tvTitle.getText().toString(), now, countDownEnd);
      }
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownPaused = true;
    }
  }


  public TimeLayout(Context context) {
    this(context, null);
  }

  public TimeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Pads single digits only: 7 gives "07", 12 gives "12", and a three-digit day count such as 123
   * stays "123".
   */
  private String formatTwoDigits(long v) {
    return v >= 10 ? String.valueOf(v) : "0" + v;
  }

  private void init() {
    inflate(getContext(), R.layout.layout_pro_detail_time, this);
    ButterKnife.bind(this);
  }

  /**
   * Each larger unit is taken out before the next. For example, 90061000 ms gives 1 day with
   * 3661000 left, then 1 hour with 61000 left, then 1 minute with 1000 left, then 1 second, shown
   * as 01 01 01 01. Leftover milliseconds are dropped, so 1999 ms shows 01 seconds.
   */
  private void setText(long leftTime) {
    long days = 0, hours = 0, minutes = 0, seconds;
    if (leftTime > oneDayMillis) {
      days = leftTime / oneDayMillis;
      leftTime = leftTime % oneDayMillis;
    }
    if (leftTime > oneHourMillis) {
      hours = leftTime / oneHourMillis;
      leftTime = leftTime % oneHourMillis;
    }
    if (leftTime > oneMinuteMillis) {
      minutes = leftTime / oneMinuteMillis;
      leftTime = leftTime % oneMinuteMillis;
    }
    seconds = leftTime / 1000;
    showTime(formatTwoDigits(days), formatTwoDigits(hours), formatTwoDigits(minutes),
        formatTwoDigits(seconds));
  }

  /**
   * Only end minus start matters, so both must be in the same millisecond base. Any running timer
   * is cancelled first, so repeated calls never leave two timers updating the fields.
   */
  public void startCountDown(String title, long start, long end) {
    tvTitle.setText(title);
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    long leftTime = end - start;
    // A past end is clamped to zero, so the view shows unpadded zeros and starts no timer. The
    // earlier timer stays cancelled and countDownEnd is not updated.
    if (leftTime < 0) {
      leftTime = 0;
    }
    if (leftTime == 0) {
      showTime("0", "0", "0", "0");
    } else {
      countDownEnd = SystemClock.elapsedRealtime() + leftTime;
      // Ticks every 1000 ms, and each tick passes the remaining time to setText.
      countDownTimer = new CountDownTimer(leftTime, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          setText(millisUntilFinished);
        }

        @Override
        public void onFinish() {

        }
      };
      countDownTimer.start();
    }
  }

  /**
   * The first argument fills the day field and the next three fill hours, minutes and seconds. All
   * four are made visible because setStartDate may have hidden them.
   */
  public void showTime(String h, String hh, String mm, String ss) {
    tvH.setVisibility(VISIBLE);
    tvM.setVisibility(VISIBLE);
    tvS.setVisibility(VISIBLE);
    tvD.setVisibility(VISIBLE);
    tvD.setText(h);
    tvH.setText(hh);
    tvM.setText(mm);
    tvS.setText(ss);
  }

  /**
   * Only hides the four digit fields. A later showTime or tick shows them again.
   */
  public void setStartDate(long date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
    tvH.setVisibility(GONE);
    tvM.setVisibility(GONE);
    tvS.setVisibility(GONE);
    tvD.setVisibility(GONE);
  }
}
