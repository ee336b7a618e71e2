/*
 * Shows an About screen whose toolbar title joins a fixed prefix with the app name, and whose text
 * view shows the version name from the app settings.
 */
package com.norletor.haowujiayi.view.main.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

/**
 * <pre>
 *     关于app 信息
 * </pre>
 */
public class AboutHWJYActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;


    /**
     * Builds the Intent that opens this screen, so callers need not name the class.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AboutHWJYActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.about_hwjy_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("关于" + getString(R.string.app_name));
    }

    @Override
    protected void loadData() {
        // The label is a fixed prefix plus "v" and the settings' version name; a version name of
        // 1.2.0 shows as v1.2.0.
        tvVersion.setText("版本号：v" + HWJYApp.getInstance().getSettings().getVersionName());
    }
}
