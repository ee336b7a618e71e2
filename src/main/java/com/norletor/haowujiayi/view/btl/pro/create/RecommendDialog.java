/*
 * Shows a centred modal dialog for editing a product recommendation line, pre-filled with the
 * given text, and returns the result through RecommendListener. It matches the description dialog
 * in layout and counter, except that confirming never blocks: the dialog closes first, and empty
 * input is passed on as an empty string.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.KeyboardUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.seller.R;

public class RecommendDialog extends DialogCallback {
  private String text;
  private Context context;
  private RecommendListener listener;
  /**
   * Only appended to the live count; this class does not limit input to 15 characters.
   */
  private String countSuffix = "/15";

  public interface RecommendListener{
    void onConfirm(String text);
  }

  public RecommendDialog(String text, Context context, RecommendListener listener) {
    this.text = text;
    this.context = context;
    this.listener = listener;
  }

  public void show(){
    new CommonDialog.Builder(context).setContentVisibility(View.GONE)
        .setBottomVisibility(View.GONE).setShowHeader(true).setCloseVisibility(View.INVISIBLE)
        .setTitle("商品推荐语").setTitleTextSize(17)
        .setLayout(R.layout.dialog_pro_recommend).setCallback(this)
        .setCornerRadius(DensityUtils2.dip2px(context, 10))
        .setWidthPercent(80).setGravity(Gravity.CENTER).build().show();
  }

  @Override
  public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
    EditText etDes = holder.findView(R.id.et_des);
    TextView tvDesCount = holder.findView(R.id.tv_des_count);
    if (!StringUtils.isEmpty(text)) {
      etDes.setText(text);
      // Cursor goes to the end so editing continues the given text.
      etDes.setSelection(text.length());
      tvDesCount.setText(text.length() + countSuffix);
    }else{
      tvDesCount.setText("0" + countSuffix);
    }

    etDes.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Whitespace-only text shows 0/15; otherwise the full length including spaces is shown,
        // e.g. "a b" gives 3/15.
        if (s == null || s.toString().trim().length() == 0) {
          tvDesCount.setText("0" +countSuffix);
        } else {
          tvDesCount.setText(s.length() +countSuffix);
        }
      }
    });

    holder.setOnClickListener(R.id.btn_cancel, view -> {
        KeyboardUtils.hideKeyboard(etDes);
        dialog.dismiss();
      })
     .setOnClickListener(R.id.btn_ok, view -> {
        // Unlike the description dialog there is no empty check that keeps the dialog open.
        KeyboardUtils.hideKeyboard(etDes);
        dialog.dismiss();
        // Empty or null editable text reaches the listener as "", so clearing the field is a valid
        // confirmation.
        if(etDes.getEditableText() == null || StringUtils.isEmpty(etDes.getEditableText().toString())){
          listener.onConfirm("");
        }else {
          listener.onConfirm(etDes.getEditableText().toString());
        }
     });
  }

}
