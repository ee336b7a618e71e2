/*
 * Shows products for a category. createIntent packs a name and an id string as extras, and
 * handleIntent reads them back. initView then places a ProductListOfflineFragment in fl_frag with
 * the ids under "id", and bindEvents titles the toolbar with the name. initView and bindEvents
 * read fields that only handleIntent sets, so they rely on it having run first.
 */
package com.norletor.haowujiayi.view.category;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.product.list.ProductListOfflineFragment;

public class CategoryResultActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.fl_frag)
    FrameLayout flFrag;

    private String categoryName, categoryIds;

    public static Intent createIntent(Context context, String name, String ids) {
        Intent intent = new Intent(context, CategoryResultActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("ids", ids);
        return intent;
    }

    @Override
    protected Object createContentView() {
        // The same layout is used by CategoryResultNormalActivity.
        return R.layout.category_detail_activity;
    }

    @Override
    protected void initView() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        ProductListOfflineFragment fragment = new ProductListOfflineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", categoryIds);
        fragment.setArguments(bundle);
        // Each run of initView adds one more fragment to fl_frag; nothing here removes an earlier
        // one.
        transaction.add(R.id.fl_frag, fragment).commit();
    }

    @Override
    protected void handleIntent(Intent intent) {
        categoryName = intent.getStringExtra("name");
        categoryIds = intent.getStringExtra("ids");
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle(categoryName);
    }

    @Override
    protected void loadData() {
    }
}
