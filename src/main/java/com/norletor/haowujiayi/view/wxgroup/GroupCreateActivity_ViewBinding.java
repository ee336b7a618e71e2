/*
 * Binds GroupCreateActivity's six view fields to the views with matching ids under a given root,
 * and clears them again. The constructor assigns each field through Utils.findRequiredViewAsType,
 * which throws an exception naming the field when a view is absent or of another type. unbind
 * nulls target first, so a second call throws IllegalStateException, and then nulls every field.
 */
package com.norletor.haowujiayi.view.wxgroup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class GroupCreateActivity_ViewBinding implements Unbinder {
    private GroupCreateActivity target;

    public GroupCreateActivity_ViewBinding(GroupCreateActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.ivProve = Utils.findRequiredViewAsType(source, R.id.iv_prove, "field 'ivProve'", ImageView.class);
        target.tvHow = Utils.findRequiredViewAsType(source, R.id.tv_how, "field 'tvHow'", TextView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local so the field can be cleared before the views are.
        GroupCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etName = null;
        target.etRemark = null;
        target.ivProve = null;
        target.tvHow = null;
        target.btnCommit = null;
    }
}
