/*
 * Lets the user top up a balance by picking a currency, entering an amount, choosing a payment way
 * and confirming with a six-digit trading password. initViews reads the currency and SavingBalance
 * given by launch, shows the balance for the selected currency, and asks AccountPersenter for
 * payment ways. onPayWayListSuccess keeps only the ways whose handler type is "21". Next opens a
 * RechargeDialog with the currency, the amount and those ways. Its OnGoToPay calls postRecharge,
 * and onSuccess stores the returned id in mBizId and shows the password keypad. The finished
 * password is submitted with that id through postRechargeSubmit, and the submit callback marks the
 * keypad as success or failure.
 */
package com.selvovik.member.module.ac.account.balance;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.bean.PayWayBean;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.bean.SavingBalance;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.IPayWayCallback;
import com.selvovik.member.presenter.imp.IWithDrawOrDepositCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.RechargeDialog;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值
 */
public class DepositActivity extends NetworkActivity implements IPayWayCallback, IHttpBeanCallback<String>, RechargeDialog.OnGoToPay {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageView mBtnRight;
    @BindView(R.id.tv_top_up_currency)
    DownSelectEditor mDownSelectCurrency;
    @BindView(R.id.et_top_up_amount)
    EditText mEtAmount;
    @BindView(R.id.btn_top_up_next)
    SimpleButton mBtnNext;
    @BindView(R.id.tv_withdraw_balance)
    TextView tvBalance;
    @BindView(R.id.iv_remove_amount)
    ImageView mIvRemoveAmount;
    @BindView(R.id.ll_top_up_layout)
    LinearLayout llTopUpLayout;
    private String mCurrentCurrency;
    private SavingBalance mSavingBalance;
    /**
     * Created once in tradingPwd during initViews and reused for every payment attempt. The submit
     * callback updates or dismisses it.
     */
    private PasswordKeypad mKeypad;
    /**
     * Formatted balance for the selected currency, shown in brackets next to the amount field.
     */
    private String mBalance;
    private PopupWindow mPopupWindow;
    private ListView mChooseListView;
    /**
     * Payment ways offered to RechargeDialog. The same list instance is refilled on each
     * successful fetch.
     */
    private List<PayWayBean> payWayList;
    private RechargeDialog rechargeDialog;

    /**
     * Id returned by postRecharge and sent with the password to postRechargeSubmit. The keypad is
     * only shown after onSuccess has set it.
     */
    private String mBizId;


    /**
     * Passes the currency and the balance as extras. SavingBalance travels as a Serializable and
     * is read back with getSerializableExtra.
     */
    public static void launch(Context context, String currency, SavingBalance accountBalance) {
        Intent intent = new Intent(context, DepositActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mCurrency", currency);
        intent.putExtra("mSavingBalance", accountBalance);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        payWayList = new ArrayList<>();
        mCurrentCurrency = getIntent().getStringExtra("mCurrency");
        mSavingBalance = (SavingBalance) getIntent().getSerializableExtra("mSavingBalance");
        mTvTitle.setText(getString(R.string.deposit));
        mBtnRight.setImageResource(R.drawable.menu_more);
        // Next stays disabled until the amount field holds text.
        mBtnNext.setEnabled(false);
        // The keypad is built before any recharge request can reach onSuccess, which shows it.
        tradingPwd();
        final List<String> currencies = new InitAPI().jsonDataInit().getCurrencyList();
        if (TextUtils.isEmpty(mCurrentCurrency) && currencies.size() > 0) {
            mCurrentCurrency = currencies.get(0);
        }
        mDownSelectCurrency.setItems(currencies.toArray(new String[currencies.size()]));
        mDownSelectCurrency.setDefaultValue(mCurrentCurrency);
        mDownSelectCurrency.setTitle(getString(R.string.currency));
        mDownSelectCurrency.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int beforeIndex, int afterIndex) {
                mCurrentCurrency = currencies.get(afterIndex);
                mBalance = FormatUtil.formatAmountString(mSavingBalance.amountCurrency(DepositActivity.this, mDownSelectCurrency.getSelectedValue()));
                tvBalance.setText("(" + mBalance + ")");
            }
        });
        // The balance is not fetched again here. Each currency switch reformats the snapshot
        // passed in by launch.
        mBalance = FormatUtil.formatAmountString(mSavingBalance.amountCurrency(DepositActivity.this, mDownSelectCurrency.getSelectedValue()));
        tvBalance.setText("(" + mBalance + ")");
        mEtAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                // Only emptiness is checked. The amount's value is not validated here.
                if (!TextUtils.isEmpty(mEtAmount.getText().toString())) {
                    mBtnNext.setEnabled(true);
                    mIvRemoveAmount.setVisibility(View.VISIBLE);
                } else {
                    mBtnNext.setEnabled(false);
                    mIvRemoveAmount.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        new AccountPersenter().getPayWayAccount(this);
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right, R.id.iv_remove_amount,R.id.btn_top_up_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                switchMenuWindow(mBtnRight);
                break;
            case R.id.iv_remove_amount:
                // The watcher also reacts to the cleared text. These lines set the same state
                // directly.
                mEtAmount.setText("");
                mBtnNext.setEnabled(false);
                mIvRemoveAmount.setVisibility(View.GONE);
                break;
            case R.id.btn_top_up_next:
                hideSoftInput(mBtnNext);
                // The dialog gets the raw amount text and the filtered pay ways. The pay listener
                // is attached right after show, before the user can choose.
                rechargeDialog = new RechargeDialog(this, mCurrentCurrency, mEtAmount.getText().toString(), payWayList);
                rechargeDialog.show();
                rechargeDialog.setOnGoToPay(this);
                break;
        }
    }

    @Override
    public void OnGoToPay(String type,String bankId,String handlerId) {
        if(rechargeDialog != null && rechargeDialog.isShowing()){
            rechargeDialog.dismiss();
        }
        new AccountPersenter().postRecharge(type, bankId, handlerId, this);
    }

    @Override
    public void onPayWayListSuccess(List<PayWayBean> result) {
        // Clearing first keeps a repeated fetch from duplicating entries. A null result leaves the
        // list empty, so the dialog gets no ways.
        payWayList.clear();
        if(result != null){
            for(PayWayBean bean : result){
                if("21".equals(bean.getHandler_type())){
                    payWayList.add(bean);
                }
            }
        }
    }

    @Override
    public void onPayWayListFailed(int code, String msg) {
        AppUtil.errorHint(this,code,llTopUpLayout,msg);
    }

    /**
     * Handles the password-submit result, kept apart from this activity's own IHttpBeanCallback,
     * which serves postRecharge.
     */
    private IWithDrawOrDepositCallback callback = new IWithDrawOrDepositCallback() {
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {

        }

        @Override
        public void onIWithDrawOrDepositSuccess() {
            mKeypad.setPasswordState(true, getString(R.string.success));
        }

        @Override
        public void onIWithDrawOrDepositFailed(int code, String msg) {
            int showTips = AppUtil.getErrorMessageResId(DepositActivity.this,code);
            // For code 11030 the keypad stays open and shows the message mapped for that code.
            // Every other code closes it and shows the error hint instead.
            if(code == 11030){
                mKeypad.setPasswordState(false, getString(showTips));
                return;
            }
            mKeypad.dismiss();
            AppUtil.errorHint(DepositActivity.this,code,llTopUpLayout,msg);
        }

        @Override
        public void onFailed(int code, String msg) {
            mKeypad.dismiss();
            AppUtil.errorHint(DepositActivity.this,code,llTopUpLayout,msg);
        }
    };

    private void tradingPwd() {
        mKeypad = new PasswordKeypad();
        // The keypad collects six characters. onInputCompleted sends them with mBizId to
        // postRechargeSubmit.
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            @Override
            public void onInputCompleted(CharSequence password) {
                new AccountPersenter().postRechargeSubmit(mBizId,password.toString(),callback);
            }

            @Override
            public void onPasswordCorrectly() {
                mKeypad.dismiss();
                finish();
            }

            @Override
            public void onCancel() {
                mKeypad.dismiss();
            }

            @Override
            public void onForgetPassword() {
                // Opens phone verification with the stored phone code and number, flag "2" and
                // verify type 3. It is started for a result under request code 0x2713.
                Intent mIntent = new Intent(DepositActivity.this, VerifyPhoneActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mIntent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                mIntent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                mIntent.putExtra("flag", "2");
                mIntent.putExtra("verify_code_type", 3);
                startActivityForResult(mIntent, 0x2713);
            }
        });
    }

    @Override
    public void onSuccess(String str) {
        //展示密码框
        mBizId = str;
        mKeypad.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onFailed(int code, String msg) {
        // Shows an error hint for a failed recharge creation, anchored on the top-up layout.
        AppUtil.errorHint(this,code,llTopUpLayout,msg);
    }

    /**
     * 列表弹窗
     */
    private void switchMenuWindow(View view) {
        List<PopupWindowBean> mDatas = new ArrayList<PopupWindowBean>();
        PopupWindowBean bean0 = new PopupWindowBean();
        bean0.setDrawableName(R.string.deposit_code);
        mDatas.add(bean0);
        if (mPopupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupWindow = layoutInflater.inflate(R.layout.layout_popup_window_list, null);
            mChooseListView = (ListView) popupWindow.findViewById(R.id.lv_popup_window);
            PopupWindowAdapter mPopupWindowAdapter = new PopupWindowAdapter(this, mDatas, false);
            mChooseListView.setAdapter(mPopupWindowAdapter);
            mPopupWindow = new PopupWindow(popupWindow, (int) MeasureUtils.dp2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A focusable, outside-touchable popup with a background closes when the user taps outside
        // it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Centres the 180dp popup horizontally from the anchor's left edge. For example, a 1080px
        // screen and a 540px popup give 540 - 270 = 270. The y offset lifts the popup by 8dp.
        int xOffSet = (wm.getDefaultDisplay().getWidth() / 2) - (mPopupWindow.getWidth() / 2);
        mPopupWindow.showAsDropDown(view, xOffSet, -(int) MeasureUtils.dp2px(this, 8));
        // The item listener is set again on each show. Position 0, the only entry, opens
        // DepositToCashActivity, and then the popup closes.
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                switch (position) {
                    case 0:
                        // 充值码
                        DepositToCashActivity.launch(DepositActivity.this);
                        break;
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_topup;
    }

}
