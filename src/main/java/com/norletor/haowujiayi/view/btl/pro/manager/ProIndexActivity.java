/*
 * Product management home with two pages, products (ProFragment) and categories
 * (CategoryFragment), switched by a two-option tab control. The isType extra picks the starting
 * tab, with true selecting the category tab. finish is overridden so that the back button, and any
 * other finish call, first lets the visible page leave its inner state (ProFragment's back
 * handling or the category edit state). The activity closes only when that page has nothing left
 * to undo.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.widget.TabOptionView;
import com.norletor.haowujiayi.core.widget.viewpager.ZHNoScrollViewPager;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;

public class ProIndexActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tov)
    TabOptionView tov;
    @BindView(R.id.vp_content)
    ZHNoScrollViewPager vpContent;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ProFragment productFragment;
    private CategoryFragment categoryFragment;
    private boolean isType;

    public static Intent createIntent(Context context, boolean type) {
        return new Intent(context, ProIndexActivity.class)
                .putExtra("isType", type);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_pro_index;
    }

    @Override
    protected void initView() {
        fragments.add(productFragment = new ProFragment());
        fragments.add(categoryFragment = new CategoryFragment());
        android.support.v13.app.FragmentPagerAdapter adapter = new android.support.v13.app.FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        // An offscreen limit of 2 keeps both pages' views alive when switching tabs.
        vpContent.setOffscreenPageLimit(2);
        vpContent.setNoScroll(true);
        vpContent.setAdapter(adapter);
        tov.selectTab(isType ? 1 : 0);
    }

    @Override
    protected void handleIntent(Intent intent) {
        isType = intent.getBooleanExtra("isType", false);
    }

    @Override
    public void finish() {
        // Let the current tab handle the back action before closing
        if(tov.getSelect()==0){
            if(productFragment.canGoBack()){
                productFragment.goBack();
            }else{
                super.finish();
            }
        }else{
            if(categoryFragment.isEditState()){
                categoryFragment.exitEditState();
            }else{
                super.finish();
            }
        }
    }

    @Override
    protected void bindEvents() {
        ibBack.setOnClickListener(view -> finish());
        tov.setTabs("商品", "分类", new TabOptionView.TabSelectListener() {
            @Override
            public void onFirstTabSelected() {
                vpContent.setCurrentItem(0);
            }

            @Override
            public void onSecondTabSelected() {
                vpContent.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void loadData() {
    }
}
