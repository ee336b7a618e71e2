/*
 * Hosts two category pages in a view pager with swiping turned off, so only the two tabs change
 * the page. Page 0 is CategoryOfflineFragment and page 1 is CategoryFragment. The tab callbacks
 * map the first and second tab to these indexes, so the tab order and the list order must stay in
 * step.
 */
package com.norletor.haowujiayi.view.category;

import android.app.Fragment;
import android.widget.ImageButton;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.widget.TabOptionView;
import com.norletor.haowujiayi.core.widget.viewpager.ZHNoScrollViewPager;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;

public class CategoryIndexActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tov)
    TabOptionView tov;
    @BindView(R.id.vp_content)
    ZHNoScrollViewPager vpContent;

    /**
     * Page order here fixes the indexes used by setCurrentItem in bindEvents.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected Object createContentView() {
        return R.layout.activity_category_index;
    }

    @Override
    protected void initView() {
        CategoryOfflineFragment fragment = new CategoryOfflineFragment();
        fragments.add(fragment);
        CategoryFragment categoryFragment = new CategoryFragment();
        fragments.add(categoryFragment);
        // getItem returns the instances built above rather than creating new ones.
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
        // Swiping is turned off, leaving the tab view as the only way to switch pages.
        vpContent.setNoScroll(true);
        vpContent.setAdapter(adapter);
        tov.selectTab(0);
    }

    @Override
    protected void bindEvents() {
        // The back button only finishes this activity.
        ibBack.setOnClickListener(v -> finish());
        tov.setTabs("自营", "好物", new TabOptionView.TabSelectListener() {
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
