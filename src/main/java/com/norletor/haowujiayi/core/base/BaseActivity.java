/*
 * Base screen that registers itself with ActivityStack on create and removes itself on destroy,
 * locks portrait orientation, and drives subclass setup through a fixed sequence. onCreate hands
 * the launching Intent to handleIntent and asks createContentView for either a View or a layout
 * id. It passes the result to the matching setContentView overload, which then runs initData,
 * bindEvents, initView and loadData in that order. Permission results go to a PermissionRequester
 * built in onCreate, and an optional double press of Back ends the whole process.
 */
package com.norletor.haowujiayi.core.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.norletor.haowujiayi.core.R;
import com.norletor.haowujiayi.core.util.ActivityStack;
import com.norletor.haowujiayi.core.util.PermissionRequester;
import com.norletor.haowujiayi.core.widget.statusbar.LoadingUtil;
import com.norletor.haowujiayi.core.widget.statusbar.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Description: 基类Activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 当前的Activity所对应的Activity实体
     */
    protected Activity activity;
    /**
     * 用于请求权限的帮助类
     */
    public PermissionRequester permissionHelper;
    /**
     * 为true时，需要两次点击返回键才退出应用。
     */
    private boolean doubleBackToExit = false;
    /**
     * Set by the first Back press in exitApp and cleared by a Timer two seconds later; a second
     * press while it is still true exits.
     */
    private boolean backPressedOnce;
//------------system callbacks---------------------------------------------------------------------------------------------------------------------------------//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before any subclass hook runs, so the stack already holds this screen during
        // setup; onDestroy removes it again.
        ActivityStack.pushActivity(this);
        activity = this;
        // Created before any subclass hook runs, so those hooks can already use it to request
        // permissions.
        permissionHelper = new PermissionRequester(activity);
        // 强制竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs before createContentView, so extras read here are available when the content and
        // the setup hooks are built.
        handleIntent(getIntent());
        Object content = this.createContentView();
        // A View goes to setContentView(View); any other value is cast to Integer as a layout id,
        // so returning null or another type throws at this cast or its unboxing.
        if (content instanceof View) {
            this.setContentView((View) content);
        } else {
            this.setContentView((Integer) content);
        }

    }

    @Override
    public void onBackPressed() {
        // doubleBackToExit starts false, so by default Back takes the platform path and finishes
        // only this screen.
        if (doubleBackToExit) {
            this.exitApp();
        } else {
            super.onBackPressed();
        }
    }

    private void exitApp() {
        // 再次确认是否退出应用。
        if (!backPressedOnce) {
            this.backPressedOnce = true;
            Toast backToast = Toast.makeText(this, getResources().getString(R.string.back_at), Toast.LENGTH_SHORT);
            backToast.setGravity(Gravity.CENTER, 0, 0);
            backToast.show();
            // The TimerTask runs on the Timer's own thread and only resets the flag, so a second
            // press more than 2000 ms after the first shows the toast again instead of exiting.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        } else {
            this.finish();
            // Killing the process ends the whole app, not just this screen, so the other screens
            // on the stack are not finished one by one.
            Process.killProcess(Process.myPid());
            System.exit(0);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the push in onCreate so the stack does not keep holding a destroyed screen.
        ActivityStack.removeActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result is handed to the helper created in onCreate.
        permissionHelper.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only this layout-id path paints the status bar white, and it does so before any setup
        // hook runs.
        this.setStatusBarWhite();
        // A subclass that calls either overload again reruns all four hooks.
        this.initData();
        this.bindEvents();
        this.initView();
        this.loadData();
    }

    /**
     * The View path skips the status bar color, and calls initData, bindEvents, initView and
     * loadData.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.initData();
        this.bindEvents();
        this.initView();
        this.loadData();
    }

    /**
     * 将状态栏设置为白色。
     */
    public void setStatusBarWhite() {
        // Reads the activity field, so it works only after onCreate has assigned it.
        StatusBarUtil.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.white));
        StatusBarUtil.setLightMode(activity);
    }
//------------helper interfaces----------------------------------------------------------------------------------------------------------------------------------//

    /**
     * 返回这个Activity的View，或者返回R.layout中对应的资源id
     */
    protected abstract Object createContentView();

    /**
     * 隐藏加载中的滚动动画
     */
    protected void hideLoading2() {
        LoadingUtil.setLoadingVisible(activity, false);
    }

//------------main operations for sub classes------------------------------------------------------------------------------------------------------------------------//

    /**
     * 处理Intent中的Extra值
     */
    protected void handleIntent(Intent intent) {
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 绑定视图事件
     */
    protected abstract void bindEvents();

    /**
     * 初始化视图，例如findViewById等等
     */
    protected abstract void initView();
//------------preparing data for views------------------------------------------------------------------------------------------------------------------------------------//

    /**
     * 加载数据
     */
    protected abstract void loadData();
}
