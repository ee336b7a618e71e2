/*
 * Connects HeaderLayout's fourteen view fields to views found under the given source view, and
 * clears them again on unbind. Every field is looked up by its id and cast to the field's declared
 * type. unbind nulls each field and drops the target, so a binding can be undone only once. The
 * description strings name the fields so that a failed lookup says which field it was.
 */
package com.norletor.haowujiayi.view.gbuy.analyze;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.core.widget.dialog.update.MyProgressBar;
import com.norletor.haowujiayi.seller.R;

public class HeaderLayout_ViewBinding implements Unbinder {
    private HeaderLayout target;

    /**
     * source is the view searched for the ids; when bound with ButterKnife.bind(this) it is the
     * HeaderLayout itself, whose children were just inflated.
     */
    public HeaderLayout_ViewBinding(HeaderLayout target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", DualTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", DualTextView.class);
        target.dtvReviewCount = Utils.findRequiredViewAsType(source, R.id.dtv_review_count, "field 'dtvReviewCount'", DualTextView.class);
        // The field dtvIntCount is bound to the dtv_in_count id, so renaming either side means
        // changing this line too.
        target.dtvIntCount = Utils.findRequiredViewAsType(source, R.id.dtv_in_count, "field 'dtvIntCount'", DualTextView.class);
        target.dtvShareCount = Utils.findRequiredViewAsType(source, R.id.dtv_share_count, "field 'dtvShareCount'", DualTextView.class);
        target.dtvLost = Utils.findRequiredViewAsType(source, R.id.dtv_lost, "field 'dtvLost'", DualTextView.class);
        target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.dtvMoney = Utils.findRequiredViewAsType(source, R.id.dtv_money, "field 'dtvMoney'", TextView.class);
        target.llWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", RelativeLayout.class);
        // The view under pb_point must be a MyProgressBar, or binding fails with an error naming
        // the field and its expected type.
        target.pbPoint = Utils.findRequiredViewAsType(source, R.id.pb_point, "field 'pbPoint'", MyProgressBar.class);
        target.tvPointProgress = Utils.findRequiredViewAsType(source, R.id.tv_point_progress, "field 'tvPointProgress'", TextView.class);
        target.llPro = Utils.findRequiredViewAsType(source, R.id.ll_pro, "field 'llPro'", LinearLayout.class);
        target.ivGbuySucceed = Utils.findRequiredViewAsType(source, R.id.iv_gbuy_succeed, "field 'ivGbuySucceed'", ImageView.class);
    }

    @Override
    public void unbind() {
        HeaderLayout target = this.target;
        // target is cleared on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, the header no longer holds its child views, and a later setData would fail
        // on the first field it touches.
        target.tvName = null;
        target.tvDate = null;
        target.dtvReviewCount = null;
        target.dtvIntCount = null;
        target.dtvShareCount = null;
        target.dtvLost = null;
        target.tvWait = null;
        target.tvUnit = null;
        target.dtvMoney = null;
        target.llWait = null;
        target.pbPoint = null;
        target.tvPointProgress = null;
        target.llPro = null;
        target.ivGbuySucceed = null;
    }
}
