/*
 * Shows a four-character verify code and its expiry time, polling the server for it every 3
 * seconds while the screen is open. initViews hides the code panel and starts a Timer whose
 * background task posts message 1 to mHandler. The handler runs getVerifyCode on the main thread,
 * which calls AccountPersenter.postCashDeposit and switches between the code panel and the no-data
 * panel depending on the response. onDestroy cancels the timer and clears queued messages, so no
 * new request starts after the screen is gone.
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
import com.selvovik.member.bean.DepositCashBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

public class DepositToCashActivity extends NetworkActivity {

  @BindView(R.id.ll_deposit_to_cash_page) LinearLayout llDepositToCash;
  @BindView(R.id.tv_topbar_title) TextView mTvTitle;
  @BindView(R.id.tv_deposit_to_cash_verify_code_one) TextView tvVerifyCodeOne;
  @BindView(R.id.tv_deposit_to_cash_verify_code_two) TextView tvVerifyCodeTwo;
  @BindView(R.id.tv_deposit_to_cash_verify_code_three) TextView tvVerifyCodeThree;
  @BindView(R.id.tv_deposit_to_cash_verify_code_fore) TextView tvVerifyCodeFore;
  @BindView(R.id.tv_deposit_to_cash_expire_time) TextView tvExpireTime;
  @BindView(R.id.ll_deposit_to_cash_verify_code) LinearLayout llVerifyCode;
  @BindView(R.id.tv_no_date_include) TextView tvNoDate;
  @BindView(R.id.ll_no_data_include) LinearLayout llNoData;

  private Timer mTimer;

  /**
   * This Handler is created with the activity, so its messages are handled on the main thread,
   * where views may be updated. Only what == 1 triggers a fetch.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 1) {
        getVerifyCode();
      }
    }
  };

  /**
   * FLAG_ACTIVITY_SINGLE_TOP reuses an instance that is already at the top of the task instead of
   * stacking another one.
   */
  public static void launch(Context from) {
    Intent intent = new Intent(from, DepositToCashActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    from.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override protected void initViews() {
    llVerifyCode.setVisibility(View.GONE);
    mTvTitle.setText(getResources().getString(R.string.deposit_code));
    tvNoDate.setText(getResources().getString(R.string.no_verify_code));

    // Poll for the verify code every 3 seconds
    mTimer = new Timer();
    // A delay of 0 fires the first poll at once, then every 3000 ms after that. Timer tasks run on
    // the timer's own thread, which is why the task posts a message instead of calling
    // getVerifyCode directly.
    mTimer.schedule(new TimerTask() {
      @Override public void run() {
        Message message = mHandler.obtainMessage();
        message.what = 1;
        mHandler.sendMessage(message);
      }
    }, 0, 3000);
  }

  private void getVerifyCode() {
    AccountPersenter persenter = new AccountPersenter();
    persenter.postCashDeposit(new IHttpBeanCallback<DepositCashBean>() {
      @Override public void onShowLoading() {
      }

      @Override public void onHideLoading() {
      }

      @Override public void onSuccess(DepositCashBean bean) {
        if (bean == null) return;
        String verifyCode = bean.getVerify_code();
        // An empty code, or the literal text "null" in any letter case, counts as no code and
        // shows the no-data panel.
        if (TextUtils.isEmpty(verifyCode) || "null".equalsIgnoreCase(verifyCode)) {
          llNoData.setVisibility(View.VISIBLE);
          llVerifyCode.setVisibility(View.GONE);
        } else {
          llNoData.setVisibility(View.GONE);
          llVerifyCode.setVisibility(View.VISIBLE);
          // Only a code of exactly four characters is split, one character per box; for example,
          // "4821" fills the boxes with 4, 8, 2 and 1. A code of any other length still shows the
          // panel, but the boxes keep whatever text they held before.
          if (verifyCode.length() == 4) {
            tvVerifyCodeOne.setText(verifyCode.substring(0, 1));
            tvVerifyCodeTwo.setText(verifyCode.substring(1, 2));
            tvVerifyCodeThree.setText(verifyCode.substring(2, 3));
            tvVerifyCodeFore.setText(verifyCode.substring(3, 4));
          }
          tvExpireTime.setText(bean.getExpire_time());
        }
      }

      @Override public void onFailed(int status, String error) {
        // Runs the base class's failure handling first, then shows an error hint anchored on the
        // page's root layout.
        DepositToCashActivity.super.onFailed(status, error);
        AppUtil.errorHint(DepositToCashActivity.this, status, llDepositToCash, error);
      }
    });
  }

  /**
   * Only the top bar left button is bound to this method, so the only effect is closing the
   * screen.
   */
  @OnClick(R.id.btn_topbar_left) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_topbar_left:
        finish();
        break;
    }
  }

  @Override protected int getLayoutId2() {
    return R.layout.activity_layout_deposit_to_cash;
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    if (mTimer != null) {
      mTimer.cancel();
    }
    // Drops any messages the timer has already queued, so a late message cannot start a fetch
    // after the activity is destroyed.
    mHandler.removeCallbacksAndMessages(null);
  }
}
