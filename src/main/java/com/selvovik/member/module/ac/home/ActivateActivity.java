/*
 * Shows the account activation checklist. Each time the screen resumes it asks UserPersenter for
 * the activation data, sets one status icon per check item, caches the phone, fingerprint and
 * ID-card states, and loads the stored ID-card photos. Tapping a row opens the screen for that
 * item. The cached states decide which ID-card screen opens and are passed to the phone and
 * fingerprint prompts. The avatar row first asks whether an avatar was submitted, then picks a
 * screen from that answer, while loading indicators and errors go through the NetworkActivity base
 * class.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.ActivateBean;
import com.selvovik.member.bean.AvatarVerifyBean;
import com.selvovik.member.module.ac.AvatarVerifyActivity;
import com.selvovik.member.module.ac.account.password.trading.TradingPasswordActivity;
import com.selvovik.member.module.ac.account.userinfo.FingerprintEntryPrompt;
import com.selvovik.member.module.ac.account.userinfo.HeadActivity;
import com.selvovik.member.module.ac.account.userinfo.UpdateUserAccountActivity;
import com.selvovik.member.module.ac.loan.verfication.PersonalFileAddActivity;
import com.selvovik.member.module.ac.loan.verfication.PersonalFileDetailActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.List;

/**
 * 激活账号界面
 */
public class ActivateActivity extends NetworkActivity {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rl_activate_page)
    RelativeLayout mRlActivate;
    @BindView(R.id.iv_activate_account_state)
    ImageView ivAccountState;
    @BindView(R.id.iv_activate_avatar_state)
    ImageView ivAvatarState;
    @BindView(R.id.iv_activate_id_card_state)
    ImageView ivIdCardState;
    @BindView(R.id.iv_activate_trading_pwd_state)
    ImageView ivTradingPwdState;
    @BindView(R.id.iv_activate_phone_number_state)
    ImageView ivPhoneState;
    @BindView(R.id.iv_activate_fingerprint_state)
    ImageView ivFingerprintState;
    //身份证
    @BindView(R.id.iv_activate_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_activate_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.iv_activate_id_card_handheld)
    ImageView ivIdCardHandheld;

    /**
     * These three states start at -1 and are overwritten only by a successful load. A tap before
     * the first response arrives, or after a response that lacks the item, uses -1 or the last
     * loaded value.
     */
    private int idCardState = -1;         //身份证状态
    private int fingerprintState = -1;//指纹
    private int phoneState = -1;//手机号信息

    /**
     * Starts this screen; with FLAG_ACTIVITY_SINGLE_TOP an instance already at the top of the task
     * is reused instead of stacking a second one.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ActivateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Light status bar styling is only requested on API level M and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppUtil.setAndroidNativeLightStatusBar(this, true);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_activate;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not just on creation, makes the icons reflect changes made in
        // the screens this one opens once the user comes back.
        getActivateStateDate();
    }

    @Override
    protected void initViews() {
    }

    /**
     * 获取账号激活状态
     */
    private void getActivateStateDate() {
        // A new presenter is made for each request. A null bean is ignored, which leaves the
        // previous icons in place.
        new UserPersenter().getActivateData(new IHttpBeanCallback<ActivateBean>() {

            @Override
            public void onSuccess(ActivateBean bean) {
                if (bean != null) {
                    setActivateView(bean);
                }
            }

            @Override
            public void onShowLoading() {
                // The qualified super call reaches NetworkActivity's own loading handling; a plain
                // super inside the anonymous callback would refer to the callback's supertype
                // instead.
                ActivateActivity.super.onShowLoading();

            }

            @Override
            public void onHideLoading() {
                ActivateActivity.super.onHideLoading();

            }

            @Override
            public void onFailed(int errorCode, String message) {
                // Base failure handling runs first, then the error hint is shown anchored to the
                // page's root layout.
                ActivateActivity.super.onFailed(errorCode, message);
                AppUtil.errorHint(ActivateActivity.this, errorCode, mRlActivate, message);
            }
        });
    }

    /**
     * 根据是否激活设置显示
     */
    private void setActivateView(ActivateBean bean) {
        // Items are matched by check_item. Unknown keys are skipped, and rows whose item is absent
        // keep their current icon. Only the phone and fingerprint states are cached here for use
        // by clicks.
        List<ActivateBean.ActivateListBean> activate_list = bean.getActivate_list();
        if (activate_list != null && activate_list.size() > 0) {
            for (ActivateBean.ActivateListBean activateItem : activate_list) {
                String check_item = activateItem.getCheck_item();
                switch (check_item) {
                    case "login_account"://登录账号
                        setActivateState(ivAccountState, activateItem.getState());
                        break;
                    case "avatar"://头像
                        setActivateState(ivAvatarState, activateItem.getState());
                        break;
                    case "id_card"://身份证
                        setActivateState(ivIdCardState, activateItem.getState());
                        break;
                    case "trading_password"://交易密码
                        setActivateState(ivTradingPwdState, activateItem.getState());
                        break;
                    case "phone"://手机号
                        phoneState = activateItem.getState();
                        setActivateState(ivPhoneState, activateItem.getState());
                        break;
                    case "fingerprint"://指纹
                        fingerprintState = activateItem.getState();
                        setActivateState(ivFingerprintState, activateItem.getState());
                        break;
                }

            }
        }

        // Without cert_info the method stops here, so idCardState keeps its earlier value and no
        // photos load. Example: a first response with no cert_info leaves idCardState at -1, so
        // tapping the ID-card row opens the add screen.
        ActivateBean.CertInfoBeam cert_info = bean.getCert_info();
        if (cert_info == null) return;
        idCardState = cert_info.getVerify_state();
        // Each image key picks one of the three photo views and other keys are ignored. If a key
        // appears twice, the later URL loads over the earlier one.
        if (cert_info.getImg_list() != null && cert_info.getImg_list().size() > 0) {

            for (ActivateBean.CertInfoBeam.ImgListBean imgItem : cert_info.getImg_list()) {
                String image_key = imgItem.getImage_key();
                switch (image_key) {
                    case "id_front"://正面
                        Glide.with(this).load(AppUtil.loadUpYunImage(imgItem.getImage_url(), ""))
                                .into(ivIdCardFront);
                        break;
                    case "id_back"://反面
                        Glide.with(this).load(AppUtil.loadUpYunImage(imgItem.getImage_url(), ""))
                                .into(ivIdCardBack);
                        break;
                    case "id_handheld": //手持照
                        Glide.with(this).load(AppUtil.loadUpYunImage(imgItem.getImage_url(), ""))
                                .into(ivIdCardHandheld);
                        break;
                }
            }
        }
    }

    /**
     * 根据审核状态设置图标
     */
    private void setActivateState(ImageView ivState, int state) {
        // Maps review states to icons: 0 or 10 shows the in-review icon, 20 or 110 the rejected
        // icon, and 100 the passed icon. -1 and any unlisted value, such as 50, fall back to the
        // no-data icon.
        switch (state) {
            case -1://无数据
                ivState.setImageResource(R.drawable.audit_no_data2);
                break;
            case 0://审核中
            case 10:
                ivState.setImageResource(R.drawable.audit_ing);
                break;
            case 20://审核未通过
            case 110:
                ivState.setImageResource(R.drawable.audit_not_through);
                break;
            case 100://审核通过
                ivState.setImageResource(R.drawable.audit_through);
                break;
            default:
                ivState.setImageResource(R.drawable.audit_no_data2);
                break;
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.ll_activate_account,
            R.id.ll_activate_avatar, R.id.ll_activate_id_card,
            R.id.rl_activate_trading_pwd, R.id.rl_activate_phone, R.id.rl_activate_fingerprint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_activate_account://修改登录账号
                UpdateUserAccountActivity.launch(ActivateActivity.this);
                break;
            case R.id.ll_activate_avatar://头像认证
                // The avatar row does not open a screen directly; the result arrives in
                // avatarVerifyCallback, which chooses the screen.
                new UserPersenter().getAvatarIsSubmitRequest(avatarVerifyCallback);
                break;
            case R.id.ll_activate_id_card://身份证认证
                // -1 means no ID-card verification state was loaded, so the add screen opens; any
                // other value opens the detail screen with that state.
                if (idCardState == -1) {
                    PersonalFileAddActivity.launch(this, null, true);
                } else {
                    PersonalFileDetailActivity.launch(this, null, true, idCardState);
                }
                break;
            case R.id.rl_activate_trading_pwd://交易密码设置
                TradingPasswordActivity.launch(this);

                break;
            case R.id.rl_activate_phone: //手机号
                // Phone and fingerprint share one prompt screen. They are told apart by the mode
                // argument, 2 here and 1 for fingerprint, and each gets its cached state.
                FingerprintEntryPrompt.launch(this, 2, phoneState);

                break;
            case R.id.rl_activate_fingerprint://指纹验证
                FingerprintEntryPrompt.launch(this, 1, fingerprintState);

                break;
        }
    }

    /**
     * A single field-level callback is reused by every tap on the avatar row.
     */
    IHttpBeanCallback<AvatarVerifyBean> avatarVerifyCallback = new IHttpBeanCallback<AvatarVerifyBean>() {

        @Override
        public void onSuccess(AvatarVerifyBean bean) {
            // A null result opens HeadActivity; otherwise the bean is handed to
            // AvatarVerifyActivity under the "verifyBean" extra key.
            if (bean == null) {
                HeadActivity.launch(ActivateActivity.this);
            } else {
                Intent intent = new Intent(ActivateActivity.this, AvatarVerifyActivity.class);
                intent.putExtra("verifyBean", bean);
                ActivateActivity.this.startActivity(intent);
            }
        }

        @Override
        public void onShowLoading() {
            ActivateActivity.super.onShowLoading();

        }

        @Override
        public void onHideLoading() {
            ActivateActivity.super.onHideLoading();

        }

        @Override
        public void onFailed(int errorCode, String message) {
            // Failure handling is the same as for the activation-data request: base handling, then
            // the hint on the root layout.
            ActivateActivity.super.onFailed(errorCode, message);
            AppUtil.errorHint(ActivateActivity.this, errorCode, mRlActivate, message);
        }
    };
}
