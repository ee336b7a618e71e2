/*
 * A lazily loaded page that shows the privileges of one VIP level in a three-column grid.
 * handleArguments reads the level code, and initData builds the grid and puts the empty layout in
 * state 2. initListeners starts loadPrivileges only while the adapter holds no items. The request
 * callback moves viewEmpty through its states and sorts results by weight before handing them to
 * PriAdapter. It also stores the request's disposable in requestHelper, which onDestroy disposes.
 */
package com.norletor.haowujiayi.view.vip;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

import java.util.Collections;
import java.util.List;

public class PriFragment extends LazyFragment {

    private String code;

    @BindView(R.id.rv_pri)
    RecyclerView rvPri;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    private PriAdapter adapter;

    private CompositeDisposable requestHelper = new CompositeDisposable();

    @Override
    protected void handleArguments(Bundle bundle) {
        // The key matches the one VipIndexActivity.setupPager writes, with the level as a string
        // such as "3". Without it, code stays null and the request key becomes "null_privilege".
        code = bundle.getString("code");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewEmpty.setState(2, null);
        rvPri.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new PriAdapter(rvPri);
        rvPri.setAdapter(adapter);
    }

    @Override
    protected Object getLayout() {
        return R.layout.vip_pri_fragment;
    }

    @Override
    protected void initListeners() {
        // Skipping the load when the adapter already has items keeps a repeated initListeners call
        // from requesting the same list again. A null adapter also triggers the load.
        if (adapter == null || adapter.getItemCount() == 0){
            loadPrivileges();
        }
    }

    void loadPrivileges() {
        // The request key joins the level code with a suffix, so code "3" asks for ad codes under
        // "3_privilege".
        new AdRepositoryImpl().fetchAdCodes(code + "_privilege", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {
                // The retry callbacks call loadPrivileges again, which starts a new request.
                viewEmpty.setState(4, () -> loadPrivileges());
            }

            @Override
            public void onError(int code, String msg) {
                viewEmpty.setState(3, () -> loadPrivileges());
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(Disposable disposable) {
                // The disposable is handed to requestHelper, and requestHelper.dispose() is called again
                // in onDestroy.
                requestHelper.add(disposable);
                viewEmpty.setState(2, null);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> adCodeEntities) {
                if (!StringUtils.isEmpty(adCodeEntities)) {
                    try {
                        // Sorts ascending by weight. The empty catch swallows any comparator
                        // failure, such as a null weight, and the list is still handed to the
                        // adapter.
                        Collections.sort(adCodeEntities, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));

                    }catch (Exception e) {

                    }

                    adapter.setItems(adCodeEntities);
                    // These null checks guard against the callback arriving after unbind has set
                    // viewEmpty to null.
                    if (viewEmpty != null)
                        viewEmpty.setState(0, null);
                }else{
                    if (viewEmpty != null)
                        viewEmpty.setState(1, null);
                }

            }

            @Override
            public void onUnauthorized() {
                // Hands the unauthorized case to logout() instead of to the empty layout.
                logout();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy cancels any request still held, so its callbacks no
        // longer reach this fragment.
        requestHelper.dispose();
        super.onDestroy();
    }
}
