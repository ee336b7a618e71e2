/*
 * Binds MyTeacherActivity's toolbar and QR image and nulls both in unbind, which throws if called
 * a second time.
 */
package com.norletor.haowujiayi.view.teacher;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class MyTeacherActivity_ViewBinding implements Unbinder {
    private MyTeacherActivity target;

    public MyTeacherActivity_ViewBinding(MyTeacherActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the layout lacks the id or the view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyTeacherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivCode = null;
    }
}
