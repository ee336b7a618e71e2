/*
 * Lists products for one category by placing ProductListOfflineFragment, built from the passed
 * ids, in a frame. handleIntent reads name, ids and the managing flag, and ids must already be set
 * when initView creates the fragment. When managing, a toolbar text action switches the fragment
 * between showing and hiding its checkboxes.
 */
package com.norletor.haowujiayi.view.category;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.product.list.ProductListOfflineFragment;

public class CategoryOfflineResultActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.fl_frag)
    FrameLayout flFrag;

    private String name;
    private String ids;
    private boolean isManaging;

    private ProductListOfflineFragment listFragment;

    /**
     * The extra keys must match those read in handleIntent; the flag is stored under "isMana".
     */
    public static Intent newIntent(Context c, String name, String ids, boolean isManaging) {
        Intent in = new Intent(c, CategoryOfflineResultActivity.class);
        in.putExtra("name", name);
        in.putExtra("ids", ids);
        in.putExtra("isMana", isManaging);
        return in;
    }

    @Override
    protected Object createContentView() {
        return R.layout.category_detail_activity;
    }

    @Override
    protected void initView() {
        // The fragment is kept in listFragment so the toolbar toggle can call it.
        getFragmentManager().beginTransaction().add(R.id.fl_frag, listFragment = ProductListOfflineFragment.newInstance(ids)).commit();
    }

    @Override
    protected void handleIntent(Intent intent) {
        name = intent.getStringExtra("name");
        ids = intent.getStringExtra("ids");
        // The flag defaults to false, which hides the management action.
        isManaging = intent.getBooleanExtra("isMana", false);
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle(name);
        if (isManaging) {
            toolbar.setRightText("管理商品", v -> {
                // The current right-hand text is the toggle state: one label switches to checkbox
                // mode and the other switches back.
                if (toolbar.getRightText().equals("管理商品")) {
                    toolbar.setRightText("退出管理");
                    listFragment.showCheckBoxes();
                } else {
                    toolbar.setRightText("管理商品");
                    listFragment.hideCheckBoxes();
                }
            });
        }
    }

    @Override
    protected void loadData() {

    }
}
