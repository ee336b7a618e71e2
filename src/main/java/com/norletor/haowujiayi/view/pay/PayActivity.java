/*
 * Lets the user pay the shop-opening fee. loadData shows the 168.00 or 668.00 banner and amount
 * based on the shop level, then creates PayPresenterImpl with this activity as its PayDataView;
 * the Alipay row starts out selected with payType 2. Tapping pay first checks that some app can
 * open an alipays: link, then asks the presenter to submit, and loadPayinfo opens the returned pay
 * info in an H5 page. When a launched screen returns result code 998, the status is polled and the
 * activity either moves to PaySucceedActivity or offers a retry. Leaving any other way goes
 * through a confirmation dialog.
 */
package com.norletor.haowujiayi.view.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.ConfirmDialog;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.entities.response.PayinfoOrderEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.shop2.PayPresenter;
import com.norletor.haowujiayi.presenter.shop2.PayPresenterImpl;
import com.norletor.haowujiayi.presenter.shop2.PayResultPresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

/**
 * MVP Passive View
 */
public class PayActivity extends BaseActivity implements PayDataView {

	/**
	 * Filled by PayActivity_ViewBinding, which assigns these fields directly, so they must not be
	 * private.
	 */
	@BindView(R.id.toolbar)
	ToolbarNormal toolbar;
	@BindView(R.id.iv_banner)
	ImageView ivBanner;
	@BindView(R.id.tv_money)
	DualTextView tvMoney;
	@BindView(R.id.iv_ali)
	ImageView ivAli;
	@BindView(R.id.tv_ali)
	TextView tvAli;
	@BindView(R.id.ll_ali)
	LinearLayout llAli;
	@BindView(R.id.tv_bank)
	TextView tvBank;
	@BindView(R.id.iv_bank)
	ImageView ivBank;
	@BindView(R.id.ll_bank)
	LinearLayout llBank;
	@BindView(R.id.tv_wechat)
	TextView tvWechat;
	@BindView(R.id.iv_wechat)
	ImageView ivWechat;
	@BindView(R.id.ll_wechat)
	LinearLayout llWechat;
	@BindView(R.id.tv_money_bottom)
	TextView tvMoneyBottom;
	@BindView(R.id.tv_pay)
	TextView tvPay;
	@BindView(R.id.view_content)
	LinearLayout viewContent;

	private PayPresenter payPresenter;
	/**
	 * Payment channel reported through getRechargeType: 2 for ll_ali, 3 for ll_bank, 1 for
	 * ll_wechat.
	 */
	int payType;

	public static Intent createIntent(Context context) {
		return new Intent(context, PayActivity.class);
	}

	/**
	 * 判断支付宝是否可用。
	 *
	 * @return 是否可用
	 */
	public static boolean isAlipayInstalled(Context context) {
		// Any activity that resolves a VIEW intent for this alipays URI counts as Alipay being
		// installed; the intent is only resolved, never started.
		Uri uri = Uri.parse("alipays://platformapi/startApp");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		ComponentName componentName = intent.resolveActivity(context.getPackageManager());
		return componentName != null;
	}

	private void exitApp() {
		// Resets all three check icons to the gray border and clears their images; each selection
		// calls this before marking its own row.
		ivAli.setBackgroundResource(R.drawable.border_gray_10);
		ivAli.setImageResource(0);
		ivBank.setBackgroundResource(R.drawable.border_gray_10);
		ivBank.setImageResource(0);
		ivWechat.setBackgroundResource(R.drawable.border_gray_10);
		ivWechat.setImageResource(0);
	}

	@Override
	protected Object createContentView() {
		return R.layout.activity_pay;
	}

	@Override
	protected void initView() {
		exitApp();
		ivAli.setBackgroundResource(R.drawable.bg_red_10);
		ivAli.setImageResource(R.drawable.ic_folder_check);
		payType = 2;
	}

	@Override
	public ShopOpenEntity getShopInfo() {
		return HWJYApp.getInstance().getShopOpen();
	}

	@Override
	public void loadPayinfo(int payType, PayinfoOrderEntity order) {
		Navigator.openH5Pay(activity, order.getPayInfo().getPayinfo());

	}

	@Override
	public int getRechargeType() {
		return payType;
	}

	@Override
	public void finish() {
		// Every finish asks for confirmation first; the activity closes from onDismiss only if
		// onConfirm fired after any onCancel, and PayActivity.super.finish() skips this override
		// so it is not re-entered. If building or showing the dialog throws, the activity finishes
		// at once.
		try {
			ConfirmDialog dialog = new ConfirmDialog();
			dialog.setMessage("\n主人·是否取消开店呢？\n");
			dialog.setListener(new ConfirmDialog.ConfirmListener() {
				boolean confirmed = false;

				@Override
				public void onConfirm() {
					confirmed = true;
				}

				@Override
				public void onCancel() {
					confirmed = false;
				}

				@Override
				public void onDismiss() {
					if (confirmed) {
						PayActivity.super.finish();
					}
				}
			});
			dialog.show(getFragmentManager(),"");
		} catch (Exception e) {
			super.finish();
		}


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked; any launched screen returning 998 starts the poll.
		if (resultCode == 998) {
			((BaseActivity) activity).showLoading("");

			new PayResultPresenterImpl(new PayOrderView() {

				@Override
				public void showOrderInfo(OrderInfoByshopEntity orderInfoByshopEntity) {
					if (activity != null) {
						((BaseActivity) activity).hideLoading();
						Navigator.openPaySucceed(activity, orderInfoByshopEntity);
						// Calls super.finish() so that, after the success screen opens, this
						// activity leaves without the cancel-shop confirmation.
						PayActivity.super.finish();
					}
				}

				@Override
				public void showError(String msg) {
					if (activity != null) {
						((BaseActivity) activity).hideLoading();
						ToastUtils.show(msg);
						new PayFailureDialog(activity).showFailureDialog(new PayFailureDialog.RetryListener() {
							@Override
							public void onRetry() {
								// Retry resubmits with whatever payType is still selected.
								payPresenter.submitPayment();
							}
						});
					}
				}

				// The anonymous view's loading hooks are empty because this activity shows and
				// hides its own loading around the poll.
				@Override
				public void showLoading(String msg) {

				}

				@Override
				public void onNetError() {

				}

				@Override
				public void logout() {

				}

				@Override
				public void hideLoading() {

				}

				@Override
				public Activity getActivity2() {
					return activity;
				}

			}).pollPayStatus();
		}
	}

	@Override
	protected void onDestroy() {
		// payPresenter is only set in loadData, hence the null check.
		if (payPresenter != null) {
			payPresenter.detach();
		}
		super.onDestroy();
	}

	@OnClick({R.id.ll_ali, R.id.tv_pay})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_ali:
				payType = 2;
				exitApp();
				ivAli.setBackgroundResource(R.drawable.bg_red_10);
				ivAli.setImageResource(R.drawable.ic_folder_check);
				break;
			case R.id.ll_bank:
				payType = 3;
				exitApp();
				ivBank.setBackgroundResource(R.drawable.bg_red_10);
				ivBank.setImageResource(R.drawable.ic_folder_check);
				break;
			case R.id.ll_wechat:
				payType = 1;
				exitApp();
				ivWechat.setBackgroundResource(R.drawable.bg_red_10);
				ivWechat.setImageResource(R.drawable.ic_folder_check);
				break;
			case R.id.tv_pay:
				if (isAlipayInstalled(activity)) {
					payPresenter.submitPayment();
				} else {
					ToastUtils.show("您尚未安装支付宝，请安装后再试");
				}


				break;
		}
	}

	/**
	 * 绑定事件
	 */
	@Override
	protected void bindEvents() {
		toolbar.setTitle("开店支付");
	}

	@Override
	protected void loadData() {
		// A shop level of exactly 16800 gets the 168.00 banner and amount; any other level gets
		// 668.00.
		if (HWJYApp.getInstance().getShopLevel() == 16800) {
			ivBanner.setImageResource(R.mipmap.pay_top_168);
			tvMoneyBottom.setText("应付金额：¥168.00");
			tvMoney.setSubText("¥168.00");
		} else {
			ivBanner.setImageResource(R.mipmap.pay_top_668);
			tvMoneyBottom.setText("应付金额：¥668.00");
			tvMoney.setSubText("¥668.00");
		}
		// Created after the amounts are set; onViewClicked and the retry path both depend on it.
		payPresenter = new PayPresenterImpl(this);
	}
}
