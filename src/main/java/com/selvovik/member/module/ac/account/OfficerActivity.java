/*
 * Shows the user's assigned credit officer and lets the user phone them. When the views are set
 * up, the contact button is disabled and the officer is requested through UserPersenter. The
 * shared callback fills in name, position, number and photo, and enables the button only when a
 * phone number came back. The stored mOfficerBean is what the contact click later reads. Loading
 * and failure events are passed back to the NetworkActivity base, which drives the loading
 * indicator and error handling.
 */
package com.selvovik.member.module.ac.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.OfficerBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CircleImageView;
import com.selvovik.member.widget.SimpleButton;

public class OfficerActivity extends NetworkActivity {
    @BindView(R.id.ll_officer_layout)
    LinearLayout llOfficerLayout;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_officer_head_icon)
    CircleImageView ivHeadIcon;
    @BindView(R.id.tv_officer_name)
    TextView tvOfficerName;
    @BindView(R.id.tv_officer_position)
    TextView tvPosition;
    @BindView(R.id.tv_officer_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.btn_officer_contact)
    SimpleButton mBtnContract;
    /**
     * Null until a non-null bean arrives in onSuccess; the click handler checks it, so a tap
     * before the response does nothing.
     */
    private OfficerBean mOfficerBean;


    public static void launch(Context context) {
        context.startActivity(new Intent(context,OfficerActivity.class));
    }


    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_officer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        this.mTvTitle.setText(getString(R.string.officer));
        this.mBtnContract.setEnabled(false);
        new UserPersenter().getCreditOfficer(callback);
    }

    @OnClick({R.id.btn_topbar_left,R.id.btn_officer_contact})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_officer_contact:
                // Checked again even though the button is only enabled with a number, so a null
                // bean or a blank number never reaches the dialer call.
                if(mOfficerBean!=null&&!TextUtils.isEmpty(mOfficerBean.getMobile_phone())){
                    AppUtil.callPhone(this, mOfficerBean.getMobile_phone());
                }
                break;
            default:
                break;
        }

    }

    /**
     * Receives the officer request started in initViews; each event either updates this screen or
     * hands off to the activity's own NetworkActivity handlers.
     */
    private IHttpBeanCallback callback = new IHttpBeanCallback<OfficerBean>() {

        @Override
        public void onSuccess(OfficerBean bean) {
            if (bean != null) {
                OfficerActivity.this.mOfficerBean = bean;
                tvOfficerName.setText(isNull(mOfficerBean.getUser_name()));
                tvPosition.setText(isNull(mOfficerBean.getUser_position()));
                // Only a known phone number can be shown and called
                if(!TextUtils.isEmpty(mOfficerBean.getMobile_phone())){
                    tvContactNumber.setText(mOfficerBean.getMobile_phone());
                    mBtnContract.setEnabled(true);
                }
                String headIcon = mOfficerBean.getUser_image();
                // The image is loaded only for a non-empty value; otherwise the view keeps
                // whatever image the layout gives it.
                if (!TextUtils.isEmpty(headIcon)) {
                        Glide.with(OfficerActivity.this)
                                .load(isNull(headIcon))
                                .into(ivHeadIcon);
                    }
            } else {
                ToastUtil.messageToastLong(OfficerActivity.this, getResources().getString(R.string.no_officer_infor));
            }

        }

        @Override
        public void onShowLoading() {
            OfficerActivity.this.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            OfficerActivity.this.onHideLoading();
        }

        @Override
        public void onFailed(int status, String tips) {
            // The base class handles the status first; errorHint then shows the message against
            // llOfficerLayout as the host view.
            OfficerActivity.this.onFailed(status, tips);
            AppUtil.errorHint(OfficerActivity.this, status, llOfficerLayout, tips);
        }
    };

    /**
     * Turns missing text into an empty string so the views never show a literal "null". For
     * example, null, "" and "NULL" all give "", while "Ann" is returned unchanged. The "null" test
     * ignores case.
     */
    private String isNull(String text) {
        if (!TextUtils.isEmpty(text) && !"null".equalsIgnoreCase(text)) {
            return text;
        } else {
            return "";
        }
    }
}
