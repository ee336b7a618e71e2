/*
 * Connects GbDetailActivity's annotated fields to views found under a source view and wires the
 * ll_setting_wx click to onViewClicked. The constructor looks up each id, checks its type and
 * stores it on the target; a missing or wrongly typed view makes the lookup throw. unbind reverses
 * this once: it nulls every field, removes the click listener and drops the target, so a second
 * call throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class GbDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields; it is null after unbind, which also marks the bindings as
   * cleared.
   */
  private GbDetailActivity target;

  /**
   * Kept apart from target.llSettingWx so unbind can still detach the listener from the same view
   * after clearing the activity's field.
   */
  private View settingWxView;

  public GbDetailActivity_ViewBinding(final GbDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup takes the id, a description used in the error message, and the expected class; a
    // missing view throws instead of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWriting = Utils.findRequiredViewAsType(source, R.id.tv_writing, "field 'tvWriting'", TextView.class);
    target.tvCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tvCountdownDay'", TextView.class);
    target.tlTime = Utils.findRequiredViewAsType(source, R.id.tl_time, "field 'tlTime'", com.norletor.haowujiayi.view.main.home.view.TimeLayout.class);
    target.ivDetailProIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_pro_icon, "field 'ivDetailProIcon'", ImageView.class);
    target.tvDetailProName = Utils.findRequiredViewAsType(source, R.id.tv_detail_pro_name, "field 'tvDetailProName'", TextView.class);
    target.dtvPriceRetail = Utils.findRequiredViewAsType(source, R.id.dtv_price_retail, "field 'dtvPriceRetail'", DualTextView.class);
    target.tvPriceOri = Utils.findRequiredViewAsType(source, R.id.tv_price_ori, "field 'tvPriceOri'", TextView.class);
    target.gbRules = Utils.findRequiredViewAsType(source, R.id.gb_rules, "field 'gbRules'", GbuyRulesLayout.class);
    target.gbProgress = Utils.findRequiredViewAsType(source, R.id.gb_progress, "field 'gbProgress'", GbuyProgressLayout.class);
    target.gbPlay = Utils.findRequiredViewAsType(source, R.id.gb_play, "field 'gbPlay'", GbuyPlayLayout.class);
    target.gbMember = Utils.findRequiredViewAsType(source, R.id.gb_member, "field 'gbMember'", GbuyMemberLayout.class);
    target.tvBottomShare = Utils.findRequiredViewAsType(source, R.id.tv_bottom_share, "field 'tvBottomShare'", TextView.class);
    // Fetched as a plain View first because it serves both the field and the click listener; the
    // description names both uses so a missing view reports each one.
    view = Utils.findRequiredView(source, R.id.ll_setting_wx, "field 'llSettingWx' and method 'onViewClicked'");
    target.llSettingWx = Utils.castView(view, R.id.ll_setting_wx, "field 'llSettingWx'", LinearLayout.class);
    settingWxView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GbDetailActivity target = this.target;
    // Guards against a double unbind: target is nulled right after this check, so a repeated call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvWriting = null;
    target.tvCountdownDay = null;
    target.tlTime = null;
    target.ivDetailProIcon = null;
    target.tvDetailProName = null;
    target.dtvPriceRetail = null;
    target.tvPriceOri = null;
    target.gbRules = null;
    target.gbProgress = null;
    target.gbPlay = null;
    target.gbMember = null;
    target.tvBottomShare = null;
    target.llSettingWx = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures
    // target.
    settingWxView.setOnClickListener(null);
    settingWxView = null;
  }
}
