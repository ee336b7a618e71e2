/*
 * Static help screen on finding a group's QR code: it binds its views, sets the toolbar title,
 * turns off pull-to-refresh and loads no data.
 */
package com.norletor.haowujiayi.view.wxgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 如何找群二维码
 */

public class HowFindEwmActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    public static Intent newIntent(Context context) {
        return new Intent(context, HowFindEwmActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the toolbar and refresh fields through ButterKnife from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_how_find_ewm;
    }

    @Override
    protected void initView() {
        // The layout's SmartRefreshLayout stays in place, but pulling down does nothing because
        // there is nothing to reload.
        refresh.setEnableRefresh(false);
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("如何找群二维码");
    }

    @Override
    protected void loadData() {

    }
}
