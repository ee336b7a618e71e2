/*
 * Validates the product edit form, builds a SelfProUpdateBody and saves it in two chained
 * requests: first CategoryRepositoryImpl.addShopCategory with the chosen category id, then
 * OfflineItemService.saveItem, started from that call's error or success callback. Each failed
 * check shows a toast and hides the view's loading indicator before returning, so nothing is sent.
 * Both requests' Disposables arrive in onFailure and share one CompositeDisposable that detach
 * disposes.
 */
package com.norletor.haowujiayi.presenter.product;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.request.SelfProUpdateBody;
import com.norletor.haowujiayi.category.CategoryRepositoryImpl;
import com.norletor.haowujiayi.image.ImageUploader;
import com.norletor.haowujiayi.image.ImageUploaderImpl;
import com.norletor.haowujiayi.offlineitem.OfflineItemService;
import com.norletor.haowujiayi.offlineitem.OfflineItemServiceImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.create.ProInputView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ProductUpdatePresenter implements Presenter {
    private ProInputView view;
    private OfflineItemService model;
    private ImageUploader uploadModel;
    private CompositeDisposable disposables = new CompositeDisposable();

    public ProductUpdatePresenter(ProInputView view) {
        this.view = view;
        model = new OfflineItemServiceImpl();
        uploadModel = new ImageUploaderImpl();
    }

    @Override
    public void detach() {
       disposables.dispose();
    }

    /**
     * Checks run in form order (images, title, price, stock, category) and stop at the first
     * missing value, so only one toast appears per call; desc and sellingPoint are optional and
     * never checked.
     */
    public void updateProduct(String itemId,
                              List<String> mPaths,
                              String mTitle,
                              String price,
                              String amount,
                              String categoryId,
                              String desc,
                              String sellingPoint) {

        if (StringUtils.isEmpty(mPaths)) {
            ToastUtils.show("请选择图片");
            view.hideLoading();
            return;
        }

        if (StringUtils.isEmpty(mTitle)) {
            ToastUtils.show("请输入标题");
            view.hideLoading();
            return;
        }

        // Price is only checked for presence and is put into the body as the original string, with
        // no numeric parsing.
        if (StringUtils.isEmpty(price)) {
            ToastUtils.show("请输入价格");
            view.hideLoading();
            return;
        }

        if (StringUtils.isEmpty(amount)) {
            ToastUtils.show("请输入库存");
            view.hideLoading();
            return;
        }

        if (StringUtils.isEmpty(categoryId)) {
            ToastUtils.show("请选择分类");
            view.hideLoading();
            return;
        }

        SelfProUpdateBody body = new SelfProUpdateBody();
        body.setIdx(itemId);
        body.setItemImgs(mPaths);
        body.setItemTitle(mTitle);
        body.setItemPrice(price);
        // Non-numeric stock, for example "12a", is reported like a missing stock value.
        try {
            body.setItemStock(Integer.parseInt(amount));
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入库存");
            view.hideLoading();
            return;
        }
        body.setCategoryId(Long.parseLong(categoryId));
        body.setItemDesc(desc);
        body.setSellingPoint(sellingPoint);
        // getShopIdx yields a string, so it is parsed here to fill the body's shop field as a
        // long.
        body.setShopIdx(Long.parseLong(HWJYApp.getInstance().getShopIdx()));

        // The item is saved whether or not the category call succeeds
        new CategoryRepositoryImpl().addShopCategory(categoryId, new ResultCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String errMsg) {
               // body is effectively final, which lets both callbacks capture it; the same body is
               // submitted whether the category call ends in error or success.
               submitUpdate(body);
            }

            @Override
            public void onFailure(Disposable disposable) {
                // The category request's Disposable is tracked as well, so detach cancels it
                // together with the save it would go on to start.
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(String data) {
                submitUpdate(body);
            }

            // On unauthorized the save is skipped, loading is hidden and the view logs out.
            @Override
            public void onUnauthorized() {
                view.hideLoading();
                view.logout();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Second step of the save; loading is shown when the save's Disposable arrives in onFailure
     * and hidden in onFinish.
     */
    private void submitUpdate(SelfProUpdateBody body) {
        model.saveItem(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String errMsg) {
               view.showMessage(errMsg);
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
                view.showLoading("");
            }

            @Override
            public void onSuccess(String data) {
                view.showError(data);
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });
    }
}
