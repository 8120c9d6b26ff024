/*
 * Builds a top-up screen: launch starts it with a title extra, and initViews shows that title, a
 * zero balance, and the stored phone code and number. The single click handler covers the back
 * button, the country label and six amount radio buttons. Picking an amount stores its value in
 * mAmount and checks only that button through setChecked, so exactly one amount appears selected.
 * The country label opens a CountryDialog that is created once and reused, and its result is
 * written into the label.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.dialog.CountryDialog;

/**
 * The ButterKnife fields below are filled by TopUpActivity_ViewBinding, which requires every
 * listed id to exist in the layout returned by getLayoutId2.
 */
public class TopUpActivity extends BaseActivity {
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_top_up_country)
    TextView mTvCountry;
    @BindView(R.id.edit_top_up_phone_number)
    EditText mEditPhoneNumber;
    @BindView(R.id.tv_top_up_phone_hint)
    TextView mTvPhoneHint;
    @BindView(R.id.tv_top_up_balance)
    TextView mTvBanance;
    @BindView(R.id.iv_top_up_phone_contact)
    ImageView mIvPhoneContact;
    @BindView(R.id.btn_top_up_amount_1)
    RadioButton mBtnAmount1;
    @BindView(R.id.btn_top_up_amount_2)
    RadioButton mBtnAmount2;
    @BindView(R.id.btn_top_up_amount_5)
    RadioButton mBtnAmount5;
    @BindView(R.id.btn_top_up_amount_10)
    RadioButton mBtnAmount10;
    @BindView(R.id.btn_top_up_amount_20)
    RadioButton mBtnAmount20;
    @BindView(R.id.btn_top_up_amount_50)
    RadioButton mBtnAmount50;

    /**
     * Created on the first country tap and kept for later taps, so the same dialog instance is
     * shown again.
     */
    private CountryDialog mCountryDialog;
    /**
     * Holds 1, 2, 5, 10, 20 or 50 once an amount button has been tapped, and 0 before that.
     */
    private int mAmount = 0;

    /**
     * The title travels under the extra key "mTitle", which initViews reads back.
     * FLAG_ACTIVITY_SINGLE_TOP keeps a launch from stacking a second copy when this screen is
     * already on top.
     */
    public static void launch(Context mContext, String mTitle) {
        Intent intent = new Intent(mContext, TopUpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mTitle", mTitle);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_top_up;
    }

    @Override
    protected void initViews() {
        String mTitle = getIntent().getStringExtra("mTitle");
        mTvTitle.setText(mTitle);
        // The balance always starts as the label followed by 0.00, and nothing in this class
        // changes it afterwards.
        mTvBanance.setText(getString(R.string.balance_colon) + " 0.00");
        //默认代入phone number
        String phoneCode = PreferenceUtil.getInstance().getCurUserPhoneCode();
        String phone = PreferenceUtil.getInstance().getCurUserPhone();
        // Stored values may be empty or the literal text "null". In either case the country label
        // and phone field are left as the layout defines them.
        if (!TextUtils.isEmpty(phoneCode) && !"null".equals(phoneCode)) {
            mTvCountry.setText("+" + phoneCode);
        }
        if (!TextUtils.isEmpty(phone) && !"null".equals(phone)) {
            // The stored number is shown through FormatUtil.formatPhoness, and the hint switches
            // to say it is the user's own number.
            mEditPhoneNumber.setText(FormatUtil.formatPhoness(phone));
            mTvPhoneHint.setText(getString(R.string.my_phone_number));
        }
    }


    @OnClick({R.id.btn_topbar_left, R.id.tv_top_up_country, R.id.iv_top_up_phone_contact, R.id.btn_top_up_amount_1
            , R.id.btn_top_up_amount_2, R.id.btn_top_up_amount_5, R.id.btn_top_up_amount_10, R.id.btn_top_up_amount_20
            , R.id.btn_top_up_amount_50})
    public void onClick(View view) {
        // Each amount case stores its value and then unchecks every other amount button. This
        // makes the six RadioButtons behave as one group even though each is handled separately.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_top_up_country:
                selecterPhoneCode();
                break;
            case R.id.iv_top_up_phone_contact:
                break;
            case R.id.btn_top_up_amount_1:
                mAmount = 1;
                setChecked(true, false, false, false, false, false);
                break;
            case R.id.btn_top_up_amount_2:
                mAmount = 2;
                setChecked(false, true, false, false, false, false);
                break;
            case R.id.btn_top_up_amount_5:
                mAmount = 5;
                setChecked(false, false, true, false, false, false);
                break;
            case R.id.btn_top_up_amount_10:
                mAmount = 10;
                setChecked(false, false, false, true, false, false);
                break;
            case R.id.btn_top_up_amount_20:
                mAmount = 20;
                setChecked(false, false, false, false, true, false);
                break;
            case R.id.btn_top_up_amount_50:
                mAmount = 50;
                setChecked(false, false, false, false, false, true);
                break;
            default:
                break;
        }
    }

    /**
     * The parameters map in order to the 1, 2, 5, 10, 20 and 50 buttons, and callers pass exactly
     * one true. For example, tapping the 10 button calls setChecked(false, false, false, true,
     * false, false), so only mBtnAmount10 ends up checked.
     */
    private void setChecked(boolean isChecked1, boolean isChecked2, boolean isChecked3, boolean isChecked4, boolean
            isChecked5, boolean isChecked6) {
        mBtnAmount1.setChecked(isChecked1);
        mBtnAmount2.setChecked(isChecked2);
        mBtnAmount5.setChecked(isChecked3);
        mBtnAmount10.setChecked(isChecked4);
        mBtnAmount20.setChecked(isChecked5);
        mBtnAmount50.setChecked(isChecked6);
    }

    private void selecterPhoneCode() {
        if (mCountryDialog == null) {
            mCountryDialog = new CountryDialog(this);
        }
        // A listener is passed on every open. Its result string is written to the country label as
        // given, without the + prefix that initViews adds.
        mCountryDialog.setListener(new CountryDialog.selecterCountryListener() {
            @Override
            public void onResult(String country_number) {
                mTvCountry.setText(country_number);
            }
        });
        mCountryDialog.show();
    }
}
