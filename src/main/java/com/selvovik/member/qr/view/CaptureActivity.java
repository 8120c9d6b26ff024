package com.selvovik.member.qr.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.selvovik.member.R;
import com.selvovik.member.bean.QrCodeBean;
import com.selvovik.member.module.ac.home.ScanSuccessActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.ToastUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫描二维码。Camera preview frames are decoded with zxing until a QR code is read; then:
 * <ul>
 * <li>a member's pay code (Base64 JSON with key "pay", made by MoneyActivity) opens
 * ScanSuccessActivity with the "qrCodeBean" extra;</li>
 * <li>a device-verification code (key "deviceVerify", made by DeviceVerifyActivity) lets the new
 * device log in through member.scan.verify.login.device.php;</li>
 * <li>any other text goes back to the caller as the {@link #EXTRA_RESULT} extra with RESULT_OK
 * (MainActivity starts this screen for result 1001). Opened with the title "money" (the Home pay
 * button), only pay codes are taken and other codes are refused with a hint.</li>
 * </ul>
 */
public class CaptureActivity extends NetworkActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CaptureActivity";

    /**
     * Extra of the result intent holding the scanned text.
     */
    public static final String EXTRA_RESULT = "result";

    private static final int REQUEST_CAMERA_PERMISSION = 1002;

    private static final String KEY_PAY = "pay";
    private static final String KEY_DEVICE_VERIFY = "deviceVerify";

    private LinearLayout mLlCapture;
    private TextView mTvTitle;
    private SurfaceView mSurfaceView;

    private Camera mCamera;
    private boolean mHasSurface;
    private boolean mPreviewing;
    /**
     * True from a decoded code until it is dealt with; frames arriving meanwhile are ignored.
     */
    private boolean mHandled;
    /**
     * Text of the last code acted on; it is not acted on again until a frame holds no code.
     */
    private String mLastText;
    /**
     * Opened from the Home pay button: only pay codes are accepted.
     */
    private boolean mIsPayScan;

    private final MultiFormatReader mReader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initViews() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        mReader.setHints(hints);

        // No ViewBinding is generated for this class, so the views are looked up here.
        mLlCapture = (LinearLayout) findViewById(R.id.ll_capture);
        mTvTitle = (TextView) findViewById(R.id.tv_topbar_title);
        mSurfaceView = (SurfaceView) findViewById(R.id.sv_capture_preview);
        findViewById(R.id.btn_topbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String title = getIntent().getStringExtra("title");
        mIsPayScan = getString(R.string.money).equals(title);
        mTvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.scan_qr_code) : title);
        mSurfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ToastUtil.messageToast(this, getString(R.string.no_camera_permission));
            finish();
        }
    }

    /**
     * Opens the back camera and starts the preview once the surface exists. Frames come to
     * onPreviewFrame on this (the main) thread.
     */
    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
            mCamera = null;
        }
        if (mCamera == null) {
            ToastUtil.messageToast(this, getString(R.string.capture_camera_error));
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.setDisplayOrientation(displayOrientation());
        } catch (RuntimeException e) {
            Log.e(TAG, "set camera parameters failed", e);
        }
        // Armed before the preview starts; the first frame comes once the surface exists.
        requestFrame();
        if (mHasSurface) {
            startPreview(mSurfaceView.getHolder());
        }
    }

    private void startPreview(SurfaceHolder holder) {
        if (mCamera == null || mPreviewing) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            mPreviewing = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    private void closeCamera() {
        if (mCamera == null) {
            return;
        }
        mCamera.setPreviewCallback(null);
        if (mPreviewing) {
            mCamera.stopPreview();
            mPreviewing = false;
        }
        mCamera.release();
        mCamera = null;
    }

    /**
     * Asks for the next preview frame; one frame is decoded at a time.
     */
    private void requestFrame() {
        if (mCamera != null && !mHandled) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Degrees to turn the back camera's image so that it stands upright on the display.
     */
    private int displayOrientation() {
        int degrees;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            return (info.orientation - degrees + 360) % 360;
        } catch (RuntimeException e) {
            // A back camera is mounted at 90 degrees on almost every phone.
            return (90 - degrees + 360) % 360;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }

    /**
     * A preview frame of the camera in NV21 (its default preview format), at the camera's preview
     * size: its first width * height bytes are the luminance that zxing reads.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mHandled || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text == null) {
            mLastText = null;
            requestFrame();
            return;
        }
        if (text.equals(mLastText)) {
            requestFrame();
            return;
        }
        mLastText = text;
        mHandled = true;
        handleResult(text);
    }

    /**
     * Decodes a QR code from a YUV (NV21 / planar) frame; only its luminance plane, the first
     * width * height bytes, is read.
     *
     * @return the code's text, or null when the frame holds no readable QR code
     */
    private String decode(byte[] yuv, int width, int height) {
        if (yuv == null || width <= 0 || height <= 0 || yuv.length < width * height) {
            return null;
        }
        LuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
        Result result = decode(new BinaryBitmap(new HybridBinarizer(source)));
        if (result == null) {
            result = decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        }
        return result == null ? null : result.getText();
    }

    private Result decode(BinaryBitmap bitmap) {
        try {
            return mReader.decodeWithState(bitmap);
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    /**
     * Acts on a scanned text, see the class comment.
     */
    private void handleResult(String text) {
        JSONObject json = appCode(text);
        String key = json == null ? "" : json.optString("key");
        if (KEY_PAY.equals(key)) {
            QrCodeBean bean = new Gson().fromJson(json.toString(), QrCodeBean.class);
            if (bean == null || TextUtils.isEmpty(bean.getMember_id())) {
                refuse(getString(R.string.capture_not_pay_code));
                return;
            }
            Intent intent = new Intent(this, ScanSuccessActivity.class);
            intent.putExtra("qrCodeBean", bean);
            startActivity(intent);
            finish();
        } else if (mIsPayScan) {
            refuse(getString(R.string.capture_not_pay_code));
        } else if (KEY_DEVICE_VERIFY.equals(key)) {
            verifyDevice(json);
        } else {
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT, text);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * The app's own codes are Base64 JSON (Md5Util.encodeString); when encoding failed their
     * makers fall back to the raw JSON. Any other text gives null.
     */
    private JSONObject appCode(String text) {
        String decoded = Md5Util.decodeString(text);
        for (String candidate : new String[]{decoded, text}) {
            if (TextUtils.isEmpty(candidate) || !candidate.trim().startsWith("{")) {
                continue;
            }
            try {
                return new JSONObject(candidate);
            } catch (JSONException e) {
                // not JSON, try the next form
            }
        }
        return null;
    }

    /**
     * Approves the login of the device that shows the code: {member_id, deviceId, deviceName,
     * registrationId, key:"deviceVerify"} from DeviceVerifyActivity.
     */
    private void verifyDevice(JSONObject json) {
        // UserPersenter.verifyMemberLogin hands its arguments on by position:
        // member id, registration id, device id, device name.
        new UserPersenter().verifyMemberLogin(json.optString("member_id"), json.optString("registrationId"),
                json.optString("deviceId"), json.optString("deviceName"), new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.messageToast(CaptureActivity.this, getString(R.string.capture_device_verify_success));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onShowLoading() {
                        CaptureActivity.this.onShowLoading();
                    }

                    @Override
                    public void onHideLoading() {
                        CaptureActivity.this.onHideLoading();
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        CaptureActivity.this.onFailed(code, errorMsg);
                        AppUtil.errorHint(CaptureActivity.this, code, mLlCapture, errorMsg);
                        resumeScan();
                    }
                });
    }

    /**
     * Tells why the code is not taken and goes on scanning.
     */
    private void refuse(String hint) {
        ToastUtil.messageToast(this, hint);
        resumeScan();
    }

    private void resumeScan() {
        mHandled = false;
        requestFrame();
    }
}
