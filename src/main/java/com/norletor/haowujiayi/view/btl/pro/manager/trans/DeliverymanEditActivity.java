/*
 * A screen adds a new deliveryman, or edits or deletes an existing one, when a DeliverymanEntity
 * arrives in the intent. handleIntent reads the entity, initView prefills the form, bindEvents
 * sets the title and adds a delete action in edit mode, and loadData creates the presenter. Saving
 * validates the form, wraps one DeliveryManUpdateBody in a list and passes it to
 * presenter.updateDeliveryMen. The presenter's answer comes back through the TransRuleView
 * callbacks. Success sets RESULT_OK and finishes, so the caller can reload its list.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.ConfirmDialog;
import com.norletor.haowujiayi.core.widget.switchbtn.SwitchButton;
import com.norletor.haowujiayi.entities.request.DeliveryManUpdateBody;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.presenter.deliveryman.DeliveryManPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.ArrayList;
import java.util.List;

public class DeliverymanEditActivity extends BaseActivity implements TransRuleView{
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.sb_delivery)
    SwitchButton sbDelivery;
    private DeliverymanEntity entity;
    private DeliveryManPresenter presenter;
    /**
     * Passing a null entity opens the screen in add mode. The entity travels as a Serializable
     * extra under the "entity" key, which handleIntent reads back.
     */
    public static Intent newIntent(Context context, DeliverymanEntity entity) {
        return new Intent(context, DeliverymanEditActivity.class)
                .putExtra("entity",entity);
    }
    @Override
    protected Object createContentView() {
        return R.layout.activity_dilivery_man_edit;
    }

    @Override
    protected void initView() {
        // entity must already be set by handleIntent, or the form stays blank. An isDefault of 2
        // turns the default switch on, which is the same 2/1 mapping used when saving.
        if(entity!=null){
            sbDelivery.setChecked(entity.getIsDefault()==2);
            etName.setText(entity.getStaffName());
            etMobile.setText(entity.getStaffPhone());
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        entity = (DeliverymanEntity) intent.getSerializableExtra("entity");
    }

    @Override
    public void finish() {
        // The presenter is detached before the activity finishes, so that later presenter
        // responses are not delivered to this screen.
        presenter.detach();
        super.finish();
    }

    @OnClick(R.id.btn_edit)
    public void onViewClicked(View view) {
        List<DeliveryManUpdateBody> bodyList= new ArrayList<>();
        // Checks run in order: a non-empty name, then a non-empty mobile, then a valid phone
        // format. The first check that fails shows a toast, and nothing is sent. Each field is
        // checked both as an Editable and as its string.
        if(!StringUtils.isEmpty(etName.getEditableText())&&!StringUtils.isEmpty(etName.getEditableText().toString())) {
            if(!StringUtils.isEmpty(etMobile.getEditableText())&&!StringUtils.isEmpty(etMobile.getEditableText().toString())) {
                if(StringUtils.isPhoneNumber(etMobile.getEditableText().toString())) {
                    DeliveryManUpdateBody updateBody = new DeliveryManUpdateBody();
                    updateBody.setStaffName(etName.getEditableText().toString());
                    updateBody.setStaffPhone(etMobile.getEditableText().toString());
                    updateBody.setShopIdx(HWJYApp.getInstance().getShopIdx());
                    // The switch maps to "2" when on and "1" when off. This mirrors the isDefault
                    // == 2 test in initView.
                    updateBody.setIsDefault(sbDelivery.isChecked() ? "2" : "1");
                    // Only an edited deliveryman carries idxCode and idx. For a new one, both are
                    // left unset.
                    if (entity != null) {
                        updateBody.setIdxCode(entity.getIdxCode());
                        updateBody.setIdx(entity.getIdx());
                    }
                    bodyList.add(updateBody);
                    // Even a single save is sent as a one-element list.
                    presenter.updateDeliveryMen(bodyList);
                }else{
                    ToastUtils.show(R.string.register_phone_error_notice);
                }
            }else{
                ToastUtils.show("请完善信息");
            }
        }else{
            ToastUtils.show("请完善信息");
        }
    }

    @Override
    protected void bindEvents() {
        // The title depends on whether an entity was passed. The delete action is added only when
        // editing, because deleting needs the entity's idxCode.
        toolbar.setTitle(entity == null ? "新增配送员" : "配送员编辑");
        if(entity!=null) {
            toolbar.setRightText("删除", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfirmDialog dialog = new ConfirmDialog();
                    dialog.setMessage("确定删除该配送员吗？");
                    dialog.setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onConfirm() {
                            // On confirm, the entity's idxCode goes to
                            // presenter.searchDeliveryMen. The outcome toasts are shown by
                            // showEmpty and showContent.
                            presenter.searchDeliveryMen(entity.getIdxCode());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show(getFragmentManager(), "");
                }
            });
        }
    }

    @Override
    protected void loadData() {
        presenter = new DeliveryManPresenter(this);
    }

    @Override
    public void exitApp() {
        // The screen stays open after this toast, so the user can retry.
        ToastUtils.show("添加失败");
    }

    @Override
    public void hideLoading7() {
        // RESULT_OK is the value that DeliverymanFragment.onActivityResult checks before it
        // reloads the list.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showEmpty() {
        ToastUtils.show("删除成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showContent() {
        ToastUtils.show("删除失败，请稍后再试！");
    }
}
