/*
 * Previews one product picture full screen and lets the seller delete it: the toolbar action
 * returns RESULT_OK with the same url extra so the caller can drop that picture.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.io.File;

public class ReviewActivity extends BaseActivity {
  @BindView(R.id.toolbar)
  ToolbarNormal toolbar;
  @BindView(R.id.iv)
  ImageView iv;

  private String url;

  public static Intent newIntent(Context context, String url){
    return new Intent(context, ReviewActivity.class).putExtra("url", url);
  }

  @Override
  protected Object createContentView() {
    return R.layout.activity_review;
  }

  @Override
  protected void initView() {
    // Needs url set by handleIntent first; a value starting with "http" is loaded as a remote
    // address, anything else as a local file path, e.g. "/sdcard/a.jpg" goes through new File.
    if (url.startsWith("http")){
      ImageLoader.with(activity).load(url).intoWithBackground(iv);
    }else{
      ImageLoader.with(activity).load(new File(url)).intoWithBackground(iv);
    }
  }

  @Override
  protected void handleIntent(Intent intent) {
    url = intent.getStringExtra("url");
  }

  @Override
  protected void bindEvents() {
    toolbar.setTitle("预览");
    toolbar.setRightText("删除", view -> {
      Intent data = new Intent();
      data.putExtra("url", url);
      setResult(RESULT_OK, data);
      finish();
    });
  }

  @Override
  protected void loadData() {

  }
}
