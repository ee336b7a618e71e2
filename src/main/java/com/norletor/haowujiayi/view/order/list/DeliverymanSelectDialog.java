/*
 * Shows a full-width bottom sheet that lists the staff fetched through
 * OfflineRuleRepoImpl.getStaff. Each row shows one deliveryman, with a check mark on the current
 * choice. showSelector stores the listener and builds a CommonDialog with this object as its
 * callback; the dialog then calls onBindView, which wires the RecyclerView and the buttons and
 * starts the first fetch. The adapter holds the single selected entity, and the OK button hands it
 * to the listener. Each request's Disposable goes into one CompositeDisposable, which is cleared
 * when the sheet is dismissed or the loading dialog is cancelled.
 */
package com.norletor.haowujiayi.view.order.list;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ActivityStack;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.core.widget.dialog.LoadingDialog;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.offline.OfflineRuleRepoImpl;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

/**
 * Bottom dialog for picking a deliveryman
 */
public class DeliverymanSelectDialog extends DialogCallback {

	private Context context;
	private Activity activity;
	/**
	 * Only one of activity and fragment is set, by whichever constructor ran; the create button
	 * opens the edit screen from that one.
	 */
	private Fragment fragment;
	private DeliverymanAdapter adapter;
	/**
	 * Kept so that row click handlers can find which positions are on screen and reach their
	 * views.
	 */
	private LinearLayoutManager layoutManager;
	private LoadingDialog loadingDialog;
	private RecyclerView recyclerView;
	private CommonDialog dialog;
	/**
	 * Shared by both fetches; clearing it on dismiss or on loading-dialog cancel disposes any
	 * request still tracked.
	 */
	private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
	/**
	 * Set by showSelector; the OK button calls it without a null check, so the sheet must be
	 * opened through showSelector.
	 */
	private OnSelectListener listener;

	public DeliverymanSelectDialog(Activity activity) {
		this.activity = activity;
		context = activity;
	}

	public DeliverymanSelectDialog(Fragment fragment) {
		this.fragment = fragment;
		// getActivity() is null for a fragment that is not attached, so build this only from an
		// attached fragment.
		this.context = fragment.getActivity();
	}

	public void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onDismiss(CommonDialog dialog) {
		// Disposes every request added through onFailure before the dialog closes.
		disposables.clear();
		super.onDismiss(dialog);
	}

	@Override
	public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
		this.dialog = dialog;
		recyclerView = (RecyclerView) holder.getView(R.id.recycler);
		// A zero cache size makes every row that scrolls back in pass through fillItem() again,
		// which refreshes its check mark from the current selection.
		recyclerView.setItemViewCacheSize(0);
		recyclerView.addItemDecoration(
				new ColorDividerDecoration(
						DensityUtils2.dp2px(context, 1.0F),
						ResourceUtils.getColor(context, R.color.divider),
						1,
						DensityUtils2.dp2px(context, 15.0F),
						DensityUtils2.dp2px(context, 15.0F)));
		recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(context));
		// adapter and recyclerView are first assigned here, so loadDeliverymen works only after
		// this method has run.
		recyclerView.setAdapter(adapter = new DeliverymanAdapter(recyclerView));
		holder.setOnClickListener(R.id.itv_create, v -> {
			if (activity != null) {
				// A null entity opens the edit screen empty; this sheet does not refetch on
				// return, but loadDeliverymen repeats the fetch into the same adapter.
				Navigator.openDeliverymanEdit(activity, (DeliverymanEntity) null);
			} else if (fragment != null) {
				Navigator.openDeliverymanEdit(fragment, (DeliverymanEntity) null);
			}
		});
		holder.setOnClickListener(R.id.btn_cancel, v -> dialog.dismiss());
		holder.setOnClickListener(R.id.btn_ok, v -> {
			// Passes the adapter's current selection, which can be null, for example when several
			// rows exist and none was marked default or tapped; the sheet stays open until it is
			// dismissed.
			listener.onSelected(adapter.getDataCount());
		});
		new OfflineRuleRepoImpl().getStaff(new ResultCallback<List<DeliverymanEntity>>() {

			@Override
			public void onStart() {
				ToastUtils.show(R.string.net_error);
			}

			@Override
			public void onError(int code, String message) {
				ToastUtils.show(message);
			}

			@Override
			public void onFailure(io.reactivex.disposables.Disposable disposable) {
				// The request's Disposable is tracked, any earlier loading dialog is closed, and a
				// new cancellable one is shown; cancelling it disposes all tracked requests.
				disposables.add(disposable);
				if (loadingDialog != null) {
					loadingDialog.dismissLoading();
				}
				loadingDialog = new LoadingDialog(context);
				loadingDialog.setCancelListener(dialog -> disposables.clear());
				loadingDialog.showLoading("", true);
			}

			@Override
			public void onSuccess(List<DeliverymanEntity> beans) {
				adapter.setItems(beans);
				// More than five rows caps the list at five 50dp rows, e.g. eight staff give a
				// 250dp list that scrolls; five or fewer rows let the list wrap its content.
				if (adapter.getItems().size() > 5) {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils2.dp2px(context, 50.0F) * 5);
					recyclerView.setLayoutParams(params);
				} else {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					recyclerView.setLayoutParams(params);
				}
			}

			@Override
			public void onUnauthorized() {
				//去登录
				HWJYApp.getInstance().logout();
				ActivityStack.finishAllActivities();
				Navigator.openLogin(context);
			}

			@Override
			public void onFinish() {
				// Closes whatever loading dialog onFailure opened.
				if (loadingDialog != null) {
					loadingDialog.dismissLoading();
				}
			}
		});
	}


	/**
	 * 显示选择配送员对话框
	 */
	public void showSelector(OnSelectListener listener) {
		this.listener = listener;

		new CommonDialog.Builder(context)
				.setContentVisibility(View.GONE)
				.setBottomVisibility(View.GONE)
				.setShowHeader(false)
				.setLayout(R.layout.dialog_select_diliveryman)
				.setCallback(this)
				.setCornerRadius(0)
				.setWidthPercent(100)
				.setGravity(Gravity.BOTTOM)
				.build()
				.show();
	}

	/**
	 * Refetches the staff list into the existing adapter and resizes the list the same way as
	 * onBindView; call it only after the sheet has been bound.
	 */
	public void loadDeliverymen() {
		new OfflineRuleRepoImpl().getStaff(new ResultCallback<List<DeliverymanEntity>>() {

			@Override
			public void onStart() {
				ToastUtils.show(R.string.net_error);
			}

			@Override
			public void onError(int code, String message) {
				ToastUtils.show(message);
			}

			@Override
			public void onFailure(io.reactivex.disposables.Disposable disposable) {
				disposables.add(disposable);
				if (loadingDialog != null) {
					loadingDialog.dismissLoading();
				}
				loadingDialog = new LoadingDialog(context);
				loadingDialog.setCancelListener(dialog -> disposables.clear());
				loadingDialog.showLoading("", true);
			}

			@Override
			public void onSuccess(List<DeliverymanEntity> beans) {
				adapter.setItems(beans);
				if (adapter.getItems().size() > 5) {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils2.dp2px(context, 50.0F) * 5);
					recyclerView.setLayoutParams(params);
				} else {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					recyclerView.setLayoutParams(params);
				}
			}

			@Override
			public void onUnauthorized() {
				//去登录
				HWJYApp.getInstance().logout();
				ActivityStack.finishAllActivities();
				Navigator.openLogin(context);
			}

			@Override
			public void onFinish() {
				if (loadingDialog != null) {
					loadingDialog.dismissLoading();
				}
			}
		});
	}

	private class DeliverymanAdapter extends SingleLayoutAdapter<DeliverymanEntity> {

		/**
		 * The one chosen row; rows are matched by getIdx(), and nothing here ever resets it to
		 * null.
		 */
		private DeliverymanEntity selected = null;

		public DeliverymanAdapter(RecyclerView recyclerView) {
			super(recyclerView, R.layout.item_order_diviveryman);
		}

		@Override
		protected void fillItem(HolderHelper helper, final int position, int type, final DeliverymanEntity entity) {
			helper.setText(R.id.tv_title, entity.getStaffName())
					.setText(R.id.tv_number, entity.getStaffPhone());

			final ImageView imageView = helper.getView(R.id.cb);
			// A single-row list selects its only row; otherwise, while nothing is chosen, the
			// first row bound with getIsDefault() == 2 becomes the choice, e.g. rows A(1), B(2),
			// C(2) bound in that order pick B.
			if (getItemCount() == 1) {
				selected = entity;
			} else if (selected == null && entity.getIsDefault() == 2) {
				selected = entity;
			}
			// The check mark is recomputed on every bind, so recycled views never keep a stale
			// image.
			if (selected != null && selected.getIdx().equals(entity.getIdx())) {
				imageView.setImageResource(R.mipmap.category_select);
			} else {
				imageView.setImageResource(R.drawable.border_gray_10);
			}
			helper.setOnItemClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the row that is already chosen changes nothing, so a choice can be
					// replaced but not removed.
					if (selected == null) {
						selected = entity;
						imageView.setImageResource(R.mipmap.category_select);
					} else if (!selected.getIdx().equals(entity.getIdx())) {
						// 取消可见项中原选中项的勾选
						int min = layoutManager.findFirstVisibleItemPosition();
						int max = layoutManager.findLastVisibleItemPosition();
						for (int i = min; i <= max; i++) {
							DeliverymanEntity checked = adapter.getItem(i);
							if (checked.getIdx().equals(selected.getIdx())) {
								ImageView cb = (ImageView) layoutManager.findViewByPosition(i).findViewById(R.id.cb);
								cb.setImageResource(R.drawable.border_gray_10);
							}
						}
						// Rows outside the scanned range are not touched here; they get the right
						// image when fillItem() binds them again.
						selected = entity;
						imageView.setImageResource(R.mipmap.category_select);
					}
				}
			});
		}

		/**
		 * Returns the selected entity, not a count.
		 */
		public DeliverymanEntity getDataCount() {
			return selected;
		}
	}

	/**
	 * Receives the deliveryman chosen when OK is tapped, possibly null.
	 */
	public interface OnSelectListener {

		void onSelected(DeliverymanEntity num);
	}
}
