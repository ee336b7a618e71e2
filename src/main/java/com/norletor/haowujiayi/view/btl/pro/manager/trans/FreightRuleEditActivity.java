/*
 * Lets the seller add, edit or delete one freight rule, either a rule with a freight charge or a
 * rule marked as needing no charge. start builds the Intent, and handleIntent reads the mode flag
 * and the optional existing rule back out of it. initView and bindEvents shape the form and the
 * toolbar from those two values. The edit button packs the form into a FreightUpdateBody and hands
 * it to the FreightUpdatePresenter created in loadData. The presenter answers through the
 * FreightRuleEditView2 callbacks, whose success paths each show a toast, set RESULT_OK and finish.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.ConfirmDialog;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.PriceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.request.FreightUpdateBody;
import com.norletor.haowujiayi.entities.response.FreightEntity;
import com.norletor.haowujiayi.presenter.deliveryman.FreightUpdatePresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费规则编辑
 */
public class FreightRuleEditActivity extends BaseActivity implements FreightRuleEditView2 {

  @BindView(R.id.toolbar)
  ToolbarNormal toolbar;
  @BindView(R.id.tv_price_title)
  TextView tvPriceTitle;
  @BindView(R.id.et_price)
  EditText etPrice;
  @BindView(R.id.tv_noneeed_fee)
  TextView tvNoneeedFee;
  @BindView(R.id.tv_fee_title)
  TextView tvFeeTitle;
  @BindView(R.id.et_fee)
  EditText etFee;
  @BindView(R.id.rl_need_fee)
  RelativeLayout rlNeedFee;
  @BindView(R.id.btn_edit)
  Button btnEdit;

  private FreightUpdatePresenter presenter;
  /**
   * True for a rule with no freight charge. It hides the fee row, and on submission it makes the
   * body carry freight "0".
   */
  private boolean isNoFee;
  /**
   * The existing rule being edited, or null when adding a new one. Null changes the title, leaves
   * out the delete action and routes submission to updateFreight.
   */
  private FreightEntity feeRule;

  /**
   * The extra keys "isNo" and "model" must match the ones handleIntent reads. rule may be null for
   * a new rule, and handleIntent reads it back with getSerializableExtra.
   */
  public static Intent start(Activity context, boolean isNoFee, FreightEntity rule) {
    return new Intent(context, FreightRuleEditActivity.class)
        .putExtra("isNo", isNoFee)
        .putExtra("model", rule);
  }

  @Override
  protected Object createContentView() {
    return R.layout.activity_freight_rule_edit;
  }

  @Override
  protected void initView() {
    // Reads isNoFee and feeRule, so handleIntent must have filled them first. Both modes prefill
    // the price, but only the charged mode shows and fills the fee field. intValue drops any
    // fractional part before formatting.
    if (isNoFee) {
      tvNoneeedFee.setVisibility(View.VISIBLE);
      rlNeedFee.setVisibility(View.GONE);
      if (feeRule != null) {
        etPrice.setText(PriceFormatter.format(feeRule.getAmount().intValue()));
      }
    } else {
      tvNoneeedFee.setVisibility(View.GONE);
      rlNeedFee.setVisibility(View.VISIBLE);
      if (feeRule != null) {
        etPrice.setText(PriceFormatter.format(feeRule.getAmount().intValue()));
        etFee.setText(PriceFormatter.format(feeRule.getFreight().intValue()));
      }
    }
  }

  @Override
  public void showTitle(String message) {
    ToastUtils.show(message);
  }

  @Override
  protected void handleIntent(Intent intent) {
    isNoFee = intent.getBooleanExtra("isNo", false);
    feeRule = (FreightEntity) intent.getSerializableExtra("model");
  }

  @Override
  public void showSubtitle(String message) {
    ToastUtils.show(message);
  }

  @Override
  public void showHint(String message) {
    ToastUtils.show(message);
  }

  @Override
  public void finish() {
    // presenter is assigned only in loadData, so this relies on loadData having run before the
    // activity finishes.
    presenter.detach();
    super.finish();
  }

  @OnClick(R.id.btn_edit)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_edit:
        List<FreightUpdateBody> freights = new ArrayList<>();
        FreightUpdateBody body = new FreightUpdateBody();
        // If the price is empty, the switch exits with no request and no message, and an empty fee
        // in charged mode does the same. Both the Editable and its string are checked.
        if (!StringUtils.isEmpty(etPrice.getEditableText())
            && !StringUtils.isEmpty(etPrice.getEditableText().toString())) {
          body.setAmount(PriceUtils.toCents(etPrice.getEditableText().toString()));
        } else {
          break;
        }
        // Example: in no-fee mode with price "20", the body gets amount PriceUtils.toCents("20")
        // and freight "0", and the fee field is never read.
        if (isNoFee) {
          body.setFreight("0");
        } else {
          if (!StringUtils.isEmpty(etFee.getEditableText())
              && !StringUtils.isEmpty(etFee.getEditableText().toString())) {
            body.setFreight(PriceUtils.toCents(etFee.getEditableText().toString()));
          } else {
            break;
          }
        }
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        // For an existing rule, the body also carries that rule's idx code and idx and is sent to
        // removeFreight. Otherwise it is sent to updateFreight. In both cases the list holds
        // exactly this one body.
        if (feeRule != null) {
          body.setIdxCode(feeRule.getIdxCode());
          body.setIdx(feeRule.getIdx());
          freights.add(body);
          presenter.removeFreight(freights);
        } else {
          freights.add(body);
          presenter.updateFreight(freights);
        }
        break;
    }
  }

  @Override
  protected void bindEvents() {
    if (feeRule == null) {
      // Picks one of four titles, by whether a rule is being edited and by the mode.
      toolbar.setTitle(isNoFee ? "新增免运费规则" : "新增运费规则");
    } else {
      toolbar.setTitle(isNoFee ? "编辑免运费规则" : "编辑运费规则");
    }
    if (feeRule != null) {
      // The delete action appears only for an existing rule. Confirming asks the presenter to
      // queryFreight with that rule's idx, while cancel and dismiss do nothing.
      toolbar.setRightText("删除", v -> {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setMessage("您确定要删除吗?");
        dialog.setListener(new ConfirmDialog.ConfirmListener() {

          @Override
          public void onConfirm() {
            presenter.queryFreight(feeRule.getIdx());
          }

          @Override
          public void onCancel() {

          }

          @Override
          public void onDismiss() {

          }
        });
        dialog.show(getFragmentManager(), "");
      });

    }
  }

  @Override
  protected void loadData() {
    presenter = new FreightUpdatePresenter(this);
  }

  @Override
  public void exitApp() {
    // exitApp, hideLoading9 and showEmpty each show their own toast, then set RESULT_OK and
    // finish. RESULT_OK is what lets FreightRuleFragment reload its list on return.
    ToastUtils.show("修改成功");
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void hideLoading9() {
    ToastUtils.show("删除成功");
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void showEmpty() {
    ToastUtils.show("添加成功");
    setResult(Activity.RESULT_OK);
    finish();
  }
}
