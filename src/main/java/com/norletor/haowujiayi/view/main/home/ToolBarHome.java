/*
 * A home-screen toolbar that inflates its own layout, binds its search and category children, and
 * routes their clicks. Search always opens, and the category entry opens only when the app has a
 * shop id.
 */
package com.norletor.haowujiayi.view.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

public class ToolBarHome extends LinearLayout {
  @BindView(R.id.itv_search) TextView itvSearch;
  @BindView(R.id.ll_search) LinearLayout llSearch;

  public ToolBarHome(Context context) {
    // Every constructor ends in the three-argument one, so the layout is inflated whether the view
    // is created in code or from XML.
    this(context, null);
  }

  public ToolBarHome(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ToolBarHome(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  void initView() {
    // Inflating with this view as root attaches the layout's children directly under this
    // LinearLayout, where binding then finds them.
    inflate(getContext(), R.layout.home_stock_toolbar, this);
    ButterKnife.bind(this);
  }

  @OnClick({ R.id.ll_search, R.id.itv_type }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_search:
        Navigator.openSearch(getContext());
        break;
      case R.id.itv_type:
        //分类
        if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx())){
          ToastUtils.show(R.string.shop_not_open);
        }else {
          Navigator.openCategory(getContext());
        }
        break;
    }
  }
}
