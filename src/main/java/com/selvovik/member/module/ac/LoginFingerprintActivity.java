/*
 * Offers fingerprint login for the stored user. initViews fills the header with the saved phone
 * and avatar, checks that an encrypted fingerprint password was saved and that the device runs
 * Android M or later, then builds a FingerprintHelper that reports back through the
 * SimpleAuthenticationCallback methods. A successful scan sends the stored fingerprint password to
 * UserPersenter.userFingerprintLogin, whose IUserLoginCallback result either opens MainActivity or
 * falls back to Login1Activity. onPause and onResume stop and restart authentication through the
 * authPaused flag, and a Handler restarts the scanning animation two seconds after a failed match.
 * The top-right button opens a popup for switching to password or gesture login.
 */
package com.selvovik.member.module.ac;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.bean.User;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.fingerprint.FingerprintData;
import com.selvovik.member.fingerprint.FingerprintHelper;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IUserLoginCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.CommonAnimationUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.utils.PreferenceUtil;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginFingerprintActivity extends NetworkActivity implements View.OnClickListener, FingerprintHelper.SimpleAuthenticationCallback, IUserLoginCallback {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_fingerprint_login_head)
    ImageView mIvHead;
    @BindView(R.id.tv_fingerprint_login_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_fingerprint_login_error_tip)
    TextView mTvErrorTip;
    @BindView(R.id.iv_fingerprint_login_fingerprint)
    ImageView mIvFingerprint;
    @BindView(R.id.layout_linear_layout)
    LinearLayout mLinearLayout;

    /**
     * Stays null when no fingerprint password is saved or the device is below Android M, which is
     * why onPause and onResume test it before use.
     */
    private FingerprintHelper fingerprint;
    /**
     * Built on the first tap of the more button and reused on later taps.
     */
    private PopupWindow popupWindow;
    private ListView mChooseListView;

    private CommonAnimationUtil commonAnimationUtil;

    private final String TAG = "LoginFingerprintActivit";
    /**
     * Empty means fingerprint login was never set up; initViews then shows a dialog that closes
     * the page and skips all helper setup.
     */
    private String encrypted;//获取密码字符串
    /**
     * Set only when onPause stops an existing helper, so onResume restarts authentication after a
     * real pause and not on the first resume.
     */
    private boolean authPaused;

    /**
     * Message what 1 restarts the scanning animation; onAuthenticationFail sends it with a 2000 ms
     * delay so the failure icon stays visible first.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startScanning();
            }
        }

    };

    /**
     * SINGLE_TOP reuses an instance already at the top of the task instead of stacking a second
     * fingerprint page.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginFingerprintActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_fingerprint_login;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.finger_login));
        mBtnLeft.setVisibility(View.GONE);
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.more_point);
        mTvErrorTip.setText(getResources().getString(R.string.fingerprint_auth_init_tip));
        // The current user must be non-null here, because its member icon is read without a check.
        User user = GlobalModel.getInstance().getCurUser();
        mTvPhone.setText(FormatUtil.formatPhone(PreferenceUtil.getInstance().getCurUserPhoneId()));
        String entity = user.getMemberIcon();
        // The icon string may hold the literal text null, which is treated like an empty value and
        // shows the default head image.
        if (TextUtils.isEmpty(entity) || "null".equals(entity)) {
            mIvHead.setImageResource(R.drawable.account_head);
        } else {
            Glide.with(this).load(entity).into(mIvHead);
        }

        encrypted = PreferenceUtil.getInstance().getFingerprintPassword();
        if (android.text.TextUtils.isEmpty(encrypted)) {
            showRetryErrorDialog(getResources().getString(R.string.not_entry_fingerprint), true);
            return;
        }

        // commonAnimationUtil is created only in this branch; onAuthenticationFail can use it
        // safely because a helper, and so any callback, exists only under the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            commonAnimationUtil = new CommonAnimationUtil(this);
            startScanning();
        } else {
            showRetryErrorDialog(getResources().getString(R.string.not_support_fingerprint), false);
        }

        // initFingerprint runs after the scanning animation has started, so the animation is
        // already visible when authentication begins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initFingerprint();
        }
    }

    /**
     * The cast holds only while this resource is an animation-list drawable; any other drawable
     * here would throw ClassCastException.
     */
    private void startScanning() {
        mIvFingerprint.setImageResource(R.drawable.common_fingerprint_scanning_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) mIvFingerprint.getDrawable();
        animationDrawable.start();
    }

    /**
     * With exitCurrentPage true, acknowledging the dialog finishes the activity; with false the
     * page stays open so the user can switch login method.
     */
    private void showRetryErrorDialog(String str, final boolean exitCurrentPage) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle(getResources().getString(R.string.tips));
        dialog.setMessage(str);
        dialog.setNegativeButton(getResources().getString(R.string.know), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (exitCurrentPage) LoginFingerprintActivity.this.finish();
            }
        });

        dialog.create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enrolment is checked again because the user may have removed fingerprints in system
        // settings while the page was paused.
        if (authPaused && fingerprint != null && fingerprint.hasEnrolledFingerprints()) {
            authPaused = false;
            fingerprint.authenticate();
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages keeps the delayed restart of message 1 from touching views
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initFingerprint() {
        // The helper is assigned before the enrolment check, so it is non-null even when nothing
        // is enrolled; the callback and the encrypted text are set only in the enrolled branch.
        fingerprint = new FingerprintHelper(this, "KEY");
        if (!fingerprint.hasEnrolledFingerprints()) {
            showNoEnrolledDialog();
        } else {
            fingerprint.setmCallBack(this);
            fingerprint.setDecrypt(encrypted);
            fingerprint.authenticate();
        }
    }

    /**
     * Cancel only closes the dialog; Setting opens the system fingerprint settings and then closes
     * it.
     */
    private void showNoEnrolledDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle(getResources().getString(R.string.tips));
        dialog.setMessage(getResources().getString(R.string.fingerprint_no_enrolled));
        dialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.setPositiveButton(getResources().getString(R.string.setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FingerprintHelper.openFingerPrintSetting(LoginFingerprintActivity.this);
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the sensor while the page is hidden and records the pause so onResume knows to
        // restart.
        if (fingerprint != null) {
            fingerprint.stopAuthenticate();
            authPaused = true;
        }
    }

    /**
     * The login request sends the trimmed fingerprint password from preferences with an empty
     * second argument; the reply arrives in onUserLoginSuccess or onUserLoginFailed.
     */
    @Override
    public void onAuthenticationSucceeded(String plainText) {
        mTvErrorTip.setText(getString(R.string.fingerprint_open_success_tip));
        // Stops listening so no further scans arrive while the login request is pending.
        fingerprint.stopAuthenticate();
        mIvFingerprint.setImageResource(R.drawable.common_scanning17);
        UserPersenter userPersenter = new UserPersenter();
        userPersenter.userFingerprintLogin(PreferenceUtil.getInstance().getFingerprintPassword().trim(), "", this);
    }

    @Override
    public void onAuthenticationFail() {
        // Work is posted to the no-argument Handler, created with the activity on the main thread,
        // so the view updates below run there.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // When FingerprintData allows no retry, scanning stops and a dialog is shown;
                // otherwise the tip turns red and shakes, a result icon is shown, and message 1
                // restarts the scanning animation after 2000 ms.
                boolean retry = FingerprintData.canSettingRetry();

                if (!retry) {
                    fingerprint.stopAuthenticate();
                    showRetryErrorDialog(getString(R.string.fingerprint_retry_time_error), false);
                } else {
                    mTvErrorTip.setTextColor(getResources().getColor(R.color.colorRed1));
                    mTvErrorTip.setText(R.string.fingerprint_open_error_tip);
                    commonAnimationUtil.setShakeAnimation(mTvErrorTip);
                    mIvFingerprint.setImageResource(R.drawable.common_scanning_result_success);
                    handler.sendEmptyMessageDelayed(1, 2000);
                }
            }
        });

    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        Log.e(TAG, "onAuthenticationError: ------------------" + errMsgId + "----" + errString);

        // Code 0 is ignored. Any code divisible by 5, for example 5 or 10, stops the helper,
        // records the error time, shows the retry-time dialog and opens gesture login on top of
        // this page; a code such as 7 does nothing here.
        if (errMsgId != 0) {
            if (errMsgId % 5 == 0) {
                fingerprint.stopAuthenticate();
                FingerprintData.recordErrorTime();
                showRetryErrorDialog(getString(R.string.fingerprint_retry_time_error), false);
                LoginGesttureActivity.launch(this);
            }
        }

    }

    @Override
    public void onFingerprintChange() {
        // The page stays open after this dialog, so the user can switch to another login method.
        showRetryErrorDialog(getString(R.string.fingerprint_changed_tip_for_setting), false);
    }

    @Override
    public void onUserLoginSuccess(User user) {
        // Both outcomes finish this page: success opens the main screen with the home title,
        // failure shows the error hint and returns to Login1Activity.
        MainActivity.launch(this, getString(R.string.home));
        finish();
    }

    @Override
    public void onUserLoginFailed(int code, String msg) {
        AppUtil.errorHint(this, code, mLinearLayout, msg);
        Login1Activity.launch(this, false);
        finish();
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right})
    @Override
    public void onClick(View v) {
        // The left button is hidden in initViews, so in practice only the right button reaches
        // this switch.
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                switchUnitWindow(mBtnRight);
                break;
        }
    }

    //切换登录方式弹窗
    private void switchUnitWindow(View view) {
        // Position 0 is always password login; position 1, gesture login, is added only when a
        // gesture password string is saved, so the click handler's case 1 is reachable only then.
        List<PopupWindowBean> mListData = new ArrayList<>();
        PopupWindowBean bean = new PopupWindowBean();
        bean.setDrawableName(R.string.exchange_password_login);
        mListData.add(bean);

        if (!android.text.TextUtils.isEmpty(PreferenceUtil.getInstance().getGesturePasswordString())) {
            PopupWindowBean bean1 = new PopupWindowBean();
            bean1.setDrawableName(R.string.exchange_gesture_login);
            mListData.add(bean1);
        }

        // The popup and its adapter are created only on the first tap and reused afterwards.
        if (popupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupWindowView = layoutInflater.inflate(R.layout.layout_popup_window_list, null);
            mChooseListView = (ListView) popupWindowView.findViewById(R.id.lv_popup_window);
            PopupWindowAdapter popupWindowAdapter = new PopupWindowAdapter(this, mListData, false);
            mChooseListView.setAdapter(popupWindowAdapter);
            popupWindow = new PopupWindow(popupWindowView, (int) MeasureUtils.dp2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Example: on a 1080 px wide display with a 540 px wide popup, xPos is 540 - 270 = 270;
        // showAsDropDown adds it to the anchor's left edge, and the negative 8 dp y offset lifts
        // the popup slightly.
        int xPos = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
        popupWindow.showAsDropDown(view, xPos, -(int) MeasureUtils.dp2px(this, 8));
        // The listener is set again on every show; a choice launches the chosen login screen,
        // dismisses the popup and finishes this page.
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                switch (arg2) {
                    case 0:
                        Login1Activity.launch(LoginFingerprintActivity.this, false);
                        break;

                    case 1:
                        LoginGesttureActivity.launch(LoginFingerprintActivity.this);
                        break;
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                LoginFingerprintActivity.this.finish();
            }
        });
    }

}
