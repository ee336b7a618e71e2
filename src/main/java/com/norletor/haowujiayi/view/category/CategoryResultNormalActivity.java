/*
 * Shows products for a category passed as a serialized CategoryEntity, with an optional id string
 * that takes precedence over it. handleIntent fills category and categoryIds, initView hosts a
 * ProductListFragment in fl_frag, and bindEvents titles the toolbar with the entity's name. Both
 * later steps rely on handleIntent having run first.
 */
package com.norletor.haowujiayi.view.category;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.product.list.ProductListFragment;

public class CategoryResultNormalActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.fl_frag)
    FrameLayout flFrag;

    private CategoryEntity category;
    private String categoryIds;

    public static Intent createIntent(Context context, CategoryEntity category,
                                      String ids) {
        Intent intent = new Intent(context, CategoryResultNormalActivity.class);
        // The entity travels as a Serializable extra and is read back with getSerializableExtra.
        intent.putExtra("entity", category);
        intent.putExtra("ids", ids);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.category_detail_activity;
    }

    @Override
    protected void initView() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        ProductListFragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        // Example: with ids null and officialIdx "12", "12" goes under "id"; any non-null ids
        // string, even an empty one, wins over the entity.
        bundle.putString("id", categoryIds != null ? categoryIds : category.getOfficialIdx());
        fragment.setArguments(bundle);
        transaction.add(R.id.fl_frag, fragment).commit();
    }

    @Override
    protected void handleIntent(Intent intent) {
        category = (CategoryEntity) intent.getSerializableExtra("entity");
        categoryIds = intent.getStringExtra("ids");
    }

    @Override
    protected void bindEvents() {
        // category must be non-null here, so the intent has to carry the entity.
        toolbar.setTitle(category.getName());
    }

    @Override
    protected void loadData() {
    }
}
