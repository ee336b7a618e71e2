/*
 * Connects PayActivity's annotated fields and click handlers to its inflated views. The
 * constructor looks up each required view by id and casts it, failing with a message that names
 * the field if one is missing. Only ll_ali and tv_pay get listeners, and both forward to
 * onViewClicked. unbind reverses this by nulling every field and removing the two listeners, and
 * it may run only once.
 */
package com.norletor.haowujiayi.view.pay;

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

public class PayActivity_ViewBinding implements Unbinder {
	private PayActivity target;

	/**
	 * Kept separately so unbind can still remove the click listeners after the activity's fields
	 * are nulled.
	 */
	private View llAliView;
	private View tvPayView;

	public PayActivity_ViewBinding(PayActivity target, View source) {
		this.target = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
		target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", DualTextView.class);
		target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
		target.tvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'tvAli'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
		target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
		llAliView = view;
		// DebouncingOnClickListener ignores further clicks until the main thread re-enables clicks
		// after the first one, so a quick double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
		target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
		target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
		target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
		target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
		target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
		target.tvMoneyBottom = Utils.findRequiredViewAsType(source, R.id.tv_money_bottom, "field 'tvMoneyBottom'", TextView.class);
		// The pay button gets the same handler as the Alipay row; onViewClicked tells them apart
		// by view id.
		view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
		target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
		tvPayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.viewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		PayActivity target = this.target;
		// A second unbind fails here instead of running on null fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every view lets the activity drop its references to the view tree.
		target.toolbar = null;
		target.ivBanner = null;
		target.tvMoney = null;
		target.ivAli = null;
		target.tvAli = null;
		target.llAli = null;
		target.tvBank = null;
		target.ivBank = null;
		target.llBank = null;
		target.tvWechat = null;
		target.ivWechat = null;
		target.llWechat = null;
		target.tvMoneyBottom = null;
		target.tvPay = null;
		target.viewContent = null;

		// Listeners are removed last, through the saved views, because target.llAli and
		// target.tvPay are already null.
		llAliView.setOnClickListener(null);
		llAliView = null;
		tvPayView.setOnClickListener(null);
		tvPayView = null;
	}
}
