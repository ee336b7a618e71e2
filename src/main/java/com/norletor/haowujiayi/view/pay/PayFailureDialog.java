/*
 * Shows a centred payment-failure dialog from a custom layout and reports a retry choice to the
 * caller through RetryListener. Each call to showFailureDialog builds and shows a new
 * CommonDialog, using the context kept by the constructor, with header, content and bottom areas
 * hidden.
 */
package com.norletor.haowujiayi.view.pay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.seller.R;

public class PayFailureDialog {
    private Context context;

    public PayFailureDialog(Context context) {
        this.context = context;
    }

    public void showFailureDialog(RetryListener listener) {
        new CommonDialog.Builder(context)
                .setContentVisibility(View.GONE)
                .setBottomVisibility(View.GONE)
                .setShowHeader(false)
                .setLayout(R.layout.shop_open_pay_failure_dialog)
                .setCallback(new DialogCallback() {
                    @Override
                    public void onBindView(final CommonDialog dialog, DialogViewHolder holder) {
                        // Cancel only closes the dialog; the listener is not told.
                        holder.setOnClickListener(R.id.btn_cancel, v -> dialog.dismiss());

                        // The listener runs before the dialog is dismissed and is read only here,
                        // so a null listener fails only when OK is tapped.
                        holder.setOnClickListener(R.id.btn_ok, v -> {
                            listener.onRetry();
                            dialog.dismiss();
                        });
                    }
                })
                .setCornerRadius(DensityUtils2.dp2px(context, 8.0F))
                .setWidthPercent(80)
                .setGravity(Gravity.CENTER)
                .build()
                .show();
    }

    public interface RetryListener {
        void onRetry();
    }
}
