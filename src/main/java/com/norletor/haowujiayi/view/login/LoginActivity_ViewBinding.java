/*
 * Connects LoginActivity's fields to its layout and sends taps on the login button, the
 * find-password link and the register link to onViewClicked. The constructor throws
 * IllegalStateException if any required view is missing or has the wrong type. It keeps each
 * clickable view so that unbind can detach the listeners after clearing every bound field.
 */
package com.norletor.haowujiayi.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class LoginActivity_ViewBinding implements Unbinder {
     private LoginActivity target;

     /**
      * These three view references exist only for unbind to clear their listeners.
      */
     private View viewBtnLogin;

     private View viewTvFindpwd;

     private View viewTvRegister;

     public LoginActivity_ViewBinding(final LoginActivity target, View source) {
          this.target = target;

          View view;
          target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
          target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
          view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
          target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
          viewBtnLogin = view;
          // The debounced listener ignores clicks that arrive in quick succession, so a double tap
          // sends one login request.
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View v) {
                    target.onViewClicked(v);
               }
          });
          view = Utils.findRequiredView(source, R.id.tv_findpwd, "field 'tvFindpwd' and method 'onViewClicked'");
          target.tvFindpwd = Utils.castView(view, R.id.tv_findpwd, "field 'tvFindpwd'", TextView.class);
          viewTvFindpwd = view;
          // Same routing as login; the activity tells the taps apart by view id.
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View v) {
                    target.onViewClicked(v);
               }
          });
          view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
          target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
          viewTvRegister = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View v) {
                    target.onViewClicked(v);
               }
          });
          // The container only has its visibility toggled in loadData, so it gets no listener.
          target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
     }

     @Override
     public void unbind() {
          LoginActivity target = this.target;
          // A second unbind throws, because target is set to null on the first call.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          this.target = null;

          target.etMobile = null;
          target.etPwd = null;
          target.btnLogin = null;
          target.tvFindpwd = null;
          target.tvRegister = null;
          target.rlLogin = null;

          // Removing the listeners drops their captured reference to the activity.
          viewBtnLogin.setOnClickListener(null);
          viewBtnLogin = null;
          viewTvFindpwd.setOnClickListener(null);
          viewTvFindpwd = null;
          viewTvRegister.setOnClickListener(null);
          viewTvRegister = null;
     }
}
