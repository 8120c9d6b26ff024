/*
 * Shows the status of the latest prepayment request on a loan contract, and lets the user cancel
 * the request while its state is "0". initViews reads the contract id from the launching intent.
 * Every onResume then asks LoanPresenter for the prepayment info. The success callback fills the
 * labels, picks which blocks and buttons are visible, and remembers the request id that the cancel
 * button sends. Leaving by the top bar, the back key or a successful cancel sets result code 1
 * before finishing. Failures are reported through AppUtil.errorHint with the root layout.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.PrepaymentInfo;
import com.selvovik.member.bean.PrepaymentInfoLastPrepaymentRequest;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.IGetPrepaymentInfoCallback;
import com.selvovik.member.presenter.imp.IPrepaymentApplyOrCancelCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.widget.SimpleButton;

/**
 * Loan Prepayment Apply State
 */
public class PrepaymentApplyStateActivity extends NetworkActivity
    implements IGetPrepaymentInfoCallback, IPrepaymentApplyOrCancelCallback {
  @BindView(R.id.tv_topbar_title)
  TextView mTvTitle; // topbar title

  @BindView(R.id.tv_apply_state_repayment_type)
  TextView mTvRepaymentType; // 还款方式

  @BindView(R.id.tv_apply_state_total_amount)
  TextView mTvTotalAmount; // 应还总额

  @BindView(R.id.tv_apply_state_deadline_time)
  TextView mTvDeadlineTime; // 最晚还款截至日

  @BindView(R.id.tv_apply_state_apply_time)
  TextView mTvApplyTime; // 申请时间

  @BindView(R.id.tv_apply_state_state)
  TextView mTvState; // 申请状态

  @BindView(R.id.tv_apply_state_principal_amount)
  TextView mTvPrincipalAmount; // 本金

  @BindView(R.id.tv_apply_state_periods)
  TextView mTvPeriods; // 还款周期

  @BindView(R.id.tv_apply_state_principal)
  TextView mTvPrincipal; // 本金

  @BindView(R.id.tv_apply_state_interest)
  TextView mTvInterest; // 利息

  @BindView(R.id.tv_apply_state_operation_fee)
  TextView mTvOperationFee; // 营运费用

  @BindView(R.id.ll_apply_state_periods)
  LinearLayout mLlPeriods; // 定期还款布局

  @BindView(R.id.ll_apply_state_amount)
  LinearLayout mLlAmount; // 定额还款布局

  @BindView(R.id.ll_apply_state_need_repayment_detail)
  LinearLayout mLlNeedRepaymentDetail; // 应还款总额详情

  @BindView(R.id.iv_apply_state_mark)
  ImageView mIvNeedRepaymentMark; // 应还款总额详情折叠标记

  @BindView(R.id.btn_apply_state_cancel)
  SimpleButton mBtnCancel; // 取消申请

  @BindView(R.id.ll_prepayment_apply_state_layout)
  LinearLayout llPrepaymentApplyStateLayout; // 提前还款申请

  @BindView(R.id.ll_apply_state_repayment_notice)
  LinearLayout llRepaymentNotice;

  private String mContractId; // 合同id

  /**
   * Uid of the last prepayment request, written only by onGetPrepaymentInfoSuccess. It stays null
   * until that callback has run.
   */
  private String mApplyId; // 申请记录id

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initViews() {
    mTvTitle.setText(getString(R.string.apply_state));

    // 获取合同id
    mContractId = getIntent().getStringExtra("contractId");
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The request is made in onResume rather than once, so the state is reloaded whenever the
    // screen comes back to the foreground. A new presenter is created for each call, with this
    // activity as the callback.
    LoanPresenter presenter = new LoanPresenter();
    presenter.getPrepaymentInfo(mContractId, this);
  }

  @OnClick({ R.id.btn_topbar_left, R.id.ll_apply_state_collapse, R.id.ll_apply_state_total_amount, R.id.btn_apply_state_cancel })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_topbar_left:
        // Result code 1 is also set by the back key and by a successful cancel, so the caller gets
        // the same result however the screen is left.
        setResult(1);
        finish();
        break;
      case R.id.ll_apply_state_collapse:
      // The collapse row and the total amount row both toggle the same detail block.
      case R.id.ll_apply_state_total_amount:
        switchNeedRepaymentDetailDisplay();
        break;
      case R.id.btn_apply_state_cancel:
        LoanPresenter presenter = new LoanPresenter();
        // Sends whatever mApplyId holds at the moment of the click. Success arrives in
        // onPrepaymentApplyOrCancelSuccess, which closes the screen.
        presenter.getPrepaymentCancel(mApplyId, this);
        break;
    }
  }

  /**
   * 切换应还款详情布局显示状态
   */
  private void switchNeedRepaymentDetailDisplay() {
    // The detail block's visibility is the only state kept. VISIBLE becomes GONE and the arrow's
    // extra image state is cleared. Any other visibility becomes VISIBLE, and state_expanded is
    // merged in so the arrow drawable can show its open form.
    if (mLlNeedRepaymentDetail.getVisibility() == View.VISIBLE) {
      // 应还款总额详情
      mLlNeedRepaymentDetail.setVisibility(View.GONE);
      // 关闭箭头
      mIvNeedRepaymentMark.setImageState(null, true);
    } else {
      // 应还款总额详情
      mLlNeedRepaymentDetail.setVisibility(View.VISIBLE);
      // 展开箭头
      mIvNeedRepaymentMark.setImageState(new int[] { R.attr.state_expanded }, true);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Handled on ACTION_DOWN and consumed by returning true, so the default back handling never
    // runs and the screen exits with result 1, like the top bar button.
    if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_BACK)) {
      setResult(1);
      finish();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onGetPrepaymentInfoSuccess(PrepaymentInfo info) {
    // Everything on the screen comes from the last request object, and its uid is kept for the
    // cancel button.
    PrepaymentInfoLastPrepaymentRequest lastRequest = info.getPrepaymentInfoLastPrepaymentRequest();
    mApplyId = lastRequest.getUid();

    // prepaymentType also switches the amount and period blocks, so this call changes the layout
    // as well as the text.
    mTvRepaymentType.setText(prepaymentType(lastRequest.getPrepaymentType())); // 提前还款方式
    // The formatted total and the currency code are joined with two spaces.
    mTvTotalAmount.setText(
        FormatUtil.formatAmountString(lastRequest.getTotal_payable_amount()) + "  " + lastRequest.getCurrency()); // 应还款总额
    mTvPrincipal.setText(FormatUtil.formatAmountString(lastRequest.getPayable_principal())); // 本金
    mTvInterest.setText(FormatUtil.formatAmountString(lastRequest.getPayable_interest())); // 利息
    mTvOperationFee.setText(FormatUtil.formatAmountString(lastRequest.getPayable_operation_fee())); // 营运费用
    // Both timestamps are read as full date-times and shown with only the day part; the time of
    // day is dropped.
    mTvDeadlineTime.setText(DateUtil.formatDate(lastRequest.getDeadlineTime(), "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd")); // 最晚还款时间
    mTvApplyTime.setText(
        DateUtil.formatDate(lastRequest.getApplyTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")); // 申请时间
    mTvPeriods.setText(lastRequest.getRepayPeriod()); // 还款期数
    // The same payable principal is shown in both mTvPrincipal and mTvPrincipalAmount.
    mTvPrincipalAmount.setText(FormatUtil.formatAmountString(lastRequest.getPayable_principal())); // 本金

    // Only state "0" shows the cancel button. State "20" and the group "30", "31", "40", "101"
    // show the repayment notice. A state outside these cases leaves the label, button and notice
    // as they were. A null state makes the string switch throw NullPointerException.
    switch (lastRequest.getState()) {
      case "0":
        mTvState.setText(getResources().getString(R.string.apply_success_wait_check));
        // 取消按钮
        mBtnCancel.setVisibility(View.VISIBLE);
        llRepaymentNotice.setVisibility(View.GONE);
        break;
      case "10":
        mTvState.setText(getResources().getString(R.string.apply_success_checking));
        // 取消按钮
        mBtnCancel.setVisibility(View.GONE);
        llRepaymentNotice.setVisibility(View.GONE);
        break;
      case "20":
        mTvState.setText(getResources().getString(R.string.apply_success_pass));
        // 取消按钮
        mBtnCancel.setVisibility(View.GONE);
        llRepaymentNotice.setVisibility(View.VISIBLE);
        break;
      case "11":
        mTvState.setText(getResources().getString(R.string.apply_success_failure));
        // 取消按钮
        mBtnCancel.setVisibility(View.GONE);
        llRepaymentNotice.setVisibility(View.GONE);
        break;
      case "30":
      case "31":
      case "40":
      case "101":
        mTvState.setText(getResources().getString(R.string.apply_success_disposeing));
        // 取消按钮
        mBtnCancel.setVisibility(View.GONE);
        llRepaymentNotice.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * 提前还款方式
   *
   * @param value 提前还款方式值
   * @return 方式描叙
   */
  private String prepaymentType(String value) {
    // Starts empty, so an unknown type code returns blank text and leaves the visibility of both
    // blocks untouched.
    String text = "";

    // Type "0" shows only the amount block, "2" shows only the periods block, and "1" hides both.
    switch (value) {
      case "0": // 部分提前(定额)
        text = getString(R.string.prepayment_method_part_fixed_amount);

        // 定额提前还款布局
        mLlAmount.setVisibility(View.VISIBLE);
        // 定期提前还款布局
        mLlPeriods.setVisibility(View.GONE);
        break;
      case "2": // 部分提前(定期)
        text = getString(R.string.prepayment_method_part_fixed_period);

        // 定额提前还款布局
        mLlAmount.setVisibility(View.GONE);
        // 定期提前还款布局
        mLlPeriods.setVisibility(View.VISIBLE);
        break;
      case "1": // 全额提前(提前结清)
        text = getString(R.string.prepayment_method_full);

        // 定额提前还款布局
        mLlAmount.setVisibility(View.GONE);
        // 定期提前还款布局
        mLlPeriods.setVisibility(View.GONE);
        break;
    }

    return text;
  }

  @Override
  public void onPrepaymentApplyOrCancelSuccess() {
    // Same result code as the other exits. The screen closes once the cancel has succeeded.
    setResult(1);
    finish();
  }

  @Override
  public void onFailed(int code, String message) {
    // The base handler runs first, then AppUtil.errorHint gets the code, the message and the root
    // layout.
    super.onFailed(code, message);

    AppUtil.errorHint(this, code, llPrepaymentApplyStateLayout, message);
  }

  @Override
  protected int getLayoutId2() {
    // Layout whose ids the ViewBinding class resolves. Every id bound there must exist in it, or
    // binding throws.
    return R.layout.activity_layout_prepayment_apply_state;
  }
}
