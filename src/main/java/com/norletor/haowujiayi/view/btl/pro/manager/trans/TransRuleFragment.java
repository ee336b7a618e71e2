/*
 * Tab page showing the dispatch rule: opening status, minimum amount and delivery times.
 * initListeners creates the presenter and starts a refresh, whose listener loads the rule.
 * showDispatch then fills the page. Flipping the switch saves at once through saveDispatch with
 * the shown values. suppressSwitchEvent keeps setChecked calls made by code from triggering that
 * save. A failed save flips the switch back. The edit button opens the edit screen with the
 * current rule, and an OK result reloads the page.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.switchbtn.SwitchButton;
import com.norletor.haowujiayi.entities.response.DispatchEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.deliveryman.DispatchUpdatePresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransRuleFragment extends LazyFragment implements DispatchView {
    @BindView(R.id.ll_rule_trans)
    LinearLayout llRuleTrans;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.tv_delivery_state)
    TextView tvDeliveryState;
    @BindView(R.id.sb_auto)
    SwitchButton sbAuto;
    @BindView(R.id.et_purchase)
    TextView etPurchase;
    @BindView(R.id.et_time_start)
    TextView etTimeStart;
    @BindView(R.id.et_time_end)
    TextView etTimeEnd;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    /**
     * Created in initListeners; both the refresh listener and the switch listener call it.
     */
    DispatchUpdatePresenter presenter;
    /**
     * Starts true, so a toggle before the first showDispatch is swallowed. Each showDispatch and
     * showError then sets it again.
     */
    private boolean suppressSwitchEvent = true;
    /**
     * The last loaded rule, null until a load succeeds; the switch listener and the edit button
     * read it.
     */
    private DispatchEntity dispatchEntity;

    /**
     * Shared by load, save and error paths so the status label text and colour follow one rule.
     */
    private void updateDeliveryState(boolean isChecked) {
        if (isChecked) {
            tvDeliveryState.setText("店铺营业中，正常自动接单");
            tvDeliveryState.setTextColor(ResourceUtils.getColor(activity, R.color.yellow_normal));
        } else {
            tvDeliveryState.setText("店铺停止营业，不接受任何订单");
            tvDeliveryState.setTextColor(ResourceUtils.getColor(activity, R.color.text_hint));
        }
    }

    @Override
    public void showDispatch(DispatchEntity entity) {
        // The rule block is made visible even when the entity is null, leaving the fields as they
        // were.
        llRuleTrans.setVisibility(View.VISIBLE);
        this.dispatchEntity = entity;
        refresh.finishRefresh(0);

        if (dispatchEntity != null) {
            etPurchase.setText(PriceFormatter.formatPrice(dispatchEntity.getMinAmount()));
            etTimeStart.setText(PriceFormatter.formatTime(dispatchEntity.getSendStartTime()));
            etTimeEnd.setText(PriceFormatter.formatTime(dispatchEntity.getSendEndTime()));

            // Set just before setChecked, when it changes the switch, so the listener skips this
            // change and does not save again.
            suppressSwitchEvent = sbAuto.isChecked() != (dispatchEntity.getOperateStatus() == 1);
            // Example: switch off and status 1 gives a flag of true, so this set fires once and is
            // swallowed. Switch already on gives false, and nothing fires.
            sbAuto.setChecked(dispatchEntity.getOperateStatus() == 1);
            updateDeliveryState(dispatchEntity.getOperateStatus() == 1);
        }
    }

    @Override
    public void showError() {
        ToastUtils.show("营业状态设置失败");
        suppressSwitchEvent = true;
        // Example: the user turns the switch on, the save fails, and the switch goes back off
        // without a second save.
        sbAuto.setChecked(!sbAuto.isChecked());
        // The switch was already flipped back above, so the label follows its current state.
        updateDeliveryState(sbAuto.isChecked());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Passes the current rule, which is null before a successful load; the edit screen then
        // opens blank.
        btnEdit.setOnClickListener(v -> Navigator.openTransRuleEdit(this, dispatchEntity));
        // Only pull-down refresh is enabled; load-more is turned off.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshlayout -> {
            // The refresh listener calls presenter.loadDispatch, so the presenter must already
            // exist when a refresh starts.
            presenter.loadDispatch();
        });

        sbAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // the first change after a programmatic setChecked is not a user action
            if (suppressSwitchEvent) {
                suppressSwitchEvent = false;
                return;
            }
            // With no loaded rule, nothing is saved and the switch stays where the user put it.
            if (dispatchEntity != null) {
                // Sends the texts currently shown, so in practice only the opening status changes.
                presenter.saveDispatch(etPurchase.getEditableText().toString(), etTimeStart.getText().toString(),
                        etTimeEnd.getText().toString(), sbAuto.isChecked(), dispatchEntity.getIdxCode(), dispatchEntity.getIdx());
            } else {
                ToastUtils.show("请设置配送规则");
            }
        });
    }

    @Override
    public void hideLoading10() {
        // A delay of 0 ends the refresh indicator at once.
        refresh.finishRefresh(0);
    }

    @Override
    protected Object getLayout() {
        return R.layout.fragment_rule_trans;
    }

    @Override
    protected void initListeners() {
        // The presenter is created before autoRefresh, so the refresh listener finds it set.
        presenter = new DispatchUpdatePresenter(this);
        refresh.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 10012 triggers the reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 10012) {
            refresh.autoRefresh(0);
        }
    }

    @Override
    public void onSaveSuccess() {
        // Keeps the stored rule in step with the switch, 1 for on and 2 for off, so the edit
        // screen opens with the saved status.
        dispatchEntity.setOperateStatus(sbAuto.isChecked() ? 1 : 2);
        updateDeliveryState(sbAuto.isChecked());
    }
}
