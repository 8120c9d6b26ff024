/*
 * Lets the user pick a new residence address and submit it. launch passes the current address as
 * an extra; initViews shows it, or a "not set" text when it is empty. Tapping the new-address text
 * opens SelectAddressActivity, and a matching result in onActivityResult fills the SignUpMember
 * held by this screen. Confirm sends that object through UserPersenter only when its full address
 * is non-empty, and the screen closes on success.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.AddressSelectBean;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.module.ac.loan.address.SelectAddressActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;

import java.util.List;

public class UpdateUserAddressActivity extends NetworkActivity {

    @BindView(R.id.ll_user_address_update)
    LinearLayout llUserAddressUpdate;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_address_current_address)
    TextView tvCurrentAddress;
    /**
     * Used only for display; it plays no part in what gets submitted.
     */
    private String currentAddress;

    @BindView(R.id.tv_address_new_address)
    TextView tvNewAddress;

    /**
     * Created in initViews, filled in onActivityResult and sent on confirm. Its full address stays
     * unset until a selection arrives, which is what gates the confirm button.
     */
    private SignUpMember mSignUpMember;

    public static void launch(Context context, String address) {
        Intent intent = new Intent(context, UpdateUserAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentAddress", address);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_update_address;
    }

    @Override
    protected void initViews() {
        currentAddress = getIntent().getStringExtra("currentAddress");
        mTvTitle.setText(R.string.address);
        // Both null and an empty extra fall back to the "not set" text.
        tvCurrentAddress.setText(TextUtils.isEmpty(currentAddress) ? getString(R.string.not_setting) : currentAddress);

        mSignUpMember = new SignUpMember();
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_address_new_address,R.id.btn_address_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_address_new_address:
                SelectAddressActivity.launch(this);
                break;
            case R.id.btn_address_confirm:
                // Only the full address is checked here. The four ids may still be unset if the
                // result list had fewer than four entries.
                if (!TextUtils.isEmpty(mSignUpMember.getFull_address())) {
                    changeResidenceAddress();
                } else {
                    ToastUtil.messageToastLong(this, getResources().getString(R.string.select_address));
                }

                break;
        }
    }


    private void changeResidenceAddress(){
        UserPersenter userPersenter = new UserPersenter();
        userPersenter.changeResidenceAddress(mSignUpMember, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToastLong(UpdateUserAddressActivity.this, getResources().getString(R.string.success));
                finish();
            }

            @Override
            public void onShowLoading() {
                UpdateUserAddressActivity.super.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                UpdateUserAddressActivity.super.onHideLoading();
            }

            @Override
            public void onFailed(int code, String errorHint) {
                UpdateUserAddressActivity.super.onFailed(code, errorHint);
                // Base failure handling runs first, then an error hint is shown against the root
                // layout. The selected address is kept, so confirm can be pressed again.
                AppUtil.errorHint(UpdateUserAddressActivity.this,code,llUserAddressUpdate,errorHint);
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10003 together with result code 1 is handled. Any other result, or a
        // null intent, leaves mSignUpMember unchanged.
        if (requestCode == 10003 && resultCode == 1) {//处理内容
            if (data == null) {
                return;
            }
            String id1, id2, id3, id4;
            List<AddressSelectBean> addressBeanList = (List<AddressSelectBean>) data.getSerializableExtra("addSelectResultList");
            // The four ids come from the first four list entries in order. If the list is missing
            // or shorter, the ids keep their earlier values, while the text fields below are still
            // overwritten.
            if (addressBeanList != null && addressBeanList.size() >= 4) {
                id1 = addressBeanList.get(0).getUid();
                id2 = addressBeanList.get(1).getUid();
                id3 = addressBeanList.get(2).getUid();
                id4 = addressBeanList.get(3).getUid();
                mSignUpMember.setId1(id1);
                mSignUpMember.setId2(id2);
                mSignUpMember.setId3(id3);
                mSignUpMember.setId4(id4);
            }
            String group = data.getStringExtra("group");
            String street = data.getStringExtra("street");
            String no = data.getStringExtra("no");
            String fullAddress = data.getStringExtra("fullAddress");
            mSignUpMember.setAddress_group(group);
            mSignUpMember.setStreet(street);
            mSignUpMember.setHouse_no(no);
            mSignUpMember.setFull_address(fullAddress);
            // The coordinates are reset on every new selection, so none carry over from an earlier
            // choice.
            mSignUpMember.setResidence_x("");
            mSignUpMember.setResidence_y("");
            // If the full-address extra is absent, the label shows nothing and confirm keeps
            // asking for a selection.
            tvNewAddress.setText(fullAddress);
        }

    }
}
