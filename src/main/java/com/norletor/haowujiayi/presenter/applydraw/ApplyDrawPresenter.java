/*
 * Drives the withdrawal-request screen by fetching ad text, the saved withdrawal account and shop
 * info through three repositories built in the constructor, and pushing each result to
 * ApplyDrawView. Submitting runs in two stages: checkShopStatus first fetches shop info, and only
 * when its audit status is 4 does it call applyWithdraw with values read from the view. Every
 * request except the ad lookup registers its Disposable in one CompositeDisposable, so detach
 * cancels those that are still running.
 */
package com.norletor.haowujiayi.presenter.applydraw;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.LoadingDialog;
import com.norletor.haowujiayi.earnings.WithdrawRepository;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.WithdrawAccountEntity;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.shop.ShopService;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.view.earn.applydraw.ApplyDrawView;

import java.util.List;

public class ApplyDrawPresenter implements ApplyDrawContract {
    private WithdrawRepository withdrawRepository;
    private ShopService shopRepository;
    private ApplyDrawView view;
    /**
     * Holds the Disposables registered in the onFailure hooks; after detach disposes it, RxJava
     * disposes any later addition at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AdRepository adCodeRepository;

    public ApplyDrawPresenter(ApplyDrawView view) {
        this.view = view;
        withdrawRepository = new WithdrawRepository();
        shopRepository = new ShopServiceImpl();
        adCodeRepository = new AdRepositoryImpl();
    }

    @Override
    public void detach() {
        compositeDisposable.dispose();
    }

    @Override public void loadAdCode() {
        // Asks for ad entries under a fixed key; a non-empty list shows only its first entry,
        // while an empty result or an error hides the description.
        adCodeRepository.fetchAdCodes("tixian_wenan", new ResultCallback<List<AdCodeEntity>>() {
            @Override public void onStart() {

            }

            @Override public void onError(int errorCode, String errorMsg) {
                view.hideDescription();
            }

            @Override public void onFailure(Disposable d) {

            }

            @Override public void onSuccess(List<AdCodeEntity> result) {
                if (!StringUtils.isEmpty(result)) {
                    view.showAdCode(result.get(0));
                } else {
                    view.hideDescription();
                }
            }

            @Override public void onUnauthorized() {

            }

            @Override public void onFinish() {

            }
        });
    }

    @Override
    public void loadWithdrawAccount() {
        withdrawRepository.fetchWithdrawAccount(new ResultCallback<WithdrawAccountEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Disposable d) {
                // Loading is shown here, alongside registering the Disposable, and hidden again in
                // onFinish.
                view.showLoading("请稍候");
                ApplyDrawPresenter.this.compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(WithdrawAccountEntity result) {
                view.showAccount(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.onAccountFetchFailed();
            }

            @Override
            public void onUnauthorized() {
                // An unauthorized reply logs the user out instead of reporting a fetch failure.
                view.logout();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void checkShopStatus() {
        shopRepository.getShopInfo(new ResultCallback<ShopOpenEntity>() {
            // Assigned in onFailure and shared with the nested withdrawal callback, so the dismiss
            // calls below rely on that hook having run first.
            LoadingDialog dialog;
            @Override
            public void onStart() {
                ToastUtils.show(R.string.net_error);
            }

            @Override
            public void onFailure(Disposable d) {
                ApplyDrawPresenter.this.compositeDisposable.add(d);
                dialog=new LoadingDialog(view.getActivity2());
                dialog.showLoading("",false);
            }

            @Override
            public void onSuccess(ShopOpenEntity result) {
                if(result!=null){
                    // The fetched shop info is stored on the application object before the status
                    // check, whether or not withdrawal is allowed.
                    HWJYApp.getInstance().setShopOpen(result);
                    // Only audit status 4 lets the withdrawal go ahead; any other status, like a
                    // null result, shows the same refusal toast and closes the dialog.
                    if(result.getAuditStatus()==4){
                        // The amount comes from view.getMoney(); the shop-lookup dialog stays open
                        // across this second request and is closed in its onFinish, alongside the
                        // view's own loading indicator.
                        withdrawRepository.applyWithdraw(view.exitApp(), view.getMoney(), new ResultCallback<String>() {
                            @Override
                            public void onStart() {
                                ToastUtils.show(R.string.net_error);
                                dialog.dismissLoading();
                            }

                            @Override
                            public void onFailure(Disposable d) {
                                view.showLoading("请稍候");
                                ApplyDrawPresenter.this.compositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(String result) {
                                // Success passes the server's string result to the view; an error
                                // passes only the message, not the code.
                                view.onWithdrawSuccess(result);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                view.onWithdrawFailed(errorMsg);
                            }

                            @Override
                            public void onUnauthorized() {
                                view.logout();
                            }

                            @Override
                            public void onFinish() {
                                view.hideLoading();
                                dialog.dismissLoading();
                            }
                        });
                    }else{
                        ToastUtils.show("抱歉，暂不支持提现！成为正式店主才可以提现喔~");
                        dialog.dismissLoading();
                    }
                }else{
                    ToastUtils.show("抱歉，暂不支持提现！成为正式店主才可以提现喔~");
                    dialog.dismissLoading();
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A shop-lookup error shows the server message and closes the dialog, so no
                // withdrawal is attempted.
                ToastUtils.show(errorMsg);
                dialog.dismissLoading();
            }

            @Override
            public void onUnauthorized() {
                // Unauthorized logs out and closes the dialog; no withdrawal request is made.
                view.logout();
                dialog.dismissLoading();
            }

            @Override public void onFinish() {

            }
        });
    }
}
