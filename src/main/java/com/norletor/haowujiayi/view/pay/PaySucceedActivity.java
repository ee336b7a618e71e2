/*
 * Shows the result of a paid shop-opening order passed in the intent. handleIntent reads the
 * order. initView shows the progress panel and then at once calls showOrderInfo, which swaps in
 * the success panel with the formatted fee, a highlighted message and a 168 or 668 picture, and
 * posts BooleanHolder(true) on RxBus. Once showOrderInfo has run, finishing returns RESULT_OK to
 * the caller.
 */
package com.norletor.haowujiayi.view.pay;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.data.bus.event.BooleanHolder;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.ProgressWheel;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

/**
 * MVP Passive View
 */
public class PaySucceedActivity extends BaseActivity implements PayOrderView {

	@BindView(R.id.toolbar)
	ToolbarNormal toolbar;
	@BindView(R.id.iv_open)
	ImageView ivOpen;
	@BindView(R.id.tv_status)
	TextView tvStatus;
	@BindView(R.id.loading_pb)
	ProgressWheel loadingPb;
	@BindView(R.id.rl_progress)
	RelativeLayout rlProgress;
	@BindView(R.id.itv_succeed)
	ImageTextView itvSucceed;
	@BindView(R.id.tv_des)
	TextView tvDes;
	@BindView(R.id.rl_succeed)
	RelativeLayout rlSucceed;

	private OrderInfoByshopEntity orderInfo;
	/**
	 * Set by showOrderInfo and read by finish to decide whether to return RESULT_OK.
	 */
	private boolean paySucceeded = false;

	/**
	 * The order travels under the key "OrderInfoByshopEntity", the same key handleIntent reads.
	 */
	public static Intent createIntent(Context context, OrderInfoByshopEntity data) {
		return new Intent(context, PaySucceedActivity.class)
				.putExtra("OrderInfoByshopEntity", data);
	}

	@Override
	protected Object createContentView() {
		return R.layout.activity_pay_succeed;
	}

	@Override
	protected void initView() {
		rlProgress.setVisibility(View.VISIBLE);
		tvStatus.setVisibility(View.GONE);
		loadingPb.setVisibility(View.VISIBLE);
		rlSucceed.setVisibility(View.GONE);
		// orderInfo must already be set by handleIntent, since showOrderInfo dereferences it
		// without a null check.
		showOrderInfo(orderInfo);
	}

	/**
	 * 绑定事件
	 */
	@Override
	protected void bindEvents() {
		toolbar.setTitle("支付结果");
	}

	@Override
	protected void loadData() {

	}

	@Override
	public void showOrderInfo(OrderInfoByshopEntity order) {
		rlSucceed.setVisibility(View.VISIBLE);
		rlProgress.setVisibility(View.GONE);
		paySucceeded = true;
		// The fee is appended to an empty string so PriceFormatter receives it as text.
		itvSucceed.setText("支付成功¥" + PriceFormatter.formatPrice(order.getOrderFee() + ""));

		SpannableString spannableStr = null;
		spannableStr = new SpannableString("恭喜您成为优选之家会员店主\n优惠券礼包已放到小程序, 赶快去买买买！");
		// The span runs from index 5 up to but not including 13, so eight characters of the
		// message take the yellow colour.
		spannableStr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(activity, R.color.yellow_light)), 5, 13,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		tvDes.setText(spannableStr);

		// A fee of exactly 16800 picks the 168 picture; any other fee picks the 668 one.
		if (order.getOrderFee() == 16800) {
			ivOpen.setImageResource(R.mipmap.open_168);
		} else {
			ivOpen.setImageResource(R.mipmap.open_668);
		}

		RxBus.getInstance().post(new BooleanHolder(true));
	}

	@Override
	public void showError(String msg) {
		// The null check skips the update when the views are not bound.
		if (rlProgress != null) {
			rlProgress.setVisibility(View.VISIBLE);
			tvStatus.setVisibility(View.VISIBLE);
			tvStatus.setText(msg);
			loadingPb.setVisibility(View.GONE);
			rlSucceed.setVisibility(View.GONE);
		}
	}

	@Override
	protected void handleIntent(Intent intent) {
		super.handleIntent(intent);
		orderInfo = (OrderInfoByshopEntity) intent.getSerializableExtra("OrderInfoByshopEntity");
	}

	@Override
	public void finish() {
		if (paySucceeded) {
			// Only a shown success sets RESULT_OK; otherwise no result is set here.
			setResult(RESULT_OK);
		}
		super.finish();
	}

	@OnClick(R.id.itv_succeed)
	public void onViewClicked() {
		finish();
	}
}
