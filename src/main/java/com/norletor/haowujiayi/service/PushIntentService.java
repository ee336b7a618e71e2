/*
 * Handles Getui push callbacks for the seller app. Transparent messages are decoded from JSON into
 * a PushEntity. If a message is addressed to the current shop, it plays the entity's sound and
 * posts an order notification. It also opens DialogActivity when the app is in the foreground and
 * the order is marked for later processing. New client ids are passed to the app as its token, and
 * the other callbacks only log.
 */
package com.norletor.haowujiayi.service;

import android.content.Context;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.DeviceUtils;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.entities.response.PushEntity;
import com.norletor.haowujiayi.helper.SoundPlayer;

public class PushIntentService extends GTIntentService {
    /**
     * Both fields are static and created lazily, so later messages reuse them.
     */
    private static DeviceUtils session;
    private static NotificationHelper notificationHelper;

    @Override
    public void onReceiveServicePid(Context context, int i) {
        Logger.log("onReceiveServicePid->" + i);

    }

    private void showDialog(PushEntity entity) {
        // This is a service context, which is why createIntent sets NEW_TASK.
        startActivity(DialogActivity.createIntent(this,entity));
    }




    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        Logger.log("onReceiveMessageData->" + new String(gtTransmitMessage.getPayload()));
        // The payload bytes are decoded with the platform default charset.
        PushEntity entity = new Gson().fromJson(new String(gtTransmitMessage.getPayload()), PushEntity.class);
        if(session==null){
            session=new DeviceUtils(this);
        }

        // Messages without a shop id, or for another shop, are dropped with no sound or
        // notification.
        if(entity.getShopId() != null && entity.getShopId().equals(HWJYApp.getInstance().getShopIdx())){
            SoundPlayer.playSound(entity.getSoundFileName());
            if (session.isAppInForeground() && entity.getProcessLater()!= null&&entity.getProcessLater()==1) {
                showDialog(entity);
            }
            if(notificationHelper==null){
                notificationHelper=new NotificationHelper(this);
            }
            // The notification is posted even when the dialog was shown.
            notificationHelper.showOrderNotification(entity);
        }

    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        // The Getui client id becomes the app's push token.
        HWJYApp.getInstance().updateToken(s);
        Logger.log("onReceiveClientId -> clientid = " + s);
    }


    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        Logger.log("onReceiveOnlineState->" + b);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.log("onReceiveCommandResult->" + gtCmdMessage.getAction());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Logger.log("onNotificationMessageArrived->" + gtNotificationMessage.getContent());

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Logger.log("onNotificationMessageClicked->" + gtNotificationMessage.getContent());

    }
}
