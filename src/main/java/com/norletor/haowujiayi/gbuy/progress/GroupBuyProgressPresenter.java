/*
 * Fetches the progress of one group-buy and shows it, using the gid the caller passes in rather
 * than one read from the view. An empty result is turned into an error message instead of reaching
 * showProgress. onUnauthorized logs out through the view, and detach() disposes the tracked
 * request.
 */
package com.norletor.haowujiayi.gbuy.progress;

import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.GbuyProgressEntity;
import com.norletor.haowujiayi.groupbuy.GroupBuyRepository;
import com.norletor.haowujiayi.groupbuy.GroupBuySource;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.gbuy.progress.GbuyProgressView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GroupBuyProgressPresenter implements GroupBuyProgressContract {
  private GbuyProgressView view;
  private GroupBuySource repository;
  private CompositeDisposable disposables = new CompositeDisposable();

  public GroupBuyProgressPresenter(GbuyProgressView view) {
    this.view = view;
    repository = new GroupBuyRepository();
  }

  @Override
  public void detach() {
    disposables.clear();
  }

  @Override
  public void loadProgress(String gid) {
    repository.fetchProgress(gid, new ResultCallback<GbuyProgressEntity>() {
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
        // Kept so detach() can dispose the request if the view goes away first.
        disposables.add(d);

      }

      @Override
      public void onFinish() {

      }

      @Override
      public void onSuccess(GbuyProgressEntity data) {
        // StringUtils.isEmpty is applied to the entity itself, so only a result that passes that
        // check reaches showProgress.
        if (StringUtils.isEmpty(data)) {
          view.showError("团购信息获取失败");
        } else {
          view.showProgress(data);
        }
      }
    });
  }
}
