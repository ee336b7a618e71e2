/*
 * Loads the draw-note total for WithdrawNoteView: loadDrawNote passes the view's token to
 * WithdrawRepository.fetchDrawNoteTotal and hands a successful result straight to
 * showDrawNoteTotal. The request's Disposable goes into a CompositeDisposable that detach
 * disposes.
 */
package com.norletor.haowujiayi.presenter.drawnote;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.earnings.WithdrawRepository;
import com.norletor.haowujiayi.entities.response.DrawNoteTotalEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.earn.drawnote.WithdrawNoteView;

public class DrawNotePresenter implements DrawNoteContract {
    private WithdrawNoteView view;
    private WithdrawRepository repository;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DrawNotePresenter(WithdrawNoteView view) {
        this.view = view;

        repository = new WithdrawRepository();
    }

    @Override
    public void detach() {
        compositeDisposable.dispose();
    }


    @Override public void loadDrawNote() {
        // Only success reaches the view; errors, unauthorized replies and finish leave the view
        // unchanged.
        repository.fetchDrawNoteTotal(view.getToken(),new ResultCallback<DrawNoteTotalEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Disposable d) {
                // Registered so detach can cancel the request.
                DrawNotePresenter.this.compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(DrawNoteTotalEntity result) {
                view.showDrawNoteTotal(result);
            }

            @Override public void onError(int errorCode, String errorMsg) {

            }

            @Override public void onUnauthorized() {

            }

            @Override public void onFinish() {

            }
        });
    }
}
