/*
 * Shows the status of one item, fingerprint or phone, chosen by the extras passed to launch.
 * initViews reads the type and state, then sets the title, an image and a text. State 100 gets a
 * success image plus a confirmation or a masked number. Any other state gets a no-data image and
 * message. A type other than 1 or 2 leaves the views as the layout defines them.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.PreferenceUtil;

/**
 * 指纹录入提示
 */

public class FingerprintEntryPrompt extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_fingerprint_audit)
    ImageView ivFingerprint;
    @BindView(R.id.tv_fingerprint_audit)
    TextView tvFingerprint;

    /**
     * Both are filled from the intent in initViews and fall back to -1 when the extra is absent.
     */
    private int mType;
    private int mState;

    /**
     * Extras are stored under the keys "mType" and "mState", which initViews reads back.
     */
    public static void launch(Context context, int mType, int mState) {
        Intent intent = new Intent(context, FingerprintEntryPrompt.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mType", mType);
        intent.putExtra("mState", mState);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A missing extra yields -1, which matches neither type branch.
        mType = intent.getIntExtra("mType", -1);
        mState = intent.getIntExtra("mState", -1);
        //type:1,指纹 2,电话
        if (mType == 1) {
            mTvTitle.setText(getResources().getString(R.string.fingerprint));
            if (mState == 100) {//mState：100,启用
                ivFingerprint.setImageResource(R.drawable.fingerprint_audit_success);
                tvFingerprint.setText(getResources().getString(R.string.activate_fingerprint));
            } else {
                ivFingerprint.setImageResource(R.drawable.fingerprint_audit_no_data);
                tvFingerprint.setText(getResources().getString(R.string.fingerprint_not_enter));
            }
        } else if (mType == 2) {
            mTvTitle.setText(getResources().getString(R.string.phone));
            if (mState == 100) {
                ivFingerprint.setImageResource(R.drawable.phone_audit_success);
                String phone = PreferenceUtil.getInstance().getCurUserPhone();
                int phoneLength = phone.length();
                String phoneFour =phone;
                // Only the last four characters are shown: a stored phone of 13812345678 gives
                // 5678, while a phone of four characters or fewer is shown whole.
                if (phoneLength > 4) {
                    phoneFour = phone.substring(phoneLength - 4, phoneLength);
                }
                // With a phone code of 86 and the number above, the text reads TEL:+86****5678.
                tvFingerprint.setText("TEL:+" + PreferenceUtil.getInstance().getCurUserPhoneCode() +
                        "****" + phoneFour);
            } else {
                ivFingerprint.setImageResource(R.drawable.phone_audit_no_data);
                tvFingerprint.setText(getResources().getString(R.string.phone_not_get));
            }
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_fingerprint_enter_prompt;
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
        }
    }
}
