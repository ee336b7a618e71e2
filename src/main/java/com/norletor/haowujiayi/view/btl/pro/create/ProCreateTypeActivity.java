/*
 * Lets the seller choose how to create a product: one image opens the manual creation screen, the
 * other opens category search. When a screen started with request code 10008 returns RESULT_OK,
 * this activity also returns RESULT_OK and closes, so its own caller sees the success.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class ProCreateTypeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.iv_auto)
    ImageView ivAuto;

    public static Intent newIntent(Context context) {
        return new Intent(context, ProCreateTypeActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_create_type;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("新建商品");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves this screen open so the seller can
        // pick again.
        if (requestCode == 10008 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.iv_user, R.id.iv_auto})
    public void onViewClicked(View view) {
        // Clicks arrive through the binding's debounced listeners; ids other than the two images
        // are ignored.
        switch (view.getId()) {
            case R.id.iv_user:
                Navigator.openProCreate(this);
                break;
            case R.id.iv_auto:
                Navigator.openCategorySearch(this);
                break;
        }
    }
}
