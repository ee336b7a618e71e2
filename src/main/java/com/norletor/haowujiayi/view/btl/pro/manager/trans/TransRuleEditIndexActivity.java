/*
 * Hosts the freight and delivery management tabs in one screen. initView builds two parallel
 * lists, tab titles and fragments. Entry i of each list belongs together, giving three tabs:
 * freight rule, dispatch rule with opening status, and deliveryman. The lists are handed to the
 * sliding tab layout along with the framework fragment manager, and the first tab opens.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.ArrayList;

public class TransRuleEditIndexActivity extends BaseActivity {
  @BindView(R.id.toolbar)
  ToolbarNormal toolbar;
  @BindView(R.id.tl_edit)
  ViewPagerSlidingTabLayout tlEdit;
  @BindView(R.id.vp_content)
  ViewPager vpContent;

  public static Intent newIntent(Activity from) {
    return new Intent(from, TransRuleEditIndexActivity.class);
  }

  @Override
  protected Object createContentView() {
    return R.layout.activity_trans_rule_edit_index;
  }

  @Override
  protected void initView() {
    // Title and fragment lists must be added in the same order with equal sizes, since position
    // pairs a title with its page.
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> list = new ArrayList<>();
    list.add("运费规则");
    fragments.add(new FreightRuleFragment());
    list.add("配送规则-营业状态");
    fragments.add(new TransRuleFragment());
    list.add("配送员");
    fragments.add(new DeliverymanFragment());
    // getFragmentManager matches the framework android.app.Fragment type used for these pages.
    tlEdit.setViewPager(vpContent, list.toArray(new String[list.size()]), getFragmentManager(),
        fragments);
    vpContent.setCurrentItem(0);
  }

  @Override
  protected void bindEvents() {
    toolbar.setTitle("运费及配送管理");
  }

  @Override
  protected void loadData() {
  }
}
