/*
 * Holds process-wide session state and starts app services. onCreate stores the singleton that
 * getInstance returns, then sets up toasts, device info, the AccountStore, the image picker, crash
 * capture, sounds and push. The account, shop id and audit status are cached in memory and loaded
 * lazily from AccountStore, while the token, user info, shop level, location and open flag live
 * only in memory. A static block registers the default refresh header and footer for
 * SmartRefreshLayout when the class loads.
 */
package com.norletor.haowujiayi.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.norletor.haowujiayi.core.util.DeviceUtils;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.gallery.ImagePicker;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.local.AccountEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.helper.SoundPlayer;
import com.norletor.haowujiayi.data.local.AccountStore;
import com.norletor.haowujiayi.login.LoginRepository;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.service.PushIntentService;
import com.norletor.haowujiayi.service.PushService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.map.geolocation.TencentLocation;
import com.umeng.analytics.MobclickAgent;

public class HWJYApp extends Application {
  private AccountEntity account;
  private DeviceUtils settings;
  private AccountStore accountStore;
  private Context appContext;

  private static HWJYApp instance;
  public boolean enabled = true;
  private TencentLocation location;
  private String shopIdx;
  /**
   * Null means not yet loaded; getAuditStatus fills it from AccountStore on first read.
   */
  private Integer auditStatus = null;
  public static HWJYApp getInstance() {
    return instance;
  }

  private String token;
  private ShopOpenEntity shopOpen;
  private UserInfoEntity userInfo;
  private int shopLevel;
  private String openFlag;

  @Override
  public void onCreate() {
    super.onCreate();
    // Assigned before the setup calls below, so any of them can already reach the app through
    // getInstance.
    instance = this;
    appContext = getApplicationContext();
    Logger.setDebug(false);
    //初始Toast
    ToastUtils.init(appContext);
    //初始化设备信息
    settings = new DeviceUtils(appContext);
    accountStore = new AccountStore(appContext);
    setupNoop();
    ImagePicker.init(appContext);
    initCrashReporter();

    SoundPlayer.initSounds(appContext);
    initPush();
  }

  public void initPush() {
    // Initializes push with PushService, registers PushIntentService as its intent service, then
    // turns push on; the order is initialize, register, enable.
    PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
    PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), PushIntentService.class);
    PushManager.getInstance().turnOnPush(this.getApplicationContext());
  }

  public void stopPush() {
    // getInstance here is the static singleton, the same object as this once onCreate has run.
    PushManager.getInstance().turnOffPush(this.getInstance());
  }

  public void ensurePushOn() {
    // Turns push on only when PushManager reports it off, so repeated calls do not turn it on
    // again.
    if (!PushManager.getInstance().isPushTurnedOn(this.getInstance())) {
      PushManager.getInstance().turnOnPush(this.getInstance());
    }
  }

  public String getToken() {
    return token;
  }

  public int getShopLevel() {
    return shopLevel;
  }

  public UserInfoEntity getUserInfo() {
    return userInfo;
  }

  /**
   * 注销 清空账户信息
   */
  public void logout() {
    account = null;
    shopOpen = null;
    shopIdx = null;
    auditStatus = null;
    userInfo = null;
    // clearAccount wipes the whole account preferences file, so the stored shop status, shop level
    // and createpro flag go as well; the in-memory token, shop level, location and open flag are
    // left as they are.
    accountStore.clearAccount();
  }

  public AccountEntity getAccount() {
    //使用内存缓存
    if (account == null) {
      // Reads storage only while the cache is null, so when nothing is saved each call goes to
      // storage again and returns null.
      account = accountStore.getAccount();
    }
    Logger.debug("获取account" + account);
    return account;
  }

  public ShopOpenEntity getShopOpen() {
    return shopOpen;
  }

  public TencentLocation getLocation() {
    return location;
  }

  /**
   * 获取商家审核状态
   *
   * @return 审核状态，读取失败时为 -1
   */
  public int getAuditStatus() {
    // -1 is returned only if reading fails; when nothing is stored, AccountStore yields 0, so 0 is
    // returned.
    int result = -1;
    try {
      if (auditStatus == null) {
        auditStatus = accountStore.getOpenState();
      }
      result = auditStatus;
    } catch (Exception ex) {
    }
    return result;
  }

  public String getShopIdx() {
    if (shopIdx == null) {
      // Falls back to the stored shop id, which is null when no shop was saved.
      shopIdx = accountStore.getShopId();
    }
    return shopIdx;
  }

  public DeviceUtils getSettings() {
    return settings;
  }

  public Context getAppContext() {
    return appContext;
  }

  public void setLocation(TencentLocation location) {
    this.location = location;
  }

  public void setShopLevel(int shopLevel) {
    this.shopLevel = shopLevel;
  }

  private void initCrashReporter() {
    com.wanjian.cockroach.Cockroach.install(
        (thread, throwable) -> new Handler(Looper.getMainLooper()).post(() -> {
          try {
            Logger.log("AndroidRuntime", "--->CockroachException:" + thread + "<---", throwable.toString());
            MobclickAgent.reportError(appContext, throwable);
          } catch (Throwable e) {
          }
        }));
  }

  public void setAccount(AccountEntity acc) {
    this.account = acc;
    // Updates the cache and the store together; saveAccount serializes the entity into the account
    // preferences file.
    accountStore.saveAccount(acc);
  }

  public void setOpenFlag(String openFlag) {
    this.openFlag = openFlag;
  }

  public void setShopOpen(ShopOpenEntity shopOpen) {
    this.shopOpen = shopOpen;
    // shopOpen must be non-null; its id and audit status fill both caches and are persisted, so
    // getShopIdx and getAuditStatus return them without reading storage.
    this.shopIdx = shopOpen.getIdx();
    this.auditStatus = shopOpen.getAuditStatus();
    accountStore.saveShop(shopOpen.getIdx(), shopOpen.getAuditStatus());
  }

  public void setUserInfo(UserInfoEntity userInfo) {
    this.userInfo = userInfo;
  }

  public void updateToken(String clientId) {
    // Keeps the push client id as the token and uploads it; every callback below is empty, so the
    // upload result does not change any state here.
    this.token = clientId;

    LoginRepository loginRepository = new LoginRepository();
    loginRepository.uploadPushId(clientId, new ResultCallback<String>() {
      @Override
      public void onStart() {

      }

      @Override
      public void onSuccess(String data) {

      }

      @Override
      public void onUnauthorized() {

      }

      @Override
      public void onError(int code, String message) {

      }

      @Override
      public void onFailure(io.reactivex.disposables.Disposable d) {

      }

      @Override
      public void onFinish() {

      }
    });
  }

  static{
    // Runs once when the class loads, so the defaults are in place before onCreate runs.
    SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
//全局设置
      layout.setPrimaryColorsId(R.color.yellow_normal,R.color.white);
      // Turns off content scrolling once a refresh or a load finishes.
      layout.setEnableScrollContentWhenRefreshed(false);
      layout.setEnableScrollContentWhenLoaded(false);
      com.scwang.smartrefresh.header.MaterialHeader header = new com.scwang.smartrefresh.header.MaterialHeader(context);
      header.setColorSchemeColors(Color.parseColor("#FEAD06"));
      return header;
    });
    SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {

      return new com.scwang.smartrefresh.layout.footer.ClassicsFooter(context).setDrawableSize(20.0F);
    });
  }


  public boolean isOpen() {
    // Only the exact string "1" counts as open; a null or any other flag is closed.
    return "1".equals(openFlag);
  }

  private void setupNoop() {
  }

}
