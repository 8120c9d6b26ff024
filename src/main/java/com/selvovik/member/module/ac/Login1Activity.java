/*
 * Drives the phone-and-password sign-in screen. On start it shows a relogin hint when asked,
 * checks storage, phone, camera and location permissions, caches a device id and device name in
 * preferences, and loads the home module. Each resume with a stored non-empty token jumps to the
 * main screen; otherwise the last phone code and number are prefilled. A login click, allowed only
 * with the policy box ticked, hands the phone fields and password to UserPersenter, whose
 * callbacks lead to device verification, a change-password prompt or the main screen. Both the
 * prompt's answer and the verification result end in enterMainActivity.
 */
package com.selvovik.member.module.ac;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.huanqi.android.Utils.HQWPermissionUtil;
import com.selvovik.member.R;
import com.selvovik.member.bean.Module;
import com.selvovik.member.bean.User;
import com.selvovik.member.common.ActivityCollector;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.password.ForgotPassword1Activity;
import com.selvovik.member.module.ac.register.SignUp1Activity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.permission.PermissionListener;
import com.selvovik.member.permission.PermissionsUtil;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IUserLoginCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.CountryDialog;
import com.selvovik.member.widget.dialog.PromptDialog;

import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * Serves as the login callback for UserPersenter and as the button listener of the change-password
 * PromptDialog, so both results come back to this activity.
 */
public class Login1Activity extends NetworkActivity implements IUserLoginCallback, PromptDialog.PromptDialogButtonListener {

    /**
     * Built once when the class loads; the raw list goes through
     * HQWPermissionUtil.PermissionDispose, and the result is what checkPermission tests and
     * requests.
     */
    private static final String[] PERMISSIONS = HQWPermissionUtil.PermissionDispose(
            new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION
            }
    );
    /**
     * These view fields are filled by the Login1Activity_ViewBinding constructor and set back to
     * null by its unbind, so they are usable only between the two.
     */
    @BindView(R.id.rl_login_layout)
    RelativeLayout mRlLogin;
    @BindView(R.id.tv_login_phone_code)
    TextView mTvPhoneCode;
    @BindView(R.id.et_login_phone)
    EditText mEtPhone;
    @BindView(R.id.et_login_password)
    EditText mEtPassword;
    @BindView(R.id.btn_login_on_off_password)
    ImageButton mBtnOnOrOffPassword;
    @BindView(R.id.tv_login_error_hint)
    TextView mTvErrorHint;
    @BindView(R.id.cb_is_agree_privacy_policy)
    CheckBox cbIsAgreePolicy;
    /**
     * Whether the password is currently shown as plain text; only the eye button flips it, and the
     * icon is switched to match.
     */
    private boolean isShowPassword = false;
    /**
     * Passed as the first argument of userLogin; nothing in this class changes it from 2.
     */
    private int mLoginType = 2;
    /**
     * Created on the first change-password prompt and reused by every later one.
     */
    private PromptDialog mPromptDialog;
    /**
     * Passed to the UserPersenter constructor next to the password; this class never changes it
     * from 0.
     */
    private int passportType = 0;

    /**
     * The relogin extra is what initViews reads. With SINGLE_TOP, an instance already on top gets
     * the intent instead of a new one being created, so initViews does not run again for it.
     */
    public static void launch(Context context, boolean relogin) {
        Intent intent = new Intent(context, Login1Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("relogin", relogin);
        // Started from a non-activity context (the push receiver) it needs a task of its own.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Loading state goes through Login1Activity.super, which calls the base-class handlers
     * directly. A failure is reported both to this activity's onFailed and as a hint shown on
     * mRlLogin.
     */
    private void reMain() {
        new LoanHomePersenter().getHomeModule(new IHttpBeanCallback<Module>() {
            @Override
            public void onShowLoading() {
                Login1Activity.super.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                Login1Activity.super.onHideLoading();
            }

            @Override
            public void onFailed(int code, String message) {
                Login1Activity.this.onFailed(code, message);
                AppUtil.errorHint(Login1Activity.this, code, mRlLogin, message);
                finish();
            }

            @Override
            public void onSuccess(Module module) {

            }
        });
    }

    /**
     * The light status bar is applied only on API 23 and above, the first level where the platform
     * supports it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            AppUtil.setAndroidNativeLightStatusBar(this, true);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_login1;
    }

    @Override
    protected void initViews() {
        boolean relogin = getIntent().getBooleanExtra("relogin", false);
        // The hint is hidden first, so it shows only when the relogin extra is true, for example
        // after launch(context, true).
        mTvErrorHint.setVisibility(View.GONE);
        if (relogin) {
            mTvErrorHint.setVisibility(View.VISIBLE);
            mTvErrorHint.setText(getString(R.string.error_1004));
        }
        // Permissions are handled first; if they are denied the activity finishes.
        checkPermission();
        // Load the home module; this screen closes if that fails
        reMain();
    }

    /**
     * Runs on every return to this screen, so a login completed elsewhere goes straight to the
     * main screen. A token that is empty, or the text "null" in any letter case, counts as not
     * logged in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (GlobalModel.getInstance().isLogined()) {
            String tokenKey = GlobalModel.getInstance().getCurUser().getTokenKey();
            if (!TextUtils.isEmpty(tokenKey) && !"null".equalsIgnoreCase(tokenKey)) {
                MainActivity.launch(this, getString(R.string.home));
                finish();
            }
        }
        curUserInfo();
    }

    /**
     * With no saved phone, or the text "null", the fields keep what they hold. The saved code gets
     * a '+' prefix, so 7 shows as +7, and loginCountryCode strips it again.
     */
    private void curUserInfo() {
        String curUserPhoneCode = PreferenceUtil.getInstance().getCurUserPhoneCode();
        String curUserPhone = PreferenceUtil.getInstance().getCurUserPhone();
        if (TextUtils.isEmpty(curUserPhone) || "null".equals(curUserPhone)) {
            return;
        }
        mTvPhoneCode.setText("+" + curUserPhoneCode);
        mEtPhone.setText(curUserPhone);
    }

    /**
     * A single handler serves all six bound views and dispatches on the view id.
     */
    @OnClick({R.id.tv_privacy_policy, R.id.btn_register, R.id.tv_login_forgot_password, R.id.btn_login_on_off_password, R.id.btn_login, R.id.tv_login_phone_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy_policy:
                WebViewActivity.launch(Login1Activity.this, "http://portal.example/microbank/wap/index.php?act=announce", getString(R.string.privacy_policy),
                        false, false);
                break;
            case R.id.btn_login:
                // Until the policy box is ticked, a toast is shown and no request is sent.
                if (!cbIsAgreePolicy.isChecked()) {
                    ToastUtil.messageToastLong(Login1Activity.this, "Please read the privacy policy");
                    return;
                }
                // A new presenter is made per click with this activity as the callback, so results
                // arrive in onUserLoginSuccess or onUserLoginFailed.
                UserPersenter persenter = new UserPersenter("", passportType, loginPassword(), "", this);
                persenter.userLogin(mLoginType, "", loginCountryCode(), loginPhone(), "");
                break;
            case R.id.btn_register:
                SignUp1Activity.launch(this);
                break;
            case R.id.tv_login_forgot_password:
                ForgotPassword1Activity.launch(this);
                break;
            case R.id.btn_login_on_off_password:
                // HideReturnsTransformationMethod shows plain text. In both branches the cursor is
                // moved to the end after the swap, so it stays after the last character.
                if (isShowPassword) {
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    mBtnOnOrOffPassword.setImageResource(R.drawable.login_eye_off);
                    mEtPassword.setSelection(mEtPassword.getText().length());
                } else {
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword = true;
                    mBtnOnOrOffPassword.setImageResource(R.drawable.login_eye_on);
                    mEtPassword.setSelection(mEtPassword.getText().length());
                }
                break;
            case R.id.tv_login_phone_code:
                // The dialog's text is shown as given; loginCountryCode later removes any '+' from
                // it.
                CountryDialog countryDialog = new CountryDialog(this, new CountryDialog.selecterCountryListener() {
                    @Override
                    public void onResult(String code) {
                        mTvPhoneCode.setText(code);
                    }
                });
                countryDialog.show();
                break;
        }
    }

    //登录参数
    private String loginCountryCode() {
        // Removes every '+', so "+7" and "7" both give "7".
        return mTvPhoneCode.getText().toString().trim().replace("+", "");
    }

    private String loginPhone() {
        return mEtPhone.getText().toString().trim();
    }

    /**
     * Trimmed, so leading or trailing spaces in the password are not sent.
     */
    public String loginPassword() {
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public void onUserLoginSuccess(User user) {
        int isDeviceNeedVerify = user.getIs_device_need_verify();
        Log.i("onUserLoginSuccess: ", isDeviceNeedVerify + "");
        //判断是否需要验证登录设备
        if (isDeviceNeedVerify == 1) {
            DeviceVerifyActivity.launch(this);
        } else {
            if (user.getIs_show_change_login_password() == 1) {
                showChangeLoginPwd();
            } else {
                enterMainActivity();
            }
        }
    }

    @Override
    public void onUserLoginFailed(int code, String message) {
        AppUtil.errorHint(Login1Activity.this, code, mRlLogin, message);
    }

    private void showChangeLoginPwd() {
        if (mPromptDialog == null) {
            mPromptDialog = new PromptDialog(this, getResources().getString(R.string.is_show_change_pwd), true, this);
        }
        mPromptDialog.show();
    }

    @Override
    public void onResult(int result) {
        if (mPromptDialog != null && mPromptDialog.isShowing()) {
            mPromptDialog.dismiss();
        }
        if (result == 1) {
            Intent intent = new Intent(this, VerifyPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
            intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
            intent.putExtra("flag", "5");

            intent.putExtra("verify_code_type", 7);
            startActivityForResult(intent, 10003);
        } else {
            enterMainActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10003 && resultCode == 1) {
            enterMainActivity();
        }
    }

    /**
     * Needs a current user in GlobalModel. Its uid is set as the push alias with sequence 0 before
     * MainActivity opens and this screen closes.
     */
    private void enterMainActivity() {
        JPushInterface.setAlias(Login1Activity.this, 0, GlobalModel.getInstance().getCurUser().getUid());
        MainActivity.launch(this, getString(R.string.home));
        finish();
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second back press within 2000 ms closes every collected activity. Presses at t and
        // t+1500 exit; presses at t and t+2500 only show the toast again. Back is always consumed
        // here, so the default finish never runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    mExitTime = System.currentTimeMillis();
                    ToastUtil.messageToast(this, getString(R.string.click_again_exit));
                } else {
                    ActivityCollector.finishAllActivity();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Device details are cached only once every entry in PERMISSIONS is held: at once if already
     * granted, otherwise after the grant. A denial closes the screen.
     */
    private void checkPermission() {
        if (PermissionsUtil.hasPermission(this, PERMISSIONS)) {
            getDeviceId_2();
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    getDeviceId_2();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    finish();
                }
            }, PERMISSIONS);
        }
    }

    /**
     * The id is refilled only when it is empty or equals the fallback string getMacAddress
     * returns. Up to API 28 it comes from TelephonyManager.getDeviceId; on later versions the
     * existing value is saved back unchanged.
     */
    private void getDeviceId_2() {
        PreferenceUtil instance = PreferenceUtil.getInstance();
        String address = instance.getDeviceId();
        if (TextUtils.isEmpty(address) || "02:00:00:00:00:00".equals(address)) {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            address = Build.VERSION.SDK_INT <= 28 ? tm.getDeviceId() : address;
            instance.saveDeviceId(address);
        }

        String devName = instance.getDeviceName();
        if (TextUtils.isEmpty(devName)) {
            String brand = android.os.Build.BRAND;
            String model = android.os.Build.MODEL;

            // Brand and model are joined with a space; if one is empty the other is used alone. If
            // both are empty an empty name is saved, so it is computed again next time.
            if (!TextUtils.isEmpty(brand) && !TextUtils.isEmpty(model)) {
                devName = brand + " " + model;
            } else if (TextUtils.isEmpty(brand)) {
                devName = !TextUtils.isEmpty(model) ? model : "";
            } else {
                devName = brand;
            }
            instance.saveDeviceName(devName);
        }
    }

    /**
     * Tries eth1, then wlan0, and formats the hardware address as uppercase hex pairs, so bytes 0A
     * 1B become "0A:1B". A missing interface, a missing address or a SocketException each return
     * the fixed fallback string.
     */
    public static String getMacAddress() {
        StringBuffer res = new StringBuffer();
        try {
            NetworkInterface nif = NetworkInterface.getByName("eth1");
            if (nif == null) {
                nif = NetworkInterface.getByName("wlan0");
            }
            if (nif == null) {
                return "02:00:00:00:00:00";
            }
            byte[] macByte = nif.getHardwareAddress();
            if (macByte == null) {
                return "02:00:00:00:00:00";
            }
            for (byte aMacByte : macByte) {
                res.append(String.format("%02X:", aMacByte));
            }

            // Drops the trailing colon left by the loop; the length check covers a zero-length
            // address.
            if (res.length() > 0) {
                res.deleteCharAt(res.length() - 1);
            }
            return res.toString();
        } catch (SocketException e) {
            e.printStackTrace();
            return "02:00:00:00:00:00";
        }
    }

}
