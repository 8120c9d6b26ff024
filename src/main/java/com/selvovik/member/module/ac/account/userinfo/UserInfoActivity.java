/*
 * Shows the signed-in member's profile and routes to the screens that edit it. Each onResume asks
 * UserPersenter for the member's base info by the current user's uid. memberInfoCallback hands the
 * result to refreshData, which fills the avatar, login code, phone, email, grade, state and
 * address views. Because the request repeats on every resume, returning from an edit screen
 * redraws the data. Tapping the avatar sends getAvatarIsSubmitRequest, and avatarVerifyCallback
 * picks the next screen from its answer. Both callbacks pass loading and failure events to the
 * NetworkActivity base and show errors against mUserInfoLayout.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.AvatarVerifyBean;
import com.selvovik.member.bean.MemberBaseInfo;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.AvatarVerifyActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;

import cz.msebera.android.httpclient.util.TextUtils;

public class UserInfoActivity extends NetworkActivity {

    @BindView(R.id.user_info_layout)
    LinearLayout mUserInfoLayout;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_user_info_user_photo)
    ImageView mIvUserInfoPhoto;
    @BindView(R.id.tv_user_info_login_code)
    TextView mTvUserInfoLoginCode;
    @BindView(R.id.tv_user_info_phone)
    TextView mTvUserInfoPhone;
    @BindView(R.id.tv_user_info_email)
    TextView mTvUserInfoEmail;
    @BindView(R.id.tv_user_info_member_grade)
    TextView mTvUserInfoMemberGrade;
    @BindView(R.id.tv_user_info_member_state)
    TextView mTvMemberState;
    @BindView(R.id.tv_user_info_address)
    TextView mTvAddressDetail;

    /**
     * Holds the residence place from the last successful fetch. It stays null until then, which is
     * why the address click passes it through StringUtil.ifNull with an empty-string fallback.
     */
    private String mAddress;

    public static void launch(Context context){
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.user_info));
    }

    /**
     * Assumes GlobalModel holds a current user whose uid can be read. A fresh presenter is created
     * for each request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserPersenter persenter = new UserPersenter();
        persenter.memberBaseInfo(GlobalModel.getInstance().getCurUser().getUid(), memberInfoCallback);
    }

    private void refreshData(MemberBaseInfo member){

        // An icon that is empty, or is the literal text "null" in any letter case, falls back to
        // the bundled account_head drawable. Any other value is loaded by Glide into the photo
        // view.
        if (TextUtils.isEmpty(member.getMemberIcon()) || "null".equalsIgnoreCase(member.getMemberIcon())) {
            mIvUserInfoPhoto.setImageResource(R.drawable.account_head);
        } else {
            Glide.with(this).load(member.getMemberIcon()).into(mIvUserInfoPhoto);
        }

        String userName = member.getLoginCode();
        // 把用户名保存到本地文件中
        if (!StringUtil.isNullOrEmpty(userName)) {
            // A null or empty login code leaves the stored name as it was instead of overwriting
            // it.
            PreferenceUtil.getInstance().saveCurUserName(userName);
        }

        // Each text goes through StringUtil.ifNull with the not_setting string as its fallback.
        // The phone is formatted before the fallback is applied.
        mTvUserInfoLoginCode.setText(StringUtil.ifNull(userName, getString(R.string.not_setting)));
        mTvUserInfoPhone.setText(StringUtil.ifNull(FormatUtil.formatPhone(member.getPhoneId()), getString(R.string.not_setting)));
        mTvUserInfoEmail.setText(StringUtil.ifNull(member.getEmail(), getString(R.string.not_setting)));
        // The grade gets a "Lv " prefix and "0" as its fallback, so a member with no grade reads
        // "Lv 0".
        mTvUserInfoMemberGrade.setText("Lv " + StringUtil.ifNull(member.getMemberGrade(), "0"));
        mAddress = member.getClientResidencePlace();
        mTvAddressDetail.setText(StringUtil.ifNull(mAddress, getString(R.string.not_setting)));
        setMemberState(member.getMember_state());
    }

    /**
     * Maps the state code string to a label. An empty value gives not_setting, and "1", "10",
     * "20", "21" and "100" each select their own string resource. Any other value leaves the
     * label's current text unchanged.
     */
    private void setMemberState(String state){
        if(android.text.TextUtils.isEmpty(state)) {
            mTvMemberState.setText(getString(R.string.not_setting));
        } else if("1".equals(state)){
            mTvMemberState.setText(getString(R.string.member_state_create));
        } else if("10".equals(state)){
            mTvMemberState.setText(getString(R.string.member_state_checked));
        } else if("20".equals(state)){
            mTvMemberState.setText(getString(R.string.member_state_temp_locking));
        } else if("21".equals(state)){
            mTvMemberState.setText(getString(R.string.member_state_system_locking));
        } else if("100".equals(state)){
            mTvMemberState.setText(getString(R.string.member_state_verified));
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.iv_user_info_user_photo, R.id.ll_user_info_login_code, R.id.ll_user_info_email,
                R.id.ll_user_info_max_card, R.id.ll_user_info_address})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_topbar_left) {
            finish();
        } else if (i == R.id.iv_user_info_user_photo) {
            UserPersenter persenter = new UserPersenter();
            persenter.getAvatarIsSubmitRequest(avatarVerifyCallback);
        } else if (i == R.id.ll_user_info_login_code) {
            UpdateUserAccountActivity.launch(this);
        } else if (i == R.id.ll_user_info_address) {
            // The address screen receives the cached mAddress, or an empty string if no fetch has
            // arrived yet.
            UpdateUserAddressActivity.launch(UserInfoActivity.this, StringUtil.ifNull(mAddress, ""));
        } else if (i == R.id.ll_user_info_max_card) {
            UserQrActivity.launch(UserInfoActivity.this);
        }
    }

    /**
     * This callback is created along with the activity instance, so it already exists when
     * onResume starts the first request. The UserInfoActivity.super calls reach the base class's
     * loading and failure handlers from inside the anonymous class.
     */
    IHttpBeanCallback<MemberBaseInfo> memberInfoCallback = new IHttpBeanCallback<MemberBaseInfo>() {
        @Override
        public void onSuccess(MemberBaseInfo memberBaseInfo) {
            refreshData(memberBaseInfo);
        }

        @Override
        public void onShowLoading() {
            UserInfoActivity.super.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            UserInfoActivity.super.onHideLoading();
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            UserInfoActivity.super.onFailed(errorCode, errorMsg);
            AppUtil.errorHint(UserInfoActivity.this, errorCode, mUserInfoLayout, errorMsg);
        }
    };

    IHttpBeanCallback<AvatarVerifyBean> avatarVerifyCallback = new IHttpBeanCallback<AvatarVerifyBean>() {
        @Override
        public void onSuccess(AvatarVerifyBean bean) {

            // A null bean sends the user to HeadActivity. Otherwise the bean travels to
            // AvatarVerifyActivity as the "verifyBean" extra.
            if (bean == null) {
                // 跳转头像界面
                HeadActivity.launch(UserInfoActivity.this);
            } else {
                Intent intent = new Intent(UserInfoActivity.this, AvatarVerifyActivity.class);
                intent.putExtra("verifyBean", bean);
                startActivity(intent);

            }

        }

        @Override
        public void onShowLoading() {
            UserInfoActivity.super.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            UserInfoActivity.super.onHideLoading();
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            UserInfoActivity.super.onFailed(errorCode, errorMsg);
            AppUtil.errorHint(UserInfoActivity.this, errorCode, mUserInfoLayout, errorMsg);
        }
    };

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_user_info;
    }

}
