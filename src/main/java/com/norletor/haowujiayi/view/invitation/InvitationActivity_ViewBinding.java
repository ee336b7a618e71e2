/*
 * Connects InvitationActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each view, assigns it to the activity, and attaches debounced click
 * listeners that call copy() and invitation(). unbind reverses this: it clears the fields and
 * listeners so the views no longer reference the activity.
 */
package com.norletor.haowujiayi.view.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationActivity_ViewBinding implements Unbinder {
     private InvitationActivity target;

     /**
      * Held only so unbind can remove the copy listener.
      */
     private View viewTvCopy;

     /**
      * The share button is not a field on the activity; this reference exists only so unbind can
      * detach its listener.
      */
     private View viewBtnInt;

     public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
          this.target = target;

          View view;
          // findRequiredViewAsType throws IllegalStateException, with the quoted description in
          // the message, if the id is missing or the view has the wrong type.
          target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
          target.tvMyIntCodeInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_int_code_info, "field 'tvMyIntCodeInfo'", TextView.class);
          target.tvMyIntCode = Utils.findRequiredViewAsType(source, R.id.tv_my_int_code, "field 'tvMyIntCode'", TextView.class);
          view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'copy'");
          target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
          viewTvCopy = view;
          // The debouncing listener drops clicks that arrive in quick succession, so a double tap
          // does not copy or share twice.
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View v) {
                    target.copy();
               }
          });
          target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
          target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
          view = Utils.findRequiredView(source, R.id.btn_int, "method 'invitation'");
          viewBtnInt = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View v) {
                    target.invitation();
               }
          });
     }

     @Override
     public void unbind() {
          InvitationActivity target = this.target;
          // A second unbind throws, because target is cleared on the first call.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          this.target = null;

          target.toolbar = null;
          target.tvMyIntCodeInfo = null;
          target.tvMyIntCode = null;
          target.tvCopy = null;
          target.ivInfo = null;
          target.refresh = null;

          // Removing the listeners drops their captured reference to the activity.
          viewTvCopy.setOnClickListener(null);
          viewTvCopy = null;
          viewBtnInt.setOnClickListener(null);
          viewBtnInt = null;
     }
}
