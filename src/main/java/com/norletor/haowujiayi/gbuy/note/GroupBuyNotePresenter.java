/*
 * Fetches the group-buy notes in one request and hands the received list to the view unchanged,
 * with no paging. onUnauthorized logs the user out through the view, and errors show their
 * message. The request's Disposable is tracked so detach() can dispose it.
 */
package com.norletor.haowujiayi.gbuy.note;

import com.norletor.haowujiayi.entities.response.GBuyNoteEntity;
import com.norletor.haowujiayi.groupbuy.GroupBuyRepository;
import com.norletor.haowujiayi.groupbuy.GroupBuySource;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.gbuy.note.GBuyNoteView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GroupBuyNotePresenter implements GroupBuyNoteContract {
  private GBuyNoteView view;
  private GroupBuySource repository;
  private CompositeDisposable disposables = new CompositeDisposable();

  public GroupBuyNotePresenter(GBuyNoteView view) {
    this.view = view;
    repository = new GroupBuyRepository();
  }

  @Override
  public void detach() {
    disposables.clear();
  }

  @Override
  public void loadNotes() {
    repository.fetchNotes(new ResultCallback<List<GBuyNoteEntity>>() {
      @Override
      public void onStart() {
        view.onNetError();

      }

      @Override
      public void onError(int code, String msg) {
        view.showError(msg);
      }

      @Override
      public void onUnauthorized() {
        view.logout();
      }

      @Override
      public void onFailure(Disposable d) {
        disposables.add(d);

      }

      @Override
      public void onFinish() {

      }

      @Override
      public void onSuccess(List<GBuyNoteEntity> data) {
        // Unlike the detail and progress presenters, this presenter does not test the result with
        // StringUtils.isEmpty before it reaches the view.
        view.showNotes(data);
      }
    });
  }
}
