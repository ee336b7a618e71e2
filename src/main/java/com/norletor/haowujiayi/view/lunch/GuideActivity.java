/*
 * Shows the first-run guide as a swipeable pager of four full-page images, with a row of dots
 * marking the current page. loadData sets the image list and the inflater, then exitApp builds one
 * page and one dot per image, attaches the adapter and keeps the dots in step with the selected
 * page. Tapping the last page closes the guide, opens the login screen and records that the first
 * run is done.
 */
package com.norletor.haowujiayi.view.lunch;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.ViewPagerAdapter;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.data.local.AppStorage;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {


  @BindView(R.id.vp_guide)
  ViewPager vpGuide;
  @BindView(R.id.ll_point)
  LinearLayout llPoint;
  /**
   * These three are filled in loadData and exitApp; addPage depends on all of them, so it must run
   * after they are set.
   */
  private List<View> pageViews;
  private int[] pageImages;
  private LayoutInflater inflater;

  /**
   * resId is an index into pageImages, not a resource ID. Only the page at the last index gets a
   * click listener; with four images that is index 3.
   */
  private void addPage(int resId) {
    View pageView = inflater.inflate(R.layout.guide_item, null);
    ImageView ivGuide = pageView.findViewById(R.id.img);
    ivGuide.setImageResource(pageImages[resId]);
    if (resId == pageImages.length - 1) {
      pageView.setOnClickListener(v -> {
        finish();
        Navigator.openLogin((Context) activity);
        new AppStorage(activity).markFirstInDone();

      });
    }
    pageViews.add(pageView);
  }

  private void exitApp() {
    vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int arg0) {

      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {

      }

      @Override
      public void onPageSelected(int arg0) {
        // Only the dot whose position equals the selected page index shows the selected drawable;
        // every other dot is reset to normal.
        for (int i = 0; i < llPoint.getChildCount(); i++) {
          ImageView ivPoint = (ImageView) llPoint.getChildAt(i);
          if (i == arg0) {
            ivPoint.setImageResource(R.drawable.point_select);
          } else {
            ivPoint.setImageResource(R.drawable.point_normal);
          }
        }
      }
    });
    // The list is created here rather than where it is declared, so addPage must not run before
    // this line.
    pageViews = new ArrayList<>();
    for (int i = 0; i < pageImages.length; i++) {
      addPage(i);
      ImageView ivPoint = new ImageView(activity);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // Leaves a 10 dp gap after each dot, converted to pixels for this screen's density.
      params.setMarginEnd(DensityUtils2.dp2px(activity, 10.0F));
      ivPoint.setLayoutParams(params);
      ivPoint.setImageResource(R.drawable.point_normal);
      llPoint.addView(ivPoint);
    }
    ViewPagerAdapter vpAdapter = new ViewPagerAdapter(pageViews);
    vpGuide.setAdapter(vpAdapter);
    // The limit equals the page count, so all four pages stay in memory while swiping.
    vpGuide.setOffscreenPageLimit(pageImages.length);
    // The first page's dot is set to selected directly on the next line instead of relying on the
    // listener for the initial item.
    vpGuide.setCurrentItem(0);
    ((ImageView) llPoint.getChildAt(0)).setImageResource(R.drawable.point_select);
  }

  @Override
  protected Object createContentView() {
    return R.layout.guide_activity;
  }

  @Override
  protected void initView() {
    hideLoading2();
    setStatusBarWhite();
  }

  @Override
  protected void bindEvents() {

  }

  @Override
  protected void loadData() {
    pageImages = new int[]{
        R.mipmap.page1, R.mipmap.page2, R.mipmap.page3, R.mipmap.page4};
    inflater = LayoutInflater.from(this);
    exitApp();
  }
}
