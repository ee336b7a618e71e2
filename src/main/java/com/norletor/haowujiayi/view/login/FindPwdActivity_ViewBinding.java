/*
 * Connects FindPwdActivity's fields to its layout and sends taps on the get-code label and the
 * commit button to onViewClicked. The constructor looks up each required view; a missing id or
 * wrong type throws IllegalStateException. It keeps the clickable views so that unbind can detach
 * their listeners after clearing every bound field.
 */
package com.norletor.haowujiayi.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class FindPwdActivity_ViewBinding implements Unbinder {
     private FindPwdActivity target;

     private View viewBtnCommit;

     /**
      * Kept only so unbind can remove the get-code listener.
      */
     private View viewTvGetCode;

     public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
          this.target = target;

          View view;
          target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
          target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
          target.etSmscode = Utils.findRequiredViewAsType(source, R.id.et_smscode, "field 'etSmscode'", EditText.class);
          view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
          target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
          viewTvGetCode = view;
          // Both listeners call the same onViewClicked with the tapped view, and the activity
          // branches on its id.
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View v) {
                    target.onViewClicked(v);
               }
          });
          target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
          target.etPwdCheck = Utils.findRequiredViewAsType(source, R.id.et_pwd_check, "field 'etPwdCheck'", EditText.class);
          view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
          target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
          viewBtnCommit = view;
          // Debounced like the get-code listener, so a fast double tap on commit does not submit
          // twice.
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View v) {
                    target.onViewClicked(v);
               }
          });
     }

     @Override
     public void unbind() {
          FindPwdActivity target = this.target;
          // A second unbind throws IllegalStateException instead of silently doing nothing.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          this.target = null;

          target.toolbar = null;
          target.etMobile = null;
          target.etSmscode = null;
          target.tvGetCode = null;
          target.etPwd = null;
          target.etPwdCheck = null;
          target.btnCommit = null;

          // Clearing the listeners releases the activity they captured.
          viewTvGetCode.setOnClickListener(null);
          viewTvGetCode = null;
          viewBtnCommit.setOnClickListener(null);
          viewBtnCommit = null;
     }
}
