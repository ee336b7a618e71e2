package com.norletor.haowujiayi.presenter.drawnote;

import a.a.b.CompositeDisposable;
import a.a.b.Disposable;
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
        compositeDisposable.a();
    }


    /**
     * Requests the totals with the view's token. An error does nothing here, so the view keeps
     * whatever it showed before.
     */
    @Override public void loadDrawNote() {
        repository.fetchDrawNoteTotal(view.getToken(),new ResultCallback<DrawNoteTotalEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Disposable d) {
                DrawNotePresenter.this.compositeDisposable.a(d);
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
