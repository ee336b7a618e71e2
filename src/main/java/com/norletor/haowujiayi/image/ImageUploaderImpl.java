/*
 * Compresses a local image and uploads the compressed file as a multipart POST, reporting the
 * server's String reply to the caller's callback. compressAndUpload wraps the path in a File and
 * starts compression through ImageCompressor on the io scheduler. When the compressed File arrives
 * on the main thread, it calls uploadFile, which sends the request on io again. The two stages are
 * linked only through onNext, so an upload starts for each emitted file. Errors from either stage
 * reach the callback as onError with code 500, and onFinish is called only when the upload
 * completes.
 */
package com.norletor.haowujiayi.image;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.image.ImageCompressor;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ResultCallback;

import java.io.File;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 图片压缩/上传
 */

public class ImageUploaderImpl implements ImageUploader {

    private UploadApi api;

    public ImageUploaderImpl() {

        api = ApiClient.buildClient().createService(UploadApi.class);
    }

    @Override
    public void compressAndUpload(Context context,
                                  final String imgPath,
                                  final ResultCallback<String> callback) {

        //压缩图片
        File image;
        // Building a java.io.File does not touch the disk and throws only for a null path. That
        // case yields code 404 and skips compression.
        try {
            image = new File(imgPath);
        } catch (Exception e) {

            callback.onError(404, "文件未找到!");
            return;
        }

        // An effectively final copy is needed because image is assigned inside the try, and the
        // anonymous Observer must capture it to log the original size.
        final File original = image;

        ImageCompressor.getInstance(context)
                .compressAsync(image)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        callback.onFailure(d);
                        Logger.debug("压缩前图片大小->" + original.length());
                        Logger.debug("开始压缩图片->" + imgPath);
                    }

                    @Override
                    public void onNext(File file) {

                        Logger.debug("压缩后图片地址:" + file.getAbsolutePath());
                        Logger.debug("压缩后图片大小:" + file.length());
                        // Hands off to the upload stage. This runs on the main thread, and
                        // uploadFile schedules its own request onto io.
                        uploadFile(file, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is reported with the fixed code 500 and the
                        // throwable's message, which may be null.
                        callback.onError(500, e.getMessage());
                    }

                    // Empty, so the end of compression is not reported; the caller's onFinish
                    // comes only from the upload stage.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds a two-part multipart request: the file under the form field "file", keeping its own
     * file name, plus a text part named description.
     */
    private void uploadFile(File path, final ResultCallback<String> callback) {

        //准备文件的请求体
        RequestBody requestBody
                = RequestBody.create(MediaType.parse("multipart/form-data"), path);
        //组装文件内容
        MultipartBody.Part part
                = MultipartBody.Part.createFormData("file", path.getName(), requestBody);
        //描述内容
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "图片");

        // The server's reply is decoded as a String and treated as the uploaded image's URL.
        api.uploadImage(description, part)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String url) {

                        Logger.debug("上传成功->" + url);
                        callback.onSuccess(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(500, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        // The only place onFinish is called. An upload that fails ends in onError
                        // without it.
                        callback.onFinish();
                    }
                });
    }

    public interface UploadApi {

        @Multipart
        @POST("api/upload/upload")
        Observable<String> uploadImage(@Part("description") RequestBody description,
                                @Part MultipartBody.Part file);
    }
}
