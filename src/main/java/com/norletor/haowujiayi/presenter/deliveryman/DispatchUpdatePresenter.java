/*
 * Validates and saves the shop's delivery rule, and loads it back for a DispatchView. saveDispatch
 * checks the minimum amount, then both times, and at the first missing field it shows a toast and
 * returns. Otherwise it fills a DispatchUpdateBody and sends it with the shop index taken from the
 * HWJYApp singleton. loadDispatch fetches the current rule and hands it to showDispatch. Neither
 * request shows or hides a loading indicator, and both keep their Disposable in subscriptions for
 * detach.
 */
package com.norletor.haowujiayi.presenter.deliveryman;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.PriceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.request.DispatchUpdateBody;
import com.norletor.haowujiayi.entities.response.DispatchEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.offline.OfflineRuleRepo;
import com.norletor.haowujiayi.offline.OfflineRuleRepoImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.btl.pro.manager.trans.DispatchView;

public class DispatchUpdatePresenter implements Presenter {

    private DispatchView view;
    private OfflineRuleRepo repository;
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public DispatchUpdatePresenter(DispatchView dispatchView) {
        this.view = dispatchView;
        this.repository = new OfflineRuleRepoImpl();
    }

    @Override
    public void detach() {
        subscriptions.dispose();
    }


    // 保存配送规则
    public void saveDispatch(String minAmount,
                             String from,
                             String to,
                             boolean checked,
                             String code,
                             String idx) {

        // Checks run in order, so when every field is empty only the minimum-amount toast appears.
        if (StringUtils.isEmpty(minAmount)) {
            ToastUtils.show("请设置最小配送金额");
            return;
        }
        if (StringUtils.isEmpty(from) || StringUtils.isEmpty(to)) {
            ToastUtils.show("请设置配送开始时间和结束时间");
            return;
        }

        DispatchUpdateBody body = new DispatchUpdateBody();
        // The switch state maps to "1" when on and "2" when off.
        body.setOperateStatus(checked ? "1" : "2");
        body.setMinAmount(PriceUtils.toCents(minAmount));
        // code and idx go through unchecked, so null or empty values reach the request as given.
        body.setIdxCode(code);
        body.setIdx(idx);
        body.setSendStartTime(from + ":00"); // 9:10:00 时间格式
        // The end time gets the same seconds suffix; an input that already has seconds would gain
        // a second one, for example "18:30:00" becomes "18:30:00:00".
        body.setSendEndTime(to + ":00");
        // The shop index comes from the application singleton, not from a parameter, so it is
        // whichever shop the app holds when this runs.
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        repository.updateDispatchRule(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                // onStart shows the network-error string as a toast here, while loadDispatch calls
                // view.onNetError instead.
                ToastUtils.show(R.string.net_error);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
              view.showError();
            }

            @Override
            public void onFailure(Disposable d) {
                // Unlike most requests in these presenters, no loading state is shown when the
                // Disposable arrives.
                subscriptions.add(d);
            }

            @Override
            public void onSuccess(String s) {
                view.onSaveSuccess();
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            // Nothing is done on finish, since no loading indicator was shown for this request.
            @Override
            public void onFinish() {

            }
        });

    }

    //查询配送规则
    public void loadDispatch() {
        repository.getDispatchRule(new ResultCallback<DispatchEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // An error calls hideLoading10, and the code and message are not passed on.
                view.hideLoading10();
            }

            @Override
            public void onFailure(Disposable d) {
                subscriptions.add(d);
            }

            @Override
            public void onSuccess(DispatchEntity dispatchEntity) {
                view.showDispatch(dispatchEntity);
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {

            }
        });

    }

}
