/*
 * Shows one privilege description page chosen by an ad-code name from the launching intent.
 * handleIntent stores the name, loadData creates the presenter and asks it for ad codes, and
 * showAdInfo fills the header image, titles and text from the first returned entry. The toolbar
 * title is kept in title so that showTableImage can pick the matching table image once
 * loadPrivileges has been requested.
 */
package com.norletor.haowujiayi.view.privilege;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.presenter.privilege.PrivilegePresenter;
import com.norletor.haowujiayi.presenter.privilege.PrivilegePresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.List;

public class PrivilegeInfoActivity extends BaseActivity implements PrivilegeView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_table)
    ImageView ivTable;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String adCodeName;
    private PrivilegePresenter adCodePresenter;
    private String title;

    /**
     * The extra key must match the one read in handleIntent.
     */
    public static Intent newIntent(Context context, String name) {
        Intent intent = new Intent(context, PrivilegeInfoActivity.class);
        intent.putExtra("adCodeName", name);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.shop_earn_des_activity;
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void loadData() {
        adCodePresenter = new PrivilegePresenterImpl(this);
        adCodePresenter.loadAdCodes(adCodeName);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Only the first entry is used: the loop breaks after one pass whether or not its name is
     * null.
     */
    @Override
    public void showAdInfo(List<AdCodeEntity> list) {
        if (list != null) {
            for (AdCodeEntity adCode : list) {
                ImageLoader.with(activity).load(adCode.getImage()).intoWithBackground(ivHeader);
                if (adCode.getName() != null) {
                    // name may hold "toolbar title==content title"
                    String s[] = adCode.getName().split("==");
                    // For "A==B" the toolbar shows A and the text title shows B. For "A==B==C", or
                    // a name without the separator, the whole name is shown in both places.
                    // Because split drops trailing empty strings, "A==" also falls back to the
                    // whole name.
                    if (s.length == 2) {
                        tvTitle.setText(s[1]);
                        toolbar.setTitle(s[0]);
                        title = s[0];

                    } else {
                        tvTitle.setText(adCode.getName());
                        toolbar.setTitle(adCode.getName());
                        title = adCode.getName();
                    }
                    tvContent.setText(adCode.getInfo());

                    // This is requested only after title is set, so showTableImage has a name to
                    // match.
                    adCodePresenter.loadPrivileges();
                }
                break;
            }
        }
    }

    @Override
    public void showTableImage(List<AdCodeEntity> list) {
        if (list != null) {
            for (AdCodeEntity adCode : list) {
                // Only the first entry whose name equals the toolbar title is loaded; with no
                // match the table image stays unchanged.
                if (title != null && title.equals(adCode.getName())) {
                    ImageLoader.with(activity).load(adCode.getImage()).intoWithBackground(ivTable);
                    break;
                }

            }
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        adCodeName = intent.getStringExtra("adCodeName");
    }

    @Override
    protected void onDestroy() {
        // Skips detach when loadData never created the presenter.
        if (adCodePresenter != null) {
            adCodePresenter.detach();
        }
        super.onDestroy();
    }
}
