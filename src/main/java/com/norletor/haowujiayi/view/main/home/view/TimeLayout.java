/*
 * Shows one of three states for an activity timer: a start date before the activity opens, a
 * days/hours/minutes/seconds countdown while it runs, or an ended message. startCountdown drives
 * an Android CountDownTimer that ticks every second into setText, which splits the remaining
 * milliseconds and calls showCountdown. Each state method first cancels any running timer, so the
 * state from the last call stays on screen. The end time is also kept on the elapsedRealtime clock
 * so the countdown can resume after the view is detached and reattached.
 */
package com.norletor.haowujiayi.view.main.home.view;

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
import java.util.Date;

public class TimeLayout extends LinearLayout {
  @BindView(R.id.tv_h)
  TextView tvH;
  @BindView(R.id.tv_m)
  TextView tvM;
  @BindView(R.id.tv_s)
  TextView tvS;
  @BindView(R.id.tv_d)
  TextView tvD;
  @BindView(R.id.tv_start_info)
  TextView tvStartInfo;
  @BindView(R.id.tv_d_info)
  TextView tvDInfo;
  @BindView(R.id.tv_h_info)
  TextView tvHInfo;
  @BindView(R.id.tv_m_info)
  TextView tvMInfo;
  @BindView(R.id.tv_s_info)
  TextView tvSInfo;

  /**
   * Unit sizes in milliseconds, used by setText. The int products fit in range; a day is
   * 86,400,000.
   */
  long dayMillis = 1000 * 60 * 60 * 24;
  long hourMillis = 1000 * 60 * 60;
  long minuteMillis = 1000 * 60;

  private CountDownTimer countDownTimer;
  /**
   * End of the running countdown on the SystemClock.elapsedRealtime clock, which
   * onAttachedToWindow uses to resume it.
   */
  private long countdownEndRealtime;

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
   * Pads to two digits: 7 becomes "07" and 12 stays "12".
   */
  private String padTwoDigits(long number) {
    return number >= 10 ? String.valueOf(number) : "0" + number;
  }

  private void init() {
    inflate(getContext(), R.layout.home_time_layout, this);
    ButterKnife.bind(this);
  }

  /**
   * Splits the milliseconds starting with the largest unit, keeping the remainder at each step.
   * For 90,061,000 ms: 1 day leaves 3,661,000, 1 hour leaves 61,000, and 1 minute leaves 1,000,
   * giving 01 01 01 01. Seconds are truncated, so 1,999 ms shows 01.
   */
  private void setText(long time) {
    long days = 0;
    long hours = 0;
    long minutes = 0;
    long seconds = 0;

    if (time > dayMillis) {
      days = time / dayMillis;
      time = time % dayMillis;
    }
    if (time > hourMillis) {
      hours = time / hourMillis;
      time = time % hourMillis;
    }
    if (time > minuteMillis) {
      minutes = time / minuteMillis;
      time = time % minuteMillis;
    }

    seconds = time / 1000;
    showCountdown(padTwoDigits(days), padTwoDigits(hours), padTwoDigits(minutes), padTwoDigits(seconds));
  }

  /**
   * Cancels the timer first so that a pending tick cannot make the countdown fields visible again.
   */
  public void showEnded() {
    cancelCountdown();
    tvStartInfo.setText("秒杀已结束，请下次再来");
    tvH.setVisibility(GONE);
    tvM.setVisibility(GONE);
    tvS.setVisibility(GONE);
    tvD.setVisibility(GONE);

    tvDInfo.setVisibility(GONE);
    tvHInfo.setVisibility(GONE);
    tvMInfo.setVisibility(GONE);
    tvSInfo.setVisibility(GONE);
  }

  /**
   * now and end must come from the same clock, because only their difference is used. An end in
   * the past clamps to 0 and shows zeros without starting a timer.
   */
  public void startCountdown(long now, long end) {
    cancelCountdown();
    long time = end - now;
    time = time >= 0 ? time : 0;

    if (time == 0) {
      showCountdown("0", "0", "0", "0");
    } else {
      // Recorded so onAttachedToWindow can work out the remaining time after a detach.
      countdownEndRealtime = SystemClock.elapsedRealtime() + time;
      // Ticks every 1000 ms, and each tick reformats the remaining time through setText.
      countDownTimer = new CountDownTimer(time, 1000) {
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
   * Makes every countdown field visible again, undoing showEnded and setStartDate, then sets the
   * label and the values.
   */
  public void showCountdown(String day, String h, String m, String s) {
    tvH.setVisibility(VISIBLE);
    tvM.setVisibility(VISIBLE);
    tvS.setVisibility(VISIBLE);
    tvD.setVisibility(VISIBLE);

    tvDInfo.setVisibility(VISIBLE);
    tvHInfo.setVisibility(VISIBLE);
    tvMInfo.setVisibility(VISIBLE);
    tvSInfo.setVisibility(VISIBLE);

    tvStartInfo.setText("距离活动结束:");
    tvStartInfo.setTextColor(0xFF000000);
    tvD.setText(day);
    tvH.setText(h);
    tvM.setText(m);
    tvS.setText(s);
  }

  private void cancelCountdown() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (countDownTimer != null) {
      long now = SystemClock.elapsedRealtime();
      if (countdownEndRealtime > now) {
        startCountdown(now, countdownEndRealtime);
      }
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    super.onDetachedFromWindow();
  }

  /**
   * Cancels any countdown and shows the start time, formatted in the device's default locale and
   * time zone, with all countdown fields hidden.
   */
  public void setStartDate(long date) {
    cancelCountdown();
    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm:ss");
    tvStartInfo.setText(String.format("开抢时间：%s", sdf.format(new Date(date))));
    tvH.setVisibility(GONE);
    tvM.setVisibility(GONE);
    tvS.setVisibility(GONE);
    tvD.setVisibility(GONE);

    tvDInfo.setVisibility(GONE);
    tvHInfo.setVisibility(GONE);
    tvMInfo.setVisibility(GONE);
    tvSInfo.setVisibility(GONE);
  }
}
