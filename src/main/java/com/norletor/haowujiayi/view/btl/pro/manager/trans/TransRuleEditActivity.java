/*
 * Screen for editing the dispatch rule: the opening status switch, minimum order amount and
 * delivery start and end times. handleIntent stores the rule passed by newIntent, and initView
 * fills the form from it. A null rule leaves the form empty. Tapping a time field opens the shared
 * date dialog and writes the picked text back into that field. The edit button checks the fields
 * and hands them to DispatchUpdatePresenter, created in loadData. The presenter answers through
 * DispatchView: onSaveSuccess returns RESULT_OK and closes the screen, while showError only shows
 * a toast.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.PriceUtils;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.dateselect.DateSelectDialog;
import com.norletor.haowujiayi.core.widget.dialog.dateselect.DateSelectListener;
import com.norletor.haowujiayi.core.widget.switchbtn.SwitchButton;
import com.norletor.haowujiayi.entities.request.DispatchUpdateBody;
import com.norletor.haowujiayi.entities.response.DispatchEntity;
import com.norletor.haowujiayi.presenter.deliveryman.DispatchUpdatePresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class TransRuleEditActivity extends BaseActivity implements DispatchView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.sb_auto)
    SwitchButton sbAuto;
    @BindView(R.id.et_purchase)
    EditText etPurchase;
    @BindView(R.id.et_time_start)
    TextView etTimeStart;
    @BindView(R.id.et_time_end)
    TextView etTimeEnd;
    @BindView(R.id.tv_rule_info)
    TextView tvRuleInfo;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    /**
     * Null when the intent carried no rule; the form then starts blank and a save passes null for
     * both idxCode and idx.
     */
    private DispatchEntity dispatchEntity;
    private DispatchUpdatePresenter presenter;
    /**
     * Created once in initView and shared by both time fields, so each picker opening first resets
     * its range.
     */
    private DateSelectDialog dateDialog;

    /**
     * The rule travels as a Serializable extra under the key "entity", the same key handleIntent
     * reads back.
     */
    public static Intent newIntent(Context context, DispatchEntity dispatchEntity) {
        return new Intent(context, TransRuleEditActivity.class).putExtra("entity", dispatchEntity);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_trans_rule_edit;
    }

    @Override
    protected void initView() {
        // Reads dispatchEntity, so it expects handleIntent to have run first.
        dateDialog = new DateSelectDialog(activity);
        if (dispatchEntity != null) {
            // Operate status 1 turns the switch on; any other value leaves it off.
            sbAuto.setChecked(dispatchEntity.getOperateStatus() == 1);
            // The listener is attached only after the initial setChecked, so that first set does
            // not run it; updateRuleInfo is then called explicitly below.
            sbAuto.setOnCheckedChangeListener((compoundButton, b) -> {
                updateRuleInfo();
            });

            etTimeStart.setText(PriceFormatter.formatTime(dispatchEntity.getSendStartTime()));
            etTimeEnd.setText(PriceFormatter.formatTime(dispatchEntity.getSendEndTime()));
            etPurchase.setText(PriceFormatter.formatPrice(dispatchEntity.getMinAmount()));
            updateRuleInfo();
        }
    }

    /**
     * No-op here: this screen fills its form once from the intent and never shows a loaded rule.
     */
    @Override
    public void showDispatch(DispatchEntity entity) {

    }

    @Override
    public void showError() {
        ToastUtils.show("保存失败");
    }

    @Override
    public void hideLoading10() {
    }

    /**
     * Sets the label text and colour from the switch state. It runs on every toggle and once in
     * initView, so the label always matches the switch.
     */
    private void updateRuleInfo() {
        if (sbAuto.isChecked()) {
            tvRuleInfo.setText("店铺营业中，正常自动接单");
            tvRuleInfo.setTextColor(ResourceUtils.getColor(activity, R.color.yellow_normal));
        } else {
            tvRuleInfo.setText("店铺停止营业，不接受任何订单");
            tvRuleInfo.setTextColor(ResourceUtils.getColor(activity, R.color.text_hint));
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        // getSerializableExtra returns null when the extra is absent, which leaves dispatchEntity
        // null.
        dispatchEntity = (DispatchEntity) intent.getSerializableExtra("entity");
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("配送规则编辑");
    }

    @Override
    protected void loadData() {
        // onViewClicked calls saveDispatch on this presenter, so the presenter must exist before
        // the edit button is used.
        presenter = new DispatchUpdatePresenter(this);
    }

    @OnClick({R.id.et_time_start, R.id.et_time_end, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_time_start:
                dateDialog.setRange(-1L, -1L);
                dateDialog.show(new DateSelectListener() {
                    @Override
                    public void onSelected(String range, DialogInterface dialog) {
                        // The picked text goes into the field as is; the save step later appends
                        // ":00" to it.
                        etTimeStart.setText(range);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.et_time_end:
                dateDialog.setRange(-1L, -1L);
                dateDialog.show(new DateSelectListener() {
                    @Override
                    public void onSelected(String range, DialogInterface dialog) {
                        etTimeEnd.setText(range);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_edit:
                // Checks run in order. An empty amount gets its own toast first, and only then are
                // the two times checked.
                if (StringUtils.isEmpty(etPurchase.getEditableText().toString())) {
                    ToastUtils.show("请设置最小配送金额");
                } else if (!(StringUtils.isEmpty(etTimeStart.getText().toString()) || StringUtils.isEmpty(etTimeEnd.getText().toString()))) {
                    DispatchUpdateBody body = new DispatchUpdateBody();
                    // A checked switch sends "1" and an unchecked one sends "2", the same values
                    // TransRuleFragment stores after a successful save.
                    body.setOperateStatus(sbAuto.isChecked() ? "1" : "2");
                    try {
                        // toCents may throw on amount text it cannot parse. Control then jumps to
                        // the catch, so no save request is sent.
                        body.setMinAmount(PriceUtils.toCents(etPurchase.getEditableText().toString()));
                        if (dispatchEntity != null) {
                            body.setIdxCode(dispatchEntity.getIdxCode());
                            body.setIdx(dispatchEntity.getIdx());
                        }
                        // Example: a start time of 08:30 is stored as 08:30:00.
                        body.setSendStartTime(etTimeStart.getText().toString() + ":00");
                        body.setSendEndTime(etTimeEnd.getText().toString() + ":00");
                        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
                        if (dispatchEntity != null) {
                            // The presenter gets the raw field texts and the switch state, plus
                            // the rule's ids when editing an existing rule.
                            presenter.saveDispatch(etPurchase.getEditableText().toString(), etTimeStart.getText().toString(),
                                    etTimeEnd.getText().toString(), sbAuto.isChecked(), dispatchEntity.getIdxCode(), dispatchEntity.getIdx());
                        } else {
                            // With no rule from the intent, the ids are null.
                            presenter.saveDispatch(etPurchase.getEditableText().toString(), etTimeStart.getText().toString(),
                                    etTimeEnd.getText().toString(), sbAuto.isChecked(), null, null);
                        }
                    } catch (Exception e) {
                        // Any exception in the block ends here; it is only logged, and the user
                        // sees no toast.
                        Logger.error(e.getMessage());
                    }
                } else {
                    ToastUtils.show("请设置配送开始时间和结束时间");
                }
                break;
        }
    }

    /**
     * The caller receives RESULT_OK; TransRuleFragment reloads when that result arrives with its
     * request code.
     */
    @Override
    public void onSaveSuccess() {
        ToastUtils.show("保存成功");
        setResult(RESULT_OK);
        finish();
    }
}
