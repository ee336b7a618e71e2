/*
 * Shows the user info held by HWJYApp above a paged, pull-to-refresh list of groups, and lets the
 * user open group creation or replace an approved group's proof image. WxGroupListPresenterImpl is
 * created in loadData and then driven by the SmartRefreshLayout listeners. It reports back through
 * the WxGroupListView methods, which stop the refresh or load-more indicator and fill
 * GroupAdapter. A page with fewer than 10 records ends load-more. Replacing an image runs a
 * gallery pick, then a compress-and-upload through model, then a group update with the returned
 * url; onDestroy detaches the presenter and disposes the requests' Disposables collected in
 * disposables.
 */
package com.norletor.haowujiayi.view.wxgroup;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.app.ShopNames;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.util.gallery.ImagePicker;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.LoadingDialog;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.entities.response.WXGroupEntity;
import com.norletor.haowujiayi.entities.response.WXGroupListEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.image.ImageUploaderImpl;
import com.norletor.haowujiayi.wxgroup.WXGroupServiceImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.presenter.wxgroup.WxGroupListPresenter;
import com.norletor.haowujiayi.presenter.wxgroup.WxGroupListPresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.MessageView;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 微信群管理
 */

public class GroupManagerActivity extends BaseActivity implements MessageView, WxGroupListView {

    /**
     * These fields are filled by GroupManagerActivity_ViewBinding from the same ids and set back
     * to null by its unbind.
     */
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    /**
     * Set in loadData before the first refresh, so it exists by the time rows and their upload
     * listeners are bound.
     */
    ImageUploaderImpl model;

    /**
     * Collects the Disposables handed to the upload and update callbacks' onFailure, so onDestroy
     * can dispose any that are still tracked.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    public static Intent newIntent(Context context) {
        return new Intent(context, GroupManagerActivity.class);
    }

    private GroupAdapter groupAdapter;
    /**
     * Null until loadData runs; onDestroy checks for that before detaching.
     */
    private WxGroupListPresenter presenter;

    @Override
    protected Object createContentView() {
        return R.layout.group_manager_activity;
    }

    @Override
    protected void initView() {
        tvAdd.setOnClickListener(v -> Navigator.openGroupCreate(activity));
        // Pull-down reloads the first page through the presenter, and pull-up asks it for the next
        // page.
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadGroupList();
            }
        });
        // This combined listener also handles pull-down; it clears the no-more-data flag first so
        // that load-more works again after an earlier short page ended it.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh.resetNoMoreData();
                presenter.loadGroupList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMoreGroups();
            }
        });

        rvGroup.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is tied to rvGroup and starts empty; showGroupList replaces its items and
        // appendGroupList adds to them.
        groupAdapter = new GroupAdapter(rvGroup);
        rvGroup.setAdapter(groupAdapter);
    }


    @Override
    protected void bindEvents() {
        toolbar.setTitle("微信群管理");
    }

    @Override
    protected void loadData() {
        // The header is filled only when user info is present; without it the header views keep
        // their layout values and the list still loads.
        UserInfoEntity userInfo = HWJYApp.getInstance().getUserInfo();
        if (userInfo != null) {
            Logger.log("img->" + userInfo.getHeadimgurl());
            // An avatar url that gives no image falls back to user_icon_def, cropped to a circle.
            ImageLoader.with(activity)
                    .load(userInfo.getHeadimgurl())
                    .fallback(R.mipmap.user_icon_def)
                    .circleCrop()
                    .intoWithBackground(ivCover);
            tvNickname.setText(userInfo.getNickname());
            // ShopNames turns the user level into the title shown in tvLevel.
            tvLevel.setText(ShopNames.getShopTitle(userInfo
                    .getGgpoChanneluserExt()
                    .getUserLevel()));
        }

        // The presenter has to exist before refresh.autoRefresh() starts a refresh, because the refresh
        // listeners call it.
        model = new ImageUploaderImpl();
        presenter = new WxGroupListPresenterImpl(this);
        // The refresh animation fires the refresh listener, which makes the first
        // presenter.loadGroupList call.
        refresh.autoRefresh();
    }


    @Override
    public void showMessage(String message, String tipTitle) {
    }

    @Override
    public void showWarning(String message, String tipTitle) {

    }

    /**
     * Called when the first page fails: stops the refresh indicator at once and shows empty state
     * 3, whose action retries through autoRefresh.
     */
    @Override
    public void showLoadError() {
        refresh.finishRefresh(0);
        viewEmpty.setState(3, () -> {
            refresh.autoRefresh();
        });
    }

    /**
     * Replaces the list with a first page and puts the total into tvSize as text. An empty page
     * shows empty state 1; otherwise the items are shown with state 0. Example: 7 records are
     * shown and load-more is closed, since fewer than 10 means no further page, while 10 records
     * leave load-more open.
     */
    @Override
    public void showGroupList(WXGroupListEntity groupList) {
        tvSize.setText(groupList.getTotal() + "");
        refresh.finishRefresh(0);
        if (StringUtils.isEmpty(groupList.getRecords())) {
            viewEmpty.setState(1, null);
        } else {
            if (groupList.getRecords().size() < 10) {
                refresh.finishLoadMoreWithNoMoreData();
            }
            groupAdapter.setItems(groupList.getRecords());
            viewEmpty.setState(0, null);
        }
    }

    @Override
    public void appendGroupList(WXGroupListEntity groupList) {
        // An empty page adds nothing and closes load-more. Example: a page of 10 is appended and
        // load-more ends normally so the user can pull for more; a page of 3 is appended and
        // further loading is stopped.
        if (StringUtils.isEmpty(groupList.getRecords())) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            if (groupList.getRecords().size() < 10) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore(0);
            }
            groupAdapter.addItems(groupList.getRecords());
        }
    }

    @Override
    public void onLoadMoreFailed() {
        // Only stops the load-more indicator; the items already shown are kept.
        refresh.finishLoadMore(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10004 with RESULT_OK reloads the list from the first page; any other result
        // is left to the base class.
        if (requestCode == 10004 && resultCode == RESULT_OK) {
            refresh.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached only if loadData created it; disposing disposables then ends
        // any upload or update request still tracked there.
        if (presenter != null) {
            presenter.detach();
        }
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Binds each group to wxgroup_item: name and description labels, the proof image, and an audit
     * state that decides whether the image can be replaced.
     */
    class GroupAdapter extends SingleLayoutAdapter<WXGroupEntity> {

        public GroupAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.wxgroup_item);
        }

        @Override
        protected void fillItem(HolderHelper helper, int position, int itemType, WXGroupEntity item) {
            helper.setText(R.id.tv_name, String.format("微信群名称：%s", item.getWxGroupName()))
                    .setText(R.id.tv_des, String.format("微信群描述：%s", item.getWxGroupRemark()));
            ImageView ivWx = (ImageView) helper.getView(R.id.iv_wx);
            ImageLoader.with(helper.getContext())
                    .load(item.getWxGroupProveImage())
                    .intoWithBackground(ivWx);


            helper.setOnClickListener(R.id.iv_wx, null);
            // Each branch sets both the state label and the itv_update visibility, so a recycled
            // holder never shows an earlier row's values: 0 shows 审核中, 1 shows 已通过 with the update
            // control visible, 2 shows 未通过, and any other value gives a blank label; only status 1
            // shows the update control.
            if (item.getWxGroupAuditStatus() == 0) {
                helper.setText(R.id.tv_state, "审核中");
                helper.setVisibility(R.id.itv_update, View.GONE);
            } else if (item.getWxGroupAuditStatus() == 1) {
                helper.setText(R.id.tv_state, "已通过");
                helper.setVisibility(R.id.itv_update, View.VISIBLE);

                // These listeners are set only for status 1; other rows had the image's cleared
                // above, so a recycled holder keeps no earlier row's listener.
                helper.setOnClickListener(R.id.iv_wx, newUploadListener(item.getIdx(), ivWx));
                helper.setOnClickListener(R.id.itv_update, newUploadListener(item.getIdx(), ivWx));
            } else if (item.getWxGroupAuditStatus() == 2) {
                helper.setText(R.id.tv_state, "未通过");
                helper.setVisibility(R.id.itv_update, View.GONE);
            } else {
                helper.setText(R.id.tv_state, "");
                helper.setVisibility(R.id.itv_update, View.GONE);
            }
        }

        // Picks a new proof image, uploads it and then updates the group with the uploaded url
        public View.OnClickListener newUploadListener(String idx, ImageView imageView) {
            // Each click opens the gallery; a failed pick just shows the picker's message.
            return v -> ImagePicker.openGallery(new ImagePicker.PickCallback() {
                @Override
                public void onFailure(int code, String message) {
                    ToastUtils.show(message);
                }

                @Override
                public void onSuccess(int code, List<cn.finalteam.galleryfinal.model.PhotoInfo> photos) {
                    // Only photos.get(0) is uploaded, so a successful pick has to return at least
                    // one photo.
                    model.compressAndUpload(activity, photos.get(0).getPhotoPath(), new ResultCallback<String>() {
                        // Set in onFailure, which receives the request's Disposable; onError,
                        // onUnauthorized and the update request's onFinish dismiss it.
                        LoadingDialog dialog;

                        @Override
                        public void onStart() {
                            ToastUtils.show(R.string.net_error);
                        }

                        @Override
                        public void onSuccess(String url) {
                            // A second request stores the uploaded url as the proof image of group
                            // idx. The outer onFinish does nothing, so the dialog stays up until
                            // this update request finishes.
                            WXGroupServiceImpl groupService = new WXGroupServiceImpl();
                            groupService.uploadGroupInfo(idx, url, new ResultCallback<Object>() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(Object result) {
                                    // The new url goes into the ImageView captured when the
                                    // listener was made, without reloading the list.
                                    ImageLoader.with(activity).load(url).intoWithBackground(imageView);
                                    ToastUtils.show("更新成功");
                                }

                                @Override
                                public void onError(int code, String message) {
                                    ToastUtils.show("更新失败");
                                }

                                @Override
                                public void onUnauthorized() {
                                    ToastUtils.show("登录超时");
                                }

                                @Override
                                public void onFailure(Disposable d) {
                                    // Tracked with the others so onDestroy can dispose this update
                                    // request.
                                    disposables.add(d);
                                }

                                @Override
                                public void onFinish() {
                                    // Closes the dialog opened during the upload, ending the
                                    // loading shown across both requests.
                                    dialog.dismissLoading();
                                }
                            });
                        }

                        @Override
                        public void onFailure(Disposable d) {
                            // Registers the upload for disposal, then opens the loading dialog
                            // that the later callbacks dismiss.
                            disposables.add(d);
                            dialog = new LoadingDialog(activity);
                            dialog.showLoading("请稍候", true);
                        }

                        @Override
                        public void onError(int code, String message) {
                            ToastUtils.show("更新失败");
                            dialog.dismissLoading();
                        }

                        @Override
                        public void onUnauthorized() {
                            ToastUtils.show("登录超时");
                            dialog.dismissLoading();
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            });
        }
    }

}
