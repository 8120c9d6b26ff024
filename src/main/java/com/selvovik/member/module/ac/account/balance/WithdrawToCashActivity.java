/*
 * Shows a withdraw-to-cash verify code and refreshes it from the server every three seconds while
 * the screen exists. initViews hides the code panel and starts a Timer whose task, on the timer's
 * thread, posts message 1 to a Handler. The Handler runs getVerifyCode, which requests a
 * WithdrawToCashBean through AccountPersenter and switches between the no-data panel and the
 * four-digit code panel. onDestroy cancels the timer and drops queued messages so no further
 * requests start.
 */
package com.selvovik.member.module.ac.account.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.WithdrawToCashBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

public class WithdrawToCashActivity extends NetworkActivity {

    @BindView(R.id.ll_withdraw_to_cash_page)
    LinearLayout llWithdrawToCash;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_withdraw_to_cash_verify_code_one)
    TextView tvVerifyCodeOne;
    @BindView(R.id.tv_withdraw_to_cash_verify_code_two)
    TextView tvVerifyCodeTwo;
    @BindView(R.id.tv_withdraw_to_cash_verify_code_three)
    TextView tvVerifyCodeThree;
    @BindView(R.id.tv_withdraw_to_cash_verify_code_fore)
    TextView tvVerifyCodeFore;
    @BindView(R.id.tv_withdraw_to_cash_expire_time)
    TextView tvExpireTime;
    @BindView(R.id.ll_withdraw_to_cash_verify_code)
    LinearLayout llVerifyCode;
    @BindView(R.id.tv_no_date_include)
    TextView tvNoDate;
    @BindView(R.id.ll_no_data_include)
    LinearLayout llNoData;

    /**
     * Runs the polling task on its own thread; cancelled in onDestroy.
     */
    private Timer mTimer;

    public static void launch(Context activity) {
        Intent intent = new Intent(activity, WithdrawToCashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The code panel stays hidden until a reply carries a code.
        llVerifyCode.setVisibility(View.GONE);
        mTvTitle.setText(getResources().getString(R.string.withdraw_to_cash));
        tvNoDate.setText(getResources().getString(R.string.no_verify_code));

        // poll the verify code every 3 seconds
        mTimer = new Timer();
        // A delay of 0 sends the first request at once; after that the task fires every 3000 ms
        // whether or not the last reply has arrived.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer thread only posts message 1, so the request and all view updates run
                // on the Handler's thread.
                Message msg = mHandler.obtainMessage();
                msg.what = 1;
                mHandler.sendMessage(msg);
            }
        }, 0, 3000);
    }

    private void getVerifyCode() {

        AccountPersenter mAccountPersenter = new AccountPersenter();
        mAccountPersenter.postWithdrawToCash(new IHttpBeanCallback<WithdrawToCashBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccess(WithdrawToCashBean bean) {
                // A null bean is ignored and the views keep their previous state.
                if (null == bean) return;

                String mVerifyCode = bean.getVerify_code();
                // An empty code or the literal text "null" in any letter case counts as no code
                // and shows the no-data panel.
                if (TextUtils.isEmpty(mVerifyCode) || "null".equalsIgnoreCase(mVerifyCode)) {
                    llNoData.setVisibility(View.VISIBLE);
                    llVerifyCode.setVisibility(View.GONE);
                    return;
                }

                llNoData.setVisibility(View.GONE);
                llVerifyCode.setVisibility(View.VISIBLE);

                // Digits are split only when the code has exactly four characters, e.g. "1234"
                // fills the boxes with "1", "2", "3", "4"; any other length shows the panel with
                // whatever digits were set before.
                if (mVerifyCode.length() == 4) {
                    tvVerifyCodeOne.setText(mVerifyCode.substring(0, 1));
                    tvVerifyCodeTwo.setText(mVerifyCode.substring(1, 2));
                    tvVerifyCodeThree.setText(mVerifyCode.substring(2, 3));
                    tvVerifyCodeFore.setText(mVerifyCode.substring(3, 4));
                }

                tvExpireTime.setText(bean.getExpire_time());
            }

            @Override
            public void onFailed(int errorCode, String resultMsg) {
                // Errors go to the base onFailed and then an error hint on the page root; polling
                // carries on after a failure.
                WithdrawToCashActivity.super.onFailed(errorCode, resultMsg);
                AppUtil.errorHint(WithdrawToCashActivity.this, errorCode, llWithdrawToCash, resultMsg);
            }
        });

    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_withdraw_to_cash;
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Built during construction on the main thread, so it handles messages on the main looper;
     * only message 1 starts a request.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    getVerifyCode();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops new tasks, and clearing the Handler drops a message already
        // posted, so both steps are needed to stop requests.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }
}
