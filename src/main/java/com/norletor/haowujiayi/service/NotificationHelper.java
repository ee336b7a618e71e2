/*
 * Builds and posts the app's notifications. One is an ongoing, non-clearable status notification
 * that is returned to the caller. The others are order notifications for push messages, which can
 * open DialogActivity when tapped. On Android O and later, each method registers a silent,
 * high-importance channel whose id is the package name, so both kinds share one channel.
 */
package com.norletor.haowujiayi.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.norletor.haowujiayi.entities.response.PushEntity;
import com.norletor.haowujiayi.seller.R;

public class NotificationHelper {

    private Context context;
    private NotificationManager notificationManager;

    public NotificationHelper(Context context){
        this.context=context;
        notificationManager=(NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
    }

    public Notification createRunningNotification(){
        String channelId = "seller_push_notification";
        String statusText = "运行中";
        // 构建通知渠道
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering an existing channel id again only updates its name. This method and
            // showOrderNotification therefore rename the same channel to seller_order or
            // seller_order_msg, depending on which ran last.
            NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(), "seller_order", android.app.NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            notificationChannel.canBypassDnd();
            notificationChannel.setBypassDnd(true);  //可设置是否绕过DND模式
            notificationChannel.setShowBadge(false);  //桌面launcher消息角标
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The channelId given to the builder is replaced by setChannelId(package name) below,
        // which is the channel created above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);

        Bitmap bm = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setSubText(statusText)
                .setChannelId(context.getPackageName())
                .setTicker(null)
                .setDefaults(8)
                .setSound((Uri) null)
                .setOngoing(true)
                .setAutoCancel(false);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            builder.setPriority(4);
        }else{
            builder.setPriority(2);
        }

        Notification notificaiton = builder.build();
        // 常驻通知，不可被清除
        notificaiton.flags |= Notification.FLAG_NO_CLEAR;
        // The notification is only built here, not posted; the caller decides how to show it.
        return notificaiton;
    }

    public void showOrderNotification(PushEntity notificationItem){
        String channelId = "seller";

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);

        Bitmap bm = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(bm)
                .setContentTitle((CharSequence) notificationItem.getNotify_title())
                .setContentText(notificationItem.getNotify_content())
                .setChannelId(context.getPackageName())
                .setDefaults(8)
                .setSound((Uri) null)
                .setAutoCancel(true);
        // 需要稍后处理的订单，点击通知打开处理弹窗
        if(notificationItem.getProcessLater()!=null&&notificationItem.getProcessLater()==1){
            // The null check avoids unboxing a missing processLater. Request code 0 with
            // FLAG_UPDATE_CURRENT reuses one PendingIntent whose extras are replaced by the newest
            // entity. Building the intent already finishes any open DialogActivity.
            builder.setContentIntent(PendingIntent.getActivity(context,0,
                    DialogActivity.createIntent(context,notificationItem),PendingIntent.FLAG_UPDATE_CURRENT));
        }

        Notification notificaiton = builder.build();

        // The channel is created after build but before notify, which is the point where it must
        // exist.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(), "seller_order_msg", android.app.NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The fixed id 2000 makes each order notification replace the previous one instead of
        // stacking.
        notificationManager.notify(2000,notificaiton);
    }



    public void cancelNotifications(){
        // Clears every notification this app has posted, not only the order notification with id
        // 2000.
        notificationManager.cancelAll();
    }

}
