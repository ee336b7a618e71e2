/*
 * Uploads picture entities one at a time for a bound client. The client binds, gets this instance
 * through LocalBinder, sets the callback, adds items and calls startUpload. uploadNext then
 * compresses and uploads the head of the queue. When each upload finishes, it removes the head and
 * starts the next, calling onCancel once the queue is empty.
 */
package com.norletor.haowujiayi.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.image.ImageUploaderImpl;
import com.norletor.haowujiayi.view.btl.pro.create.ProPicEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UploadService extends Service {

    private List<ProPicEntity> pendingItems = new ArrayList<>();
    private boolean uploading = false;
    private UploadCallback callback;
    private ProPicEntity currentItem;
    private Disposable disposable;

    public class LocalBinder extends Binder {
        public UploadService getService(){
            return UploadService.this;
        }
    }

    /**
     * The callback must be set first, since even an empty queue calls onCancel on it.
     */
    private synchronized void uploadNext(){
        if(pendingItems.size()==0){
            callback.onCancel();
            return;
        }
        ProPicEntity item = pendingItems.get(0);
        currentItem=item;
        new ImageUploaderImpl().compressAndUpload(this, item.getKey(), new ResultCallback<String>() {
            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onError(int code, String msg) {
               // onFinish is called directly here, so an error drops the item and moves on to the
               // next one.
               callback.onUploadError(item);
               onFinish();
            }

            @Override
            public void onFailure(Disposable d) {
                // This receives the request's disposable. It is kept for disposal on unbind, and
                // uploading is set so startUpload will not begin a second chain while this one
                // runs.
                callback.onAllDone();
                disposable=d;
                uploading=true;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                uploading=false;
                // Removing index 0 relies on the head being the item just uploaded; addItems only
                // appends, so the head does not change mid-upload.
                pendingItems.remove(0);
                uploadNext();
            }

            @Override
            public void onSuccess(String s) {
                callback.onUploadSuccess(item,s);
            }
        });
    }

    public void startUpload(){
        // Guards against starting a parallel chain; uploading is cleared in onFinish and onUnbind.
        if(!uploading){
            uploadNext();
        }
    }

    public void setCallback(UploadCallback callback){
        this.callback=callback;
    }

    public void addItems(List<ProPicEntity> itemList){
        pendingItems.addAll(itemList);
    }

    public interface UploadCallback{
        void onUploadSuccess(ProPicEntity entity,String url);
        void onUploadError(ProPicEntity entity);
        void onAllDone();
        void onCancel();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every one returns this same service.
        return new LocalBinder();
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        if (disposable != null) {
            disposable.dispose();
        }
        super.unbindService(conn);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The pending upload is disposed when the client leaves; the head item stays queued so a
        // later startUpload resumes it.
        if (disposable != null) {
            disposable.dispose();
        }
        uploading=false;
        return super.onUnbind(intent);
    }
}
