/*
 * Shows a centred modal dialog for editing a product description, pre-filled with the
 * constructor's text, and returns the confirmed text through DescriptionListener. show() registers
 * this object as the CommonDialog callback, so onBindView runs on the built layout to fill the
 * field, keep a live character count and wire both buttons. Confirming empty text only shows a
 * toast and keeps the dialog open.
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
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.seller.R;

public class DescriptionDialog extends DialogCallback {
  private String description;
  private Context context;
  private DescriptionListener listener;
  /**
   * Only appended to the count label; this class does not stop input at 100 characters.
   */
  private String countSuffix = "/100";

  public interface DescriptionListener{
    void onConfirm(String description);
  }

  public DescriptionDialog(String description, Context context, DescriptionListener listener) {
    this.description = description;
    this.context = context;
    this.listener = listener;
  }

  public void show(){
    // Hides the stock content and bottom bar and makes the close icon invisible, so the header
    // title and dialog_pro_des fill an 80%-wide centred box; 10 dp is converted to pixels for the
    // corner radius.
    new CommonDialog.Builder(context).setContentVisibility(View.GONE)
        .setBottomVisibility(View.GONE).setShowHeader(true).setCloseVisibility(View.INVISIBLE)
        .setTitle("商品描述").setTitleTextSize(17)
        .setLayout(R.layout.dialog_pro_des).setCallback(this)
        .setCornerRadius(DensityUtils2.dip2px(context, 10))
        .setWidthPercent(80).setGravity(Gravity.CENTER).build().show();
  }

  @Override
  public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
    EditText etDes = holder.findView(R.id.et_des);
    TextView tvDesCount = holder.findView(R.id.tv_des_count);
    if (!StringUtils.isEmpty(description)) {
      etDes.setText(description);
      // Cursor goes after the last character so typing extends the existing text.
      etDes.setSelection(description.length());
      tvDesCount.setText(description.length() + countSuffix);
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
        // Whitespace-only text counts as 0; anything else shows its full length with spaces, e.g.
        // " ab " shows 4/100.
        if (s == null || s.toString().trim().length() == 0) {
          tvDesCount.setText("0" + countSuffix);
        } else {
          tvDesCount.setText(s.length() + countSuffix);
        }
      }
    });

    holder.setOnClickListener(R.id.btn_cancel, view -> {
          KeyboardUtils.hideKeyboard(etDes);
          dialog.dismiss();
        })
        .setOnClickListener(R.id.btn_ok, view -> {
          if (etDes.getEditableText() == null || StringUtils.isEmpty(etDes.getEditableText().toString())) {
            ToastUtils.show("请输入商品描述");
          } else {
            KeyboardUtils.hideKeyboard(etDes);
            dialog.dismiss();
            listener.onConfirm(etDes.getEditableText().toString());
          }
        });
  }

}
