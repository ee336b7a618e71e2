/*
 * Answers device and app questions from one Context: screen metrics from the WindowManager,
 * version data from the PackageManager entry for the app's own package, foreground state from
 * ActivityManager, and network state from ConnectivityManager.
 */
package com.norletor.haowujiayi.core.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.List;

public class DeviceUtils {

	private Context context;
	
	public DeviceUtils(Context context) {
		
		this.context = context;
	}
	
	/**
	 * Width in pixels of the default display, read fresh from getDisplayMetrics on each call.
	 */
	public int getScreenWidth() {
		return getDisplayMetrics().widthPixels;
	}
	
	
	public DisplayMetrics getDisplayMetrics() {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}
	
	/**
     * 返回当前程序版本名
     */
    public String getAppVersionName() {
        // "0" is what callers get if the package lookup fails.
        String versionName = "0";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logger.log("getAppVersion",e.getMessage());
        }
		Logger.log("该应用的版本名称: "+versionName);
        return versionName;
    }

    /**
     * 返回当前程序版本号
     */
    public int getAppVersionCode() {
        // Stays 0 if the lookup fails.
        int versionCode = 0;
        try {
           PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
			Logger.log("getAppVersion",e.getMessage());
        }
		Logger.log("该应用的版本号: "+versionCode);
        return versionCode;
    }

    
    /**
	 * 判断App是否处于前台
	 */
	public boolean isAppInForeground() {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager == null) {
			return false;
		}
		// Only this app's own process counts, and only at IMPORTANCE_FOREGROUND; a null process
		// list or a lower importance gives false.
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				if (appProcess.processName.equals(context.getPackageName()) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network at all gives false; otherwise the answer is isAvailable of that
		// network.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null
			? ni.isAvailable()
			: false;
	}

	/**
	 * Same value as getAppVersionName, including its log line.
	 */
	public String getVersionName() {
		return getAppVersionName();
	}

	/**
	 * Display density scale factor, e.g. 2.0 on a 320 dpi screen.
	 */
	public float getDensity() {
		return getDisplayMetrics().density;
	}

	/**
	 * Whether a web page's own title may replace an empty toolbar title; on by default.
	 */
	public boolean isWebTitleEnabled() {
		return true;
	}
}
