/*
 * Device verification screen for the signed-in member. On setup it builds a JSON payload from the
 * current user's id and the device details kept in preferences, hashes it with MD5 and shows the
 * result as a QR code. The apply button asks the user presenter for the device's verification
 * state and opens the missing-device application screen with the answer; a result code of 1 from
 * that screen closes this one. A DeviceBean posted on the default EventBus triggers a token
 * request, and when it succeeds the app moves to the main screen.
 */
package com.selvovik.member.module.ac;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.selvovik.member.R;
import com.selvovik.member.bean.DeviceBean;
import com.selvovik.member.bean.DeviceVerifyBean;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.qr.encode.CodeCreator;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备验证页
 */

public class DeviceVerifyActivity extends NetworkActivity implements IHttpBeanCallback<String> {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.iv_device_verify_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.rl_device_verify)
    RelativeLayout rlDeviceVerify;

    private String mQrCodeString;
    private Bitmap bitmapImage;

    private static final String TAG = "DeviceVerifyActivity";

    public static void launch(Context context) {
        Intent intent = new Intent(context, DeviceVerifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must stay paired with the unregister in onDestroy, or the bus keeps a
        // reference to a destroyed activity and still delivers DeviceBean events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getResources().getString(R.string.device_verify));

        // The JSON is kept in mQrCodeString, and createQrCode later overwrites that field with its
        // hash, so the two calls must run in this order.
        mQrCodeString = createJson();
        if (!TextUtils.isEmpty(mQrCodeString)) {
            createQrCode();
        }
    }

    /**
     * The registration ID is read from preferences first; only when none is stored is it fetched
     * from the push SDK, and it is saved only if the SDK returns a non-empty value. The payload
     * then has member_id, deviceId, deviceName, registrationId and the constant key
     * "deviceVerify". On a JSONException the stack trace is printed and whatever fields were
     * already put are still returned.
     */
    private String createJson() {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
        if (TextUtils.isEmpty(preferenceUtil.getRegistrationID())) {
            String registrationID = JPushInterface.getRegistrationID(getApplicationContext());
            if (!TextUtils.isEmpty(registrationID)) {
                preferenceUtil.saveRegistrationID(registrationID);
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
            jsonObject.put("deviceId", preferenceUtil.getDeviceId());
            jsonObject.put("deviceName", preferenceUtil.getDeviceName());
            // This reads preferences again rather than using the local variable, so it picks up a
            // value saved just above and is empty or missing when neither source has one.
            jsonObject.put("registrationId", preferenceUtil.getRegistrationID());
            jsonObject.put("key", "deviceVerify");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private void createQrCode() {
        // If the MD5 helper returns an empty string, the raw JSON is encoded instead of the hash.
        mQrCodeString = TextUtils.isEmpty(Md5Util.encodeString(mQrCodeString)) ? mQrCodeString : Md5Util.encodeString(mQrCodeString);
        if (!TextUtils.isEmpty(mQrCodeString)) {
            // A null bitmap is treated as a failed encode and reported with a toast rather than
            // shown.
            bitmapImage = CodeCreator.createQRCode(mQrCodeString, null);
            if (bitmapImage != null) {
                mIvQrCode.setImageBitmap(bitmapImage);
            } else {
                ToastUtil.messageToast(this, getString(R.string.qr_code_fail));
            }
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_device_verify_login_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_device_verify_login_apply:
                // The result comes back through verifyCallback, not through this activity's own
                // onSuccess, which is kept for the token request.
                new UserPersenter().getDeviceIsVerify(verifyCallback);
                break;
        }
    }

    /**
     * A null bean sends isRequest=false with no bean; otherwise isRequest=true goes along with the
     * bean. The screen is started with request code 10003, which onActivityResult checks. The
     * loading and failure callbacks go to the activity, so the spinner and error hint behave the
     * same as for the token request.
     */
    IHttpBeanCallback<DeviceVerifyBean> verifyCallback = new IHttpBeanCallback<DeviceVerifyBean>() {
        @Override
        public void onSuccess(DeviceVerifyBean deviceVerifyBean) {
            Intent intent = new Intent(DeviceVerifyActivity.this, DeviceMissingApplyActivity.class);
            if (deviceVerifyBean == null) {
                intent.putExtra("isRequest", false);
            } else {
                intent.putExtra("isRequest", true);
                intent.putExtra("verifyBean", deviceVerifyBean);
            }
            startActivityForResult(intent, 10003);
        }

        @Override
        public void onShowLoading() {
            DeviceVerifyActivity.super.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            DeviceVerifyActivity.super.onHideLoading();
        }

        @Override
        public void onFailed(int errCode, String errMsg) {
            DeviceVerifyActivity.this.onFailed(errCode, errMsg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is the only value that closes this screen; any other result, including a
        // cancel, leaves the QR code shown.
        if (requestCode == 10003 && resultCode == 1) {
            finish();
        }
    }

    /**
     * With this EventBus the method name makes delivery happen on the main thread. The event's
     * contents are not used; receiving it starts a token request that reports to this activity's
     * onSuccess or onFailed.
     */
    public void onEventMainThread(DeviceBean deviceBean) {
        UserPersenter persenter = new UserPersenter();
        persenter.getToken(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        bitmapImage = null;
    }

    @Override
    public void onSuccess(String response) {
        MainActivity.launch(this, getString(R.string.home));
        finish();
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        super.onFailed(errCode, errMsg);
        // The error hint is anchored to the root layout after the base class has handled the
        // failure.
        AppUtil.errorHint(this, errCode, rlDeviceVerify, errMsg);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_device_verify;
    }
}
