/*
 * Sets up a fingerprint password for the logged-in user. initViews shows the user's phone and
 * avatar and, on API 23 and above, builds a time-based MD5 string and starts the scanning
 * animation. onResume then creates a FingerprintHelper, checks hardware and enrolled fingerprints,
 * and starts authentication with that string; onPause stops it. On success, the helper's encrypted
 * text is kept and the reset and confirm buttons appear. Confirm sends the text through
 * UserPersenter, whose success callback closes the screen and whose failure callback shows an
 * error. A main-thread Handler restarts the animation two seconds after a failed scan.
 */
package com.selvovik.member.module.ac.account.password.fingerprint;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.User;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.MemberApplication;
import com.selvovik.member.fingerprint.FingerprintData;
import com.selvovik.member.fingerprint.FingerprintHelper;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.ISetFingerprintPasswordCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.CommonAnimationUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;

import cz.msebera.android.httpclient.util.TextUtils;

public class FingerprintEnteringActivity extends NetworkActivity implements View.OnClickListener, FingerprintHelper.SimpleAuthenticationCallback, ISetFingerprintPasswordCallback {
    private static final String TAG = "FingerprintSet2Entering";
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_fingerprint_set2_head)
    ImageView mIvHead;

    @BindView(R.id.tv_fingerprint_set2_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_fingerprint_set2_error_tip)
    TextView mTvErrorTip;

    @BindView(R.id.iv_fingerprint_set2_fingerprint)
    ImageView mIvFingerprint;

    @BindView(R.id.btn_fingerprint_set2_reset)
    SimpleButton mBtnReset;

    @BindView(R.id.btn_fingerprint_set2_confirm)
    SimpleButton mBtnConfirm;

    @BindView(R.id.ll_set2_fingerprint)
    LinearLayout llSet2Fingerprint;

    /**
     * Created again on each resume by initFingerprint; it stays null below API 23, which is why
     * onPause checks it.
     */
    private FingerprintHelper fingerprint;

    /**
     * Plain text handed to the helper to encrypt; it is set only on API 23 and above and is fixed
     * for the life of the screen.
     */
    private String original;

    /**
     * Encrypted text from the last successful scan, trimmed; it is null until a scan succeeds and
     * is what confirm sends.
     */
    private String encrypted;

    private CommonAnimationUtil commonAnimationUtil;

    public static void launch(Context context) {
        Intent intent = new Intent(context, FingerprintEnteringActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.input_fingerprint));

        // The current user must already be set in GlobalModel, since a null user would throw here.
        User curUser = GlobalModel.getInstance().getCurUser();
        mTvPhone.setText(FormatUtil.formatPhone(curUser.getPhoneId()));
        String head = curUser.getMemberIcon();
        // An empty icon or the literal string "null" falls back to the bundled default head image;
        // anything else is loaded by Glide as a URL or path.
        if (TextUtils.isEmpty(head) || "null".equals(head)) {
            mIvHead.setImageResource(R.drawable.account_head);
        } else {
            Glide.with(this).load(head).into(mIvHead);
        }
        // The fingerprint APIs used here need API 23. On older devices, the not-supported dialog
        // is shown, and its button closes the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            commonAnimationUtil = new CommonAnimationUtil(this);
            // 生成待加密的原文
            original = genOriginal();
            startScanning();
        } else {
            showRetryErrorDialog(getResources().getString(R.string.not_support_fingerprint));
        }
    }


    /**
     * Time in milliseconds is divided by 10 and then 5 is added. For example, 1234567 ms gives
     * 123456 + 5 = 123461, so the text is "abcd123461" before hashing. If hashing throws, that
     * raw, unhashed text is returned.
     */
    private String genOriginal() {
        String s = "abcd" + (System.currentTimeMillis() / 10L + 5L);
        try {
            s = Md5Util.getMD5Str(s).trim();
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * The cast requires the drawable resource to be an AnimationDrawable. Setting the resource
     * again before start makes each call restart the animation from its first frame.
     */
    private void startScanning() {
        mIvFingerprint.setImageResource(R.drawable.common_fingerprint_scanning_animation);
        ((AnimationDrawable) mIvFingerprint.getDrawable()).start();
    }

    /**
     * Used for errors and for the success notice. Only the exact not-supported message closes the
     * screen when the button is pressed; every other message just dismisses the dialog.
     */
    private void showRetryErrorDialog(final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.tips));
        builder.setMessage(message);
        builder.setNegativeButton(getResources().getString(R.string.know), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //如果提示不支持指纹识别
                if (getResources().getString(R.string.not_support_fingerprint).equals(message)) {
                    finish();
                }
            }
        });
        builder.create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Authentication is restarted on every resume, because onPause stops it whenever the
        // screen leaves the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initFingerprint();
        }
    }

    @TargetApi(23)
    private void initFingerprint() {
        fingerprint = new FingerprintHelper(this, "KEY");
        if (!fingerprint.isHardwareDetected()) {
            showRetryErrorDialog(getResources().getString(R.string.not_support_fingerprint));
            return;
        } else if (!fingerprint.hasEnrolledFingerprints()) {
            showNoEnrolledDialog();
            //没有录入指纹提示设置的callback
        } else {
            //一切就绪，开始持续指纹检测
            fingerprint.setmCallBack(this);
            fingerprint.setEncrypt(original);
            fingerprint.authenticate();
        }
    }

    /**
     * Leaves authentication unstarted. The settings button opens the system fingerprint settings
     * using the application context, and coming back resumes the screen, which checks again.
     */
    private void showNoEnrolledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.tips));
        builder.setMessage(getResources().getString(R.string.fingerprint_no_enrolled));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.setting), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                FingerprintHelper.openFingerPrintSetting(MemberApplication.getAppContext());
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // fingerprint is null below API 23, so the null check avoids a crash there.
        if (fingerprint != null) {
            fingerprint.stopAuthenticate();
        }
    }

    @TargetApi(23)
    @Override
    public void onAuthenticationSucceeded(String encrypted) {
        mTvErrorTip.setText(getString(R.string.fingerprint_open_success_tip));
        this.encrypted = encrypted.trim();
        fingerprint.stopAuthenticate();
        //刷新界面效果
        mIvFingerprint.setImageResource(R.drawable.common_scanning17);
        showRetryErrorDialog(getString(R.string.fingerprint_open_success_tip));
        mBtnReset.setVisibility(View.VISIBLE);
        mBtnConfirm.setVisibility(View.VISIBLE);
    }

    @TargetApi(23)
    @Override
    public void onAuthenticationFail() {
        // The update is posted to handler so the view changes run on the thread that created the
        // activity.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // When FingerprintData reports no retries left, scanning stops and a retry-limit
                // dialog appears. Otherwise the tip turns red and shakes, and message 1, sent 2000
                // ms later, restarts the scanning animation.
                if (!FingerprintData.canSettingRetry()) {
                    fingerprint.stopAuthenticate();
                    showRetryErrorDialog(getString(R.string.fingerprint_retry_time_error));
                } else {
                    mTvErrorTip.setTextColor(getResources().getColor(R.color.colorRed1));
                    mTvErrorTip.setText(getResources().getString(R.string.fingerprint_open_error_tip));
                    commonAnimationUtil.setShakeAnimation(mTvErrorTip);
                    mIvFingerprint.setImageResource(R.drawable.common_fingerprint_scanning_animation);
                    handler.sendEmptyMessageDelayed(1, 2000);
                }
            }
        });
    }

    /**
     * Only message 1 is handled; it restarts the scanning animation after a failed attempt.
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

    @TargetApi(23)
    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Only the lockout error is acted on: scanning stops, the error time is recorded in
        // FingerprintData and the retry-limit dialog is shown. Other error codes are ignored.
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
            fingerprint.stopAuthenticate();
            FingerprintData.recordErrorTime();
            showRetryErrorDialog(getString(R.string.fingerprint_retry_time_error));
        }
    }

    @Override
    public void onFingerprintChange() {
        //指纹发生了变化
        showRetryErrorDialog(getString(R.string.fingerprint_changed_tip_for_setting));
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_fingerprint_set2;
    }

    @TargetApi(23)
    @OnClick({R.id.btn_topbar_left, R.id.btn_fingerprint_set2_reset, R.id.btn_fingerprint_set2_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            // Reset creates a new helper and authenticates again with the same original text; the
            // reset and confirm buttons stay visible.
            case R.id.btn_fingerprint_set2_reset:
                //刷新界面效果
                initFingerprint();
                startScanning();
                break;
            case R.id.btn_fingerprint_set2_confirm:
                // encrypted is whatever the last successful scan stored; the presenter calls back
                // onSetFingerprintPasswordSuccess or onFailed on this activity.
                UserPersenter userPersenter = new UserPersenter();
                userPersenter.setFingerprintPassword(encrypted, this);
                break;
        }
    }

    @Override
    public void onSetFingerprintPasswordSuccess() {
        ToastUtil.messageToast(this, getResources().getString(R.string.setting_success));
        finish();
    }

    /**
     * After the base handling, AppUtil shows the error using llSet2Fingerprint as its anchor view.
     */
    @Override
    public void onFailed(int error, String msg) {
        super.onFailed(error, msg);
        AppUtil.errorHint(this, error, llSet2Fingerprint, msg);
    }
}
