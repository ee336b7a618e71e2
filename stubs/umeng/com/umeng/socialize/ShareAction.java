// Stand-in for the UMeng share SDK (not the real one): share() answers the listener on the main thread (onStart, then onResult); open() shows the board of platforms and shares to the one tapped.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike the real SDK, which opens the chosen platform and may report onError or onCancel,
     * this stub never leaves the app and always reports onStart then onResult.
     */
    public void share() {
        SHARE_MEDIA p = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onStart(p);
            listener.onResult(p);
        });
    }

    public void open(ShareBoardConfig config) {
        AlertDialog.Builder board = new AlertDialog.Builder(activity).setTitle(config.titleText);
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) names[i] = displayList[i] == SHARE_MEDIA.WEIXIN ? "微信" : "微信朋友圈";
        board.setItems(names, (dialog, which) -> setPlatform(displayList[which]).share());
        if (config.cancelButtonVisible) board.setNegativeButton("取消", null);
        board.show();
    }
}
