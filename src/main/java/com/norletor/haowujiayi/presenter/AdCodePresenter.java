/*
 * Requests ad entries for a given code through an AdRepository and reports the outcome to an
 * AdCodeListener, passing the requested code back with the result so one listener can tell several
 * requests apart. Each loadAdCodes call registers an anonymous ResultCallback, and the Disposable
 * it receives in onFailure goes into a shared CompositeDisposable. detach disposes that composite,
 * and RxJava then disposes any later addition at once, so requests started after detach are
 * cancelled as soon as they are tracked.
 */
package com.norletor.haowujiayi.presenter;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AdCodePresenter implements Presenter {
    private CompositeDisposable disposables = new CompositeDisposable();
    private AdRepository model;
    private AdCodeListener listener;

    public AdCodePresenter(AdCodeListener listener) {
        this.listener = listener;
        model = new AdRepositoryImpl();
    }

    @Override
    public void detach() {
       disposables.dispose();
    }

    public void loadAdCodes(final String adCode) {
        model.fetchAdCodes(adCode, new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String errMsg) {
                // An error is reported as a null list, so the listener has to read null as failure
                // rather than as an empty result.
                listener.onAdCodesLoaded(adCode, null);
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> data) {
                listener.onAdCodesLoaded(adCode, data);
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public interface AdCodeListener {
        /**
         * data is null when the request ended in an error; otherwise it is the list the repository
         * delivered.
         */
        void onAdCodesLoaded(String adCode, List<AdCodeEntity> data);
    }
}
