/*
 * Shows a notice dialog once per shop, using a stored preference flag keyed by the current shop
 * index so that each shop keeps seeing it until its OK button is pressed.
 */
package com.norletor.haowujiayi.view.main.shop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.helper.PreferenceStore;
import com.norletor.haowujiayi.seller.R;

public class ShopOpenDialogHelper {
    private Context context;

    public ShopOpenDialogHelper(Context context) {
        this.context = context;
    }

    public void show(){
        // Key is a fixed prefix followed by the shop index, so switching shops switches flags; a
        // missing entry defaults to "0", which lets a never-acknowledged shop see the dialog.
        String is_show = PreferenceStore.getString(context,"is_show_kaitongdianpu"+ HWJYApp.getInstance().getShopIdx(),"0");
        // Only the exact string "1" counts as acknowledged; any other stored value lets the dialog
        // show again.
        if("1".equals(is_show)){
            return;
        }
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentVisibility(View.GONE)
                .setBottomVisibility(View.GONE)
                .setShowHeader(false)
                .setLayout(R.layout.shop_audit_dialog)
                .setCallback(new DialogCallback() {
                    @Override
                    public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
                        holder.setOnClickListener(R.id.btn_ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is written before dismissing, and only on this button;
                                // if the dialog closes any other way, the flag stays unset and the
                                // notice shows on the next call.
                                PreferenceStore.putString(context,"is_show_kaitongdianpu"+ HWJYApp.getInstance().getShopIdx(),"1");
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCornerRadius(20)
                .setWidthPercent(80)
                .setGravity(Gravity.CENTER)
                .build();
        dialog.show();
    }
}
