/*
 * Loads one group-buy detail for the value of view.exitApp() and the gid, shows it, and pages its
 * journal list on the device. loadDetail resets the page to 1 and sends the first slice together
 * with the full count. loadNextPage then slices further pages from the same held list without
 * another request, so it depends on an earlier successful loadDetail.
 */
package com.norletor.haowujiayi.gbuy.detail;

import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.GbuyDetailEntity;
import com.norletor.haowujiayi.entities.response.GroupBuyingJournalListEntity;
import com.norletor.haowujiayi.groupbuy.GroupBuyRepository;
import com.norletor.haowujiayi.groupbuy.GroupBuySource;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.gbuy.analyze.GBuyAnalyzeView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GroupBuyDetailPresenter implements GroupBuyDetailContract {
  private GBuyAnalyzeView view;
  private GroupBuySource repository;
  private CompositeDisposable disposables = new CompositeDisposable();

  /**
   * 1-based number of the last page handed to the view.
   */
  private int pageIndex = 1;
  /**
   * Full journal list from the last non-empty detail response; every page is a subList view into
   * it.
   */
  private List<GroupBuyingJournalListEntity> journalList;

  public GroupBuyDetailPresenter(GBuyAnalyzeView view) {
    this.view = view;
    repository = new GroupBuyRepository();
  }

  @Override
  public void detach() {
    disposables.clear();
  }

  @Override
  public void loadDetail() {
    pageIndex = 1;
    repository.fetchDetail(view.exitApp(),
        view.getGid(),
        new ResultCallback<GbuyDetailEntity>() {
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
          public void onSuccess(GbuyDetailEntity data) {
            if (StringUtils.isEmpty(data)) {
              view.showError("拼团信息获取失败");
              view.showFirstJournals(null, 0);
            } else {
              journalList = data.getGroupBuyingJournalList();
              view.showDetail(data);
              if (StringUtils.isEmpty(journalList)) {
                view.showFirstJournals(null, 0);
              } else {
                // The first page is capped at 20, and the second argument is the full size, so 45
                // entries show 20 with a total of 45.
                view.showFirstJournals(journalList.size() > 20
                    ? journalList.subList(0, 20) : journalList,
                    journalList.size());
              }
            }
          }
        });

  }

  @Override
  public void loadNextPage() {
    // 本地分页，每页 20 条
    if (StringUtils.isEmpty(journalList)) {
      view.appendJournals(null);
    } else {
      // With 45 entries, page 2 gives 20..40, page 3 gives 40..45, and page 4 finds 45 <= 60 and
      // appends null. Each further call keeps incrementing and keeps appending null.
      pageIndex++;
      if (journalList.size() <= (pageIndex - 1) * 20) {
        view.appendJournals(null);
      } else if (journalList.size() <= pageIndex * 20) {
        view.appendJournals(journalList.subList((pageIndex - 1) * 20, journalList.size()));

      } else {
        view.appendJournals(journalList.subList((pageIndex - 1) * 20, pageIndex * 20));
      }
    }
  }
}
