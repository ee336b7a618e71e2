/*
 * Shows a centered dialog with two profit figures from the caller, each prefixed with a yuan sign.
 * The strings are displayed exactly as passed, so any formatting or rounding must be done before
 * calling. The dialog has no header, body or bottom bar of its own; everything comes from the
 * prodict_profit_dialog layout.
 */
package com.norletor.haowujiayi.view.product.detail;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.seller.R;

public class ProfitDialog {

    private Context context;

    public ProfitDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds a new dialog on every call, so calling it twice stacks two dialogs.
     */
    public void showProfitDialog(final String userProfit, final String groupProfit) {
        new CommonDialog.Builder(context)
                .setContentVisibility(View.GONE)
                .setBottomVisibility(View.GONE)
                .setShowHeader(false)
                .setLayout(R.layout.prodict_profit_dialog)
                .setCallback(new DialogCallback() {
                    @Override
                    public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
                        // The two texts are concatenated without formatting. For example, "12.50"
                        // and "3" show as "¥12.50" and "¥3", and a null shows as "¥null".
                        holder.setText(R.id.tv_user_profit, "¥" + userProfit);
                        holder.setText(R.id.tv_group_profit, "¥" + groupProfit);
                    }
                })
                .setCornerRadius(20)
                .setWidthPercent(80)
                .setGravity(Gravity.CENTER)
                .build()
                .show();
    }

}
