/*
 * Screen for changing the member's phone number. launch packs a country and a phone number into
 * the intent, and initViews sets the title and reads both values back. Clicks on the back button,
 * the country label and the confirm button reach onClick through the view binding. Choosing the
 * country opens a CountryDialog, whose result is written into the country label.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.widget.dialog.CountryDialog;

/**
 * 修改用户手机号码界面
 */

public class UpdateUserPhoneActivity extends NetworkActivity {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.edit_update_user_phone_number)
    EditText mEditNumber;
    @BindView(R.id.tv_update_user_phone_country)
    TextView mTvCountry;

    private CountryDialog mCountryDialog;

    private String mCountry;
    private String mPhoneNumber;

    /**
     * The extra keys "country" and "phoneNumber" must match the ones read in initViews. With
     * FLAG_ACTIVITY_SINGLE_TOP, an instance already on top of the task is reused rather than a
     * second one being started.
     */
    public static void launch(Context context, String countrys, String phoneNumber) {
        Intent intent = new Intent(context, UpdateUserPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("country", countrys);
        intent.putExtra("phoneNumber", phoneNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.phone));
        mCountry = getIntent().getStringExtra("country");
        mPhoneNumber = getIntent().getStringExtra("phoneNumber");
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_update_user_phone_country, R.id.btn_update_user_phone_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_update_user_phone_country:
                selecterPhoneCode();
                break;
            case R.id.btn_update_user_phone_confirm:
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built on the first call and kept in mCountryDialog, so later taps show the
     * same instance, whose listener still writes into mTvCountry.
     */
    private void selecterPhoneCode(){
        if (null == mCountryDialog) {
            mCountryDialog = new CountryDialog(this, new CountryDialog.selecterCountryListener() {
                @Override
                public void onResult(String country) {
                    mTvCountry.setText(country);
                }
            });
        }
        mCountryDialog.show();
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_user_info_phone;
    }

}
