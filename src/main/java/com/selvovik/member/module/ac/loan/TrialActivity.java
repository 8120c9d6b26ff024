/*
 * A loan trial calculator screen. The user picks an amount and a term on two range seekbars. Each
 * move of either left cursor copies both values into the amount and term labels and sends them to
 * LoanHomePersenter for a preview. The callbacks then either show the returned interest and the
 * formatted payable total, or reset those texts and, for two specific error codes, open the
 * closed-loan page or swap the figures for a hint. The apply button passes the displayed amount
 * and term to the logged-in or logged-out apply screen, depending on GlobalModel's login state.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.ClosedActivity;
import com.selvovik.member.module.ac.home.ApplyNowLoginActivity;
import com.selvovik.member.module.ac.home.ApplyNowLogoutActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.IApplyNowPreviewCallback;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.widget.RangBarEvent;
import com.selvovik.member.widget.RangeSeekbar;

import de.greenrobot.event.EventBus;

/**
 * 试算
 */
public class TrialActivity extends NetworkActivity implements IApplyNowPreviewCallback, RangeSeekbar.OnLeftListener {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_home_fg_amount)
    TextView mLoanAmount;
    @BindView(R.id.tv_home_fg_time)
    TextView mTvTime;
    @BindView(R.id.sb_home_fg_amount)
    RangeSeekbar mSbAmount;
    @BindView(R.id.sb_home_fg_time)
    RangeSeekbar mSbTime;
    @BindView(R.id.tv_home_fg_calculation_interest)
    TextView mTvInterest;
    @BindView(R.id.tv_home_fg_calculation_payable)
    TextView mTvPayable;
    @BindView(R.id.tv_home_fg_calculation_hint)
    TextView mTvHint;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task instead of
     * stacking a second calculator.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TrialActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getResources().getString(R.string.trial));
        EventBus.getDefault().register(this);
        // These placeholders stay until the first cursor change, because no preview is requested
        // during setup.
        mLoanAmount.setText("0");
        mTvTime.setText("1");
        mTvInterest.setText(getString(R.string.interest_colon) + " " + getResources().getString(R.string.no_set_interest));
        mTvPayable.setText(getString(R.string.payable) + ": ");
        // Both seekbars share one listener, so moving either bar re-reads both bars before the
        // preview request.
        mSbAmount.setOnLeftListener(this);
        mSbTime.setOnLeftListener(this);
    }

    public void onEventMainThread(RangBarEvent event) {
        event.getMsg();
        event.getType();
    }

    @Override
    public void onLeftCursorChanged(String text) {
        String amountContent = mSbAmount.getmTextContent();
        // An empty seekbar text or the literal string "null" falls back to an amount of 5000.
        String amount = TextUtils.isEmpty(amountContent) || "null".equals(amountContent) ? "5000" : amountContent;
        String timeContent = mSbTime.getmTextContent();
        // The term falls back to "36M". The "M" is stripped below, so the label and the preview
        // request get "36".
        String time = TextUtils.isEmpty(timeContent) || "null".equals(timeContent) ? "36M" : timeContent;
        mLoanAmount.setText(amount);
        mTvTime.setText(time.replace("M", ""));
        // applyPreview reads its values back from the labels, so the labels must be set before
        // this call.
        applyPreview();
    }

    @OnClick({R.id.btn_fg_loan_apply_now, R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fg_loan_apply_now:
                // Both branches strip grouping commas from the labels, so "5,000" is sent as
                // "5000".
                if (GlobalModel.getInstance().isLogined()) {
                    //申请贷款
                    ApplyNowLoginActivity.launch(this, mLoanAmount.getText().toString().replace(",", ""), mTvTime.getText().toString().replace(",", ""));
                } else {
                    //申请贷款
                    ApplyNowLogoutActivity.launch(this, mLoanAmount.getText().toString().replace(",", ""), mTvTime.getText().toString().replace(",", ""));
                }
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    private void applyPreview() {
        String price = mLoanAmount.getText().toString().trim();
        String time = mTvTime.getText().toString().trim();
        // A new presenter is created for every preview, and results come back through this
        // activity's callback methods.
        new LoanHomePersenter().applyPreview(price, time, this);
    }

    @Override
    public void onApplyNowPreviewSuccess(String interestText, double payable) {
        mTvInterest.setVisibility(View.VISIBLE);
        mTvPayable.setVisibility(View.VISIBLE);
        mTvHint.setVisibility(View.GONE);
        mTvInterest.setText(getString(R.string.interest_colon) + " " + interestText);
        mTvPayable.setText(getString(R.string.payable) + ": " + FormatUtil.formatAmount(payable));
    }

    @Override
    public void onApplyNowPreviewFailed(int code, String msg) {
        // The closed page opens, and the placeholder reset below still runs.
        if (code == Constants.errorCode90000) {
            //贷款已关闭, 到关闭页
            ClosedActivity.launch(this, msg, "1");
        } else if (code == 10017) {
            // Only code 10017 hides the figures and shows the hint. Other codes leave visibility
            // as it was.
            mTvInterest.setVisibility(View.GONE);
            mTvPayable.setVisibility(View.GONE);
            mTvHint.setVisibility(View.VISIBLE);
        }
        // Every failure restores the placeholder texts, so a figure from an earlier successful
        // preview never stays on screen.
        mTvInterest.setText(getString(R.string.interest_colon) + " " + getResources().getString(R.string.no_set_interest));
        mTvPayable.setText(getString(R.string.payable) + ": ");
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_trial;
    }
}
