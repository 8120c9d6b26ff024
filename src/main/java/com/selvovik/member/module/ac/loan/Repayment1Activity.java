/*
 * Shows the loan contracts of one category for repayment, totals the checked contracts' amounts
 * per currency, and takes the user through submitting them and entering a trading password.
 * initViews builds the password keypad, wires both lists and requests the contracts;
 * contractCallback fills the contract list with every item checked and calls getAmountList, which
 * rebuilds the per-currency totals and the comma-joined contract ids. The confirm button sends
 * those ids through contentDate, whose result (bizId) must be stored before the keypad opens,
 * because confirmRepayment sends bizId with the entered password.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.adapter.NextRepaymentAdapter;
import com.selvovik.member.adapter.RepaymentContentAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.NextRepayment;
import com.selvovik.member.bean.RepaymentContract;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.FooterGridView;
import com.selvovik.member.widget.SimpleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的借款 -- 还款
 */

public class Repayment1Activity extends NetworkActivity {

    private String TAG = Repayment1Activity.class.getSimpleName();

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.btn_confirm_repayment)
    SimpleButton mBtnConfirmRepayment;

    @BindView(R.id.rv_repayment_currency)
    CustomRecyclerView mRcvCurrency;

    @BindView(R.id.rv_repayment_contract)
    CustomRecyclerView mRvNextContract;

    @BindView(R.id.tv_repayment_contract_no_date)
    TextView mTvNoDate;

    @BindView(R.id.ll_repayment_photo)
    LinearLayout mLlPhoto;// 凭证

    @BindView(R.id.gv_repayment_receipt)
    FooterGridView mGridView;//图片展示

    @BindView(R.id.tv_repayment_select)
    TextView mTvSelectView;// 此次还款项目

    @BindView(R.id.scrollview_info)
    ScrollView mSvContent;

    @BindView(R.id.rl_repayment_layout)
    RelativeLayout rlRepaymentLayout;

    /**
     * 主页面的进度条
     */
    @BindView(R.id.pb_main_load)
    ProgressBar pbMainLoad;

    /**
     * 主页面的文字
     */
    @BindView(R.id.tv_main_load)
    TextView tvMainLoad;

    /**
     * Category whose contracts are requested; it is 0 when the launching intent carries no
     * "categoryId" extra.
     */
    private long mCategoryId;

    private NextRepaymentAdapter mNextRepaymentAdapter;

    private RepaymentContentAdapter repaymentContentAdapter;

    private PasswordKeypad mKeypad;

    private final int PHOTOS = 1000;

    /**
     * 还款合同的数据
     */
    private List<RepaymentContract> mRepaymentContractList = new ArrayList<>();

    /**
     * 下次还款的金额数据
     */

    private List<NextRepayment> mNextRepaymentList = new ArrayList<>();

    /**
     * 业务码
     */

    private String bizId;

    /**
     * Created in initViews; every request in this activity goes through it, so no request may be
     * made before initViews runs.
     */
    private LoanPresenter mLoanPresenter;

    /**
     * Comma-joined ids of the checked contracts, such as "12,15". getAmountList rebuilds it on
     * each call, and onClick and contentDate read it.
     */
    private StringBuffer mContractIdsStr = new StringBuffer();

    /**
     * Opens this screen for one loan category, passing the id as the "categoryId" extra that
     * initViews reads.
     */
    public static void launch(Context ctx, long categoryId) {
        Intent it = new Intent(ctx, Repayment1Activity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        it.putExtra("categoryId", categoryId);
        ctx.startActivity(it);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_repayment1;
    }


    /**
     * The keypad is built before the contract request starts, so mKeypad already exists when a
     * later submit shows it.
     */
    @Override
    protected void initViews() {
        mLoanPresenter = new LoanPresenter();
        mCategoryId = getIntent().getLongExtra("categoryId", 0);
        mTvTitle.setText(getString(R.string.repayment));
        mTvSelectView.setText(getString(R.string.balance));

        tradingPwd();// 交易密码

        mNextRepaymentAdapter = new NextRepaymentAdapter(mNextRepaymentList, this, 0);
        mRcvCurrency.setLayoutManager(new LinearLayoutManager(this));
        mRcvCurrency.setAdapter(mNextRepaymentAdapter);

        // 获取借款的数据
        mLoanPresenter.getRepaymentContractData(mCategoryId + "", contractCallback);

        //借款合同
        repaymentContentAdapter = new RepaymentContentAdapter(mRepaymentContractList, this);
        mRvNextContract.setLayoutManager(new LinearLayoutManager(this));
        mRvNextContract.setAdapter(repaymentContentAdapter);

        repaymentContentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {

            }
        });

        // Every check change recomputes the totals and the id string, so the confirm button and
        // the amounts follow the current selection.
        repaymentContentAdapter.setOnItemCheckListener(new RepaymentContentAdapter.OnItemCheckListener() {
            @Override
            public void OnItemCheckListener(int position) {
                getAmountList();
            }
        });


    }

    /**
     * Rebuilds mNextRepaymentList and mContractIdsStr from the checked contracts, then folds the
     * entries into one per currency.
     */
    private void getAmountList() {
        mNextRepaymentList.clear();
        mContractIdsStr.delete(0, mContractIdsStr.length());
        for (int i = 0; i < mRepaymentContractList.size(); i++) {
            RepaymentContract repaymentContract = mRepaymentContractList.get(i);
            if (repaymentContract.getIsCheck()) {
                NextRepayment nextRepayment = new NextRepayment();
                nextRepayment.setAmount(repaymentContract.getTotal_prepayment_amount());
                nextRepayment.setCurrency(repaymentContract.getCurrency());
                nextRepayment.setUid(repaymentContract.getContract_id());
                mNextRepaymentList.add(nextRepayment);

                // The first id is appended bare and later ids get a leading comma, so the string
                // never starts with a comma.
                if (mContractIdsStr.length() == 0) {
                    mContractIdsStr = mContractIdsStr.append(repaymentContract.getContract_id());
                } else {
                    mContractIdsStr = mContractIdsStr.append("," + repaymentContract.getContract_id());
                }
            }
        }

        Logger.d(TAG, "-----mNextRepaymentList------" + mNextRepaymentList.toString());

        // Keyed by currency: when the currency is already present, the new entry takes the running
        // sum and replaces the old one. For example, USD 100 then USD 50 leaves one USD entry of
        // 150, and a CNY 20 stays separate. HashMap iteration order is unspecified, so the order
        // of currencies on screen is too.
        Map<String, NextRepayment> map = new HashMap<>();
        for (NextRepayment nextRepayment : mNextRepaymentList) {
            if (map.containsKey(nextRepayment.getCurrency())) {
                double amount = map.get(nextRepayment.getCurrency()).getAmount();
                double amount1 = nextRepayment.getAmount();
                nextRepayment.setAmount(amount + amount1);
            }
            map.put(nextRepayment.getCurrency(), nextRepayment);
        }


        mNextRepaymentList.clear();
        // With nothing checked, a single placeholder of amount 0 is shown and the confirm button
        // is disabled.
        if (map.values().size() > 0) {
            mNextRepaymentList.addAll(map.values());
            mBtnConfirmRepayment.setEnabled(true);
        } else {
            NextRepayment nextRepayment = new NextRepayment();
            nextRepayment.setAmount(0);
            mNextRepaymentList.add(nextRepayment);
            mBtnConfirmRepayment.setEnabled(false);
        }

        mNextRepaymentAdapter.notifyDataSetChanged();

    }


    @OnClick(value = {R.id.btn_topbar_left, R.id.btn_confirm_repayment})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_topbar_left://返回
                finish();
                break;
            case R.id.btn_confirm_repayment://确认还款

                // Submission needs at least one checked contract; otherwise only a toast is shown.
                if (!TextUtils.isEmpty(mContractIdsStr.toString()))
                    contentDate();// 确认还款的信息
                else
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));

                break;
        }
    }


    /**
     * 获取还款合同的数据
     */
    private IHttpListCallback<RepaymentContract> contractCallback = new IHttpListCallback<RepaymentContract>() {
        @Override
        public void onSuccess(List<RepaymentContract> result) {
            mRepaymentContractList.clear();
            // A null or empty result shows the no-data text and hides the confirm button;
            // getAmountList still runs, so the totals fall back to the 0 placeholder.
            if (result != null && result.size() != 0) {
                for (int i = 0; i < result.size(); i++) {
                    RepaymentContract repaymentContract = result.get(i);
                    repaymentContract.setIsCheck(true);
                }
                mRepaymentContractList.addAll(result);
                mTvNoDate.setVisibility(View.GONE);
                mBtnConfirmRepayment.setVisibility(View.VISIBLE);
            } else {
                mTvNoDate.setVisibility(View.VISIBLE);
                mBtnConfirmRepayment.setVisibility(View.GONE);
            }
            // The totals are recomputed before the contract list is redrawn, so both views reflect
            // the same selection.
            getAmountList();
            repaymentContentAdapter.notifyDataSetChanged();
        }

        @Override
        public void onShowLoading() {
            mSvContent.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideLoading() {
            mSvContent.setVisibility(View.GONE);
        }

        @Override
        public void onFailed(int code, String msg) {
            // Replaces the loading indicator with a failure text, then passes the error to the
            // base activity and to AppUtil.errorHint anchored on the root layout.
            pbMainLoad.setVisibility(View.GONE);
            tvMainLoad.setText("Repayment failure");
            Repayment1Activity.this.onFailed(code, msg);
            AppUtil.errorHint(Repayment1Activity.this, code, rlRepaymentLayout, msg);
        }
    };

    /***
     * 确认还款
     */

    private void contentDate() {
        mLoanPresenter.subRepaymentContractData(mContractIdsStr.toString(), "3", new IHttpBeanCallback<String>() {
            @Override
            public void onSuccess(String result) {
                bizId = result;
                mKeypad.show(getSupportFragmentManager(), "");
            }

            @Override
            public void onShowLoading() {
                Repayment1Activity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                Repayment1Activity.this.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {// 失败会执行
                Repayment1Activity.this.onFailed(code, msg);
                AppUtil.errorHint(Repayment1Activity.this, code, rlRepaymentLayout, msg);
            }
        });
    }

    /// 输入交易密鑰
    private void tradingPwd() {
        mKeypad = new PasswordKeypad();
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            @Override
            public void onCancel() {
                mKeypad.dismiss();
            }

            @Override
            public void onInputCompleted(CharSequence password) {
                confirmRepayment(password.toString());// password  交易密碼
            }

            @Override
            public void onForgetPassword() {// 忘记交易密码
                Intent it = new Intent(Repayment1Activity.this, VerifyPhoneActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                it.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                it.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                it.putExtra("flag", "2");
                it.putExtra("verify_code_type", 3);
                startActivityForResult(it, 10003);
            }

            // Closes the keypad and this screen once the keypad reports the password as correct.
            @Override
            public void onPasswordCorrectly() {
                mKeypad.dismiss();
                finish();
            }
        });

    }

    /**
     * 确定提交还款
     */

    private void confirmRepayment(String password) {
        mLoanPresenter.confirmRepaymentContractData(bizId, password, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                mKeypad.setPasswordState(true, getString(R.string.success));
            }

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onFailed(int code, String msg) {
                int resId = AppUtil.getErrorMessageResId(Repayment1Activity.this, code);
                // For code 11030 the keypad stays open and shows the mapped message, so the user
                // can enter the password again. Any other code closes the keypad and reports the
                // error on the page.
                if (code == 11030) {
                    mKeypad.setPasswordState(false, getString(resId));
                } else {
                    mKeypad.dismiss();
                    Repayment1Activity.this.onFailed(code, msg);
                    AppUtil.errorHint(Repayment1Activity.this, code, rlRepaymentLayout, msg);
                }
            }
        });

    }


}
