/*
 * Shows the signed-in user's invite code, lets the user copy it to the clipboard, and shares an
 * invite web link through the Umeng share board. loadData starts two ad-code requests on the
 * presenter, and both replies come back through onAdCodesLoaded. One reply supplies the share
 * link, which is kept in inviteLink. The other supplies a banner image that is loaded with Glide
 * and scaled to the screen width. invitation() reads inviteLink when the share button is tapped,
 * so the link only takes effect once its reply has arrived.
 */
package com.norletor.haowujiayi.view.invitation;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.AdCodePresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.List;

public class InvitationActivity extends BaseActivity implements AdCodePresenter.AdCodeListener {


     @BindView(R.id.toolbar)
     ToolbarNormal toolbar;
     @BindView(R.id.tv_my_int_code_info)
     TextView tvMyIntCodeInfo;
     @BindView(R.id.tv_my_int_code)
     TextView tvMyIntCode;
     @BindView(R.id.tv_copy)
     TextView tvCopy;
     @BindView(R.id.iv_info)
     ImageView ivInfo;
     @BindView(R.id.refresh)
     SmartRefreshLayout refresh;

     /**
      * Created in loadData with this activity as its listener, so onAdCodesLoaded receives its
      * replies.
      */
     private AdCodePresenter presenter;
     /**
      * Share URL taken from the "android_Blink" ad code; stays null until that reply arrives with
      * a non-empty list, and invitation() checks it before use.
      */
     private String inviteLink;

     public static Intent newIntent(Context context) {
          return new Intent(context, InvitationActivity.class);
     }


     @Override
     protected Object createContentView() {
          return R.layout.activity_invitation_return;
     }

     @Override
     protected void initView() {
          // refresh.setEnableRefresh(false) is called once, before the invite code is shown.
          refresh.setEnableRefresh(false);

          // Reads the code from the cached user info; this call chain needs the user info and its
          // extension object to be non-null.
          tvMyIntCode.setText(HWJYApp.getInstance().getUserInfo().getGgpoChanneluserExt().getUserInviteCode());
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Runs after super.onCreate, so every view the binding requires must already be in the
          // content view.
          ButterKnife.bind(this);
     }


     @Override
     protected void bindEvents() {
          toolbar.setTitle("邀请返现");
          // The right-hand toolbar text opens the invite records list.
          toolbar.setRightText("邀请记录", view -> {
               Navigator.openGroupInviteList(activity);
          });
     }

     @Override
     protected void loadData() {
          // The two loads are sent back to back and replies may arrive in any order;
          // onAdCodesLoaded tells them apart by the code string passed back.
          presenter = new AdCodePresenter(this);
          presenter.loadAdCodes("invite_bonus");
          presenter.loadAdCodes("android_Blink");

     }

     @Override
     public void onAdCodesLoaded(String code, List<AdCodeEntity> adCodes) {
          // code must be non-null because equals is called on it. The two branches are independent
          // and each reply matches at most one.
          if (code.equals("android_Blink")) {
               if (!StringUtils.isEmpty(adCodes)) {
                    // Only the first entry is used; its info field becomes the share URL.
                    inviteLink = adCodes.get(0).getInfo();
               }
          }
          if (code.equals("invite_bonus")) {
               if (!StringUtils.isEmpty(adCodes)) {
                    AdCodeEntity adv = adCodes.get(0);
                    // Integer.MIN_VALUE for both sizes asks Glide for the bitmap at its original
                    // dimensions, so showBitmap sees the real width and height.
                    Glide.with(activity).asBitmap().load(adv.getImage()).into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                         @Override
                         public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                              showBitmap(resource, transition);
                         }

                         private void showBitmap(Bitmap resource, Transition<? super Bitmap> transition) {
                              int width = resource.getWidth();
                              int height = resource.getHeight();
                              int realwidth = HWJYApp.getInstance().getSettings().getScreenWidth();
                              // Keeps the aspect ratio at full screen width. For example, a
                              // 750x1500 image on a 1080-wide screen gives 1080*1500/750 = 2160.
                              // Multiplying before dividing avoids truncating the ratio to an
                              // integer first.
                              int realheight = realwidth * height / width;
                              // The existing layout params are changed in place. setImageBitmap
                              // follows, so the new size is applied together with the image.
                              ViewGroup.LayoutParams layoutParams = ivInfo.getLayoutParams();
                              layoutParams.height = realheight;
                              layoutParams.width = HWJYApp.getInstance().getSettings().getScreenWidth();
                              ivInfo.setImageBitmap(resource);

                         }
                    });
               }
          }
     }

     @OnClick(R.id.tv_copy)
     public void copy() {
          ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); //获取剪贴板管理器
          // Copies whatever text the code view is currently showing, which is the invite code set
          // in initView.
          cmb.setText(tvMyIntCode.getText());
          ToastUtils.show("复制成功");
     }

     @OnClick(R.id.btn_int)
     public void invitation() {
          UMImage image = new UMImage(activity, R.mipmap.ic_launcher_2);
          UMWeb web;
          // Uses the loaded link when it is present and falls back to a fixed URL otherwise, so
          // sharing still works if the ad-code reply is empty or has not arrived.
          if (!StringUtils.isEmpty(inviteLink)) {
               web = new UMWeb(inviteLink);
          } else {
               web = new UMWeb("http://www.shop-portal.example");
          }

          // The title embeds the invite code, read again from user info rather than from the text
          // view.
          web.setTitle("我的邀请码是:" + HWJYApp.getInstance().getUserInfo().getGgpoChanneluserExt().getUserInviteCode());//标题
          web.setThumb(image);  //缩略图
          web.setDescription("【邀请你成为全球优选师】点击下载乐享商城APP，在APP注册时输入我的邀请码喔~");//描述
          ShareBoardConfig config = new ShareBoardConfig();
          config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
          config.setTitleText("邀请码已复制，邀请好友下载App");
          config.setCancelButtonVisibility(true);
          config.setTitleTextColor(Color.parseColor("#434343"));
          config.setMenuItemBackgroundColor(Color.parseColor("#FFFFFF"));
          config.setShareboardBackgroundColor(Color.parseColor("#FFFFFF"));
          // This second shape call replaces the circular shape set above, so menu items end up
          // with no background shape.
          config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
          config.setIndicatorVisibility(false);
          // The board lists only the two WeChat targets. The result, error and cancel callbacks
          // each show a toast, and open(config) applies the styling built above.
          new ShareAction(getActivity2()).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                  .setCallback(new UMShareListener() {
                       /**
                        * @descrption  分享开始的回调
                        * @param platform 平台类型
                        */
                       @Override
                       public void onStart(SHARE_MEDIA platform) {

                       }

                       /**
                        * @descrption 分享成功的回调
                        * @param platform 平台类型
                        */

                       @Override
                       public void onResult(SHARE_MEDIA platform) {
                            ToastUtils.show("分享成功");
                       }

                       /**
                        * 分享失败的回调
                        * @param platform 平台类型
                        * @param t   错误原因
                        */

                       @Override
                       public void onError(SHARE_MEDIA platform, Throwable t) {
                            ToastUtils.show("分享失败");

                       }

                       /**
                        * 分享取消的回调
                        * @param platform 平台类型
                        */
                       @Override
                       public void onCancel(SHARE_MEDIA platform) {
                            ToastUtils.show("分享取消");

                       }


                  }).open(config);
     }
}
