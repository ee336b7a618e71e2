/*
 * A reusable row for one plan metric, made of an icon, a title, a current amount, a target text, a
 * progress bar and a percentage label. The constructors inflate and bind it. Each setter writes
 * its value straight into one view, and the title is the only value given extra formatting.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.widget.dialog.update.MyProgressBar;
import com.norletor.haowujiayi.seller.R;

public class OpenItemLayout extends LinearLayout {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_total_title)
    TextView tvTotalTitle;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.pb_pro)
    MyProgressBar pbPro;
    @BindView(R.id.tv_pro)
    TextView tvPro;

    /**
     * Binding must follow inflation because the bound ids exist only in the inflated layout.
     */
    private void initView() {
        inflate(getContext(), R.layout.item_plan_open, this);
        ButterKnife.bind(this);
    }

    public void setContent(String content) {
        tvTotalCount.setText(content);
    }

    public void setCover(int resId) {
        ivCover.setImageResource(resId);
    }

    public void setProText(String pro) {
        tvPro.setText(pro);
    }

    public void setProgress(int pro) {
        pbPro.setProgress(pro);
    }

    public void setTarget(String target) {
        tvTarget.setText(target);
    }

    public void setTitle(String title) {
        // A trailing space is appended, so "积分 " is shown with two trailing spaces.
        tvTotalTitle.setText(title + " ");
    }

    public OpenItemLayout(Context context) {
        super(context);
        initView();
    }

    public OpenItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OpenItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
