/*
 * Shows one bound bank card passed in by launch and lets the user cancel or delete it after
 * entering a trading password. initViews reads the card from the intent, fills the text views,
 * turns the numeric state into a label and decides whether the confirm button shows. It then
 * builds the keypad with tradingPwd. A confirm click opens the keypad, and a finished entry sends
 * the card uid and password to BankPersenter.deleteBindCard. The reply comes back through
 * callback, which either updates the keypad or closes it and shows an error hint.
 */
package com.selvovik.member.module.ac.account.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.bean.BindCardItem;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.BankPersenter;
import com.selvovik.member.presenter.imp.IBindCardAddOrDeleteCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CircleImageView;
import com.selvovik.member.widget.SimpleButton;

public class BankDetailActivity extends NetworkActivity {

    private PasswordKeypad mKeypad;
    private BindCardItem mBindCardItem;
    /**
     * The card's state arrives as a string, is parsed to an int in initViews, and is compared
     * against these four codes both for the label and for the button.
     */
    private final int REJECTED = -10;//驳回
    private final int PENDING_APPROVE = 0;//待审批
    private final int APPROVED = 10;//已通过
    private final int AUDITING = 15;//审核中.
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_bank_detail_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bank_detail_bank_currency)
    TextView mTvBankCurrency;
    @BindView(R.id.tv_bank_detail_account_name)
    TextView mTvAccountName;
    @BindView(R.id.tv_bank_detail_account_no)
    TextView mTvAccountNo;
    @BindView(R.id.tv_bank_detail_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_bank_detail_state)
    TextView mTvState;
    @BindView(R.id.iv_bank_detail_head)
    CircleImageView mIvHead;
    @BindView(R.id.ll_back_detail)
    LinearLayout llBackDetail;
    @BindView(R.id.btn_bank_detail_confirm)
    SimpleButton mBtnConfirm;
    /**
     * -1 stands for a missing state string and matches none of the four codes, so the label stays
     * empty, the button is hidden and a confirm click does nothing.
     */
    private int state = -1;

    /**
     * The card travels as a serializable extra under the key "bindCardItem", which initViews reads
     * back with the same key; SINGLE_TOP reuses this screen if it is already on top.
     */
    public static void launch(Context context, BindCardItem mBindCardItem) {
        Intent starter = new Intent(context, BankDetailActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("bindCardItem", mBindCardItem);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // This is null when the screen is started without the extra, which the else branch below
        // handles.
        mBindCardItem = (BindCardItem) this.getIntent().getSerializableExtra("bindCardItem");
        mTvTitle.setText(getString(R.string.bank_card_detail));

        if (mBindCardItem != null) {
            mTvBankName.setText(mBindCardItem.getBankName());
            mTvBankCurrency.setText(mBindCardItem.getCurrency());
            mTvAccountName.setText(mBindCardItem.getAccountName());
            mTvAccountNo.setText(mBindCardItem.getAccountNo());

            String bankIcon = mBindCardItem.getBankIcon();
            if (!TextUtils.isEmpty(bankIcon)) {
                Glide.with(this).load(bankIcon).into(mIvHead);
            }
            String stateStr = mBindCardItem.getState();
            // For example, "10" becomes 10, which gives the approved label and a "cancel bind"
            // button, while "15" becomes 15, which gives the auditing label and hides the button.
            state = TextUtils.isEmpty(stateStr) ? -1 : Integer.parseInt(stateStr);
            mTvState.setText(getApproveState(state));

            // Pending and approved cards offer cancelling the binding and rejected cards offer
            // deleting; auditing and unknown states get no action.
            if (PENDING_APPROVE == state || APPROVED == state) {
                mBtnConfirm.setVisibility(View.VISIBLE);
                mBtnConfirm.setText(getString(R.string.cancel_bind));
            } else if (REJECTED == state) {
                mBtnConfirm.setVisibility(View.VISIBLE);
                mBtnConfirm.setText(getString(R.string.delete));
            } else {
                mBtnConfirm.setVisibility(View.GONE);
            }

        } else {
            ToastUtil.messageToast(BankDetailActivity.this, "System error!");
            finish();
        }
        // This runs on both branches, so mKeypad exists before any confirm click can reach
        // onClick.
        tradingPwd();
    }

    /**
     * Any code other than the four, such as -1 or 5, returns an empty string and leaves the state
     * text blank.
     */
    private String getApproveState(int state) {
        String stateStr = "";
        switch (state) {
            case APPROVED:
                stateStr = getString(R.string.approved);
                break;
            case AUDITING:
                stateStr = getString(R.string.auditing);
                break;
            case PENDING_APPROVE:
                stateStr = getString(R.string.pending_approve);
                break;
            case REJECTED:
                stateStr = getString(R.string.reject);
                break;
        }
        return stateStr;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_bank_detail_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_bank_detail_confirm:
                // This re-checks the same three states that made the button visible, so the keypad
                // opens only where an action was offered.
                if (PENDING_APPROVE == state || APPROVED == state || REJECTED == state) {
                    mKeypad.show(getSupportFragmentManager(), "");
                }
                break;

        }
    }

    private void tradingPwd() {
        mKeypad = new PasswordKeypad();
        // The keypad is set to expect six digits.
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            // When entry is complete, the card uid and the typed password go to deleteBindCard,
            // and its answer returns through callback below, which drives this same keypad.
            @Override
            public void onInputCompleted(CharSequence password) {
                //request remove bank card
                new BankPersenter().deleteBindCard(mBindCardItem.getUid(), password.toString(), callback);
            }

            // The keypad is dismissed first, then result code 1 is recorded and the screen closes,
            // leaving the card list behind it.
            @Override
            public void onPasswordCorrectly() {
                mKeypad.dismiss();
                setResult(1);
                finish();
            }

            // This opens phone verification for the current user, using the phone code and number
            // stored in PreferenceUtil and the fixed flag and type values. Its result returns
            // under request code 10003.
            @Override
            public void onForgetPassword() {
                Intent i = new Intent(BankDetailActivity.this, VerifyPhoneActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                i.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                i.putExtra("flag", "2");
                i.putExtra("verify_code_type", 3);
                BankDetailActivity.this.startActivityForResult(i, 10003);
            }

            // Cancelling only closes the keypad; no delete request is sent.
            @Override
            public void onCancel() {
                mKeypad.dismiss();
            }
        });
    }

    /**
     * The same callback object serves every delete request from this screen and assumes mKeypad is
     * already built.
     */
    private IBindCardAddOrDeleteCallback callback = new IBindCardAddOrDeleteCallback() {
        @Override
        public void onSuccess() {
            // Success is shown inside the keypad with the success text, not by closing the screen
            // here.
            mKeypad.setPasswordState(true, getString(R.string.success));
        }

        @Override
        public void onFailed(int errCode, String msg) {
            // The message resource is looked up before branching but is used only on the
            // wrong-password branch.
            int resId = AppUtil.getErrorMessageResId(BankDetailActivity.this, errCode);
            //wrong trading password: the keypad shows the error itself
            if (errCode == 11030) {
                mKeypad.setPasswordState(false, getString(resId));
            } else {
                // For any other error the keypad is closed first, then the base class's onFailed
                // runs and a hint is shown anchored on llBackDetail.
                mKeypad.dismiss();
                BankDetailActivity.this.onFailed(errCode, msg);
                AppUtil.errorHint(BankDetailActivity.this, errCode, llBackDetail, msg);
            }

        }

        // The loading hooks do nothing, so the keypad is the only feedback while a request is
        // running.
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {

        }
    };

    /**
     * This supplies this screen's layout resource to NetworkActivity.
     */
    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_bank_detail;
    }
}
