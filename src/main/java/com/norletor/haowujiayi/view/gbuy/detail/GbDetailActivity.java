/*
 * Screen for a group-buying detail page. It returns the layout resource from createContentView,
 * and its annotated view fields are filled by GbDetailActivity_ViewBinding from that layout:
 * header, countdown, product, price, rules, progress, play and member sections. In code it only
 * sets the toolbar title in bindEvents. A tap on the ll_setting_wx row reaches onViewClicked.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

/**
 * 详情
 */
@Deprecated
public class GbDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_writing)
    TextView tvWriting;
    @BindView(R.id.tv_countdown_day)
    TextView tvCountdownDay;
    /**
     * This field's type is the TimeLayout from the main home view package, not the TimeLayout
     * class in this package; the binding casts to that same type.
     */
    @BindView(R.id.tl_time)
    com.norletor.haowujiayi.view.main.home.view.TimeLayout tlTime;
    @BindView(R.id.iv_detail_pro_icon)
    ImageView ivDetailProIcon;
    @BindView(R.id.tv_detail_pro_name)
    TextView tvDetailProName;
    @BindView(R.id.dtv_price_retail)
    DualTextView dtvPriceRetail;
    @BindView(R.id.tv_price_ori)
    TextView tvPriceOri;
    @BindView(R.id.gb_rules)
    GbuyRulesLayout gbRules;
    @BindView(R.id.gb_progress)
    GbuyProgressLayout gbProgress;
    @BindView(R.id.gb_play)
    GbuyPlayLayout gbPlay;
    @BindView(R.id.gb_member)
    GbuyMemberLayout gbMember;
    @BindView(R.id.tv_bottom_share)
    TextView tvBottomShare;
    @BindView(R.id.ll_setting_wx)
    LinearLayout llSettingWx;


    @Override
    protected Object createContentView() {
        return R.layout.activity_gb_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindEvents() {
        // Sets the toolbar title to the 群团购 (group buying) label; toolbar must already be bound,
        // or this throws NullPointerException.
        toolbar.setTitle("群团购");
    }

    @Override
    protected void loadData() {

    }

    /**
     * Reached through a debounced click listener that GbDetailActivity_ViewBinding sets on the
     * ll_setting_wx row.
     */
    @OnClick(R.id.ll_setting_wx)
    public void onViewClicked() {
    }
}
