/*
 * Logs member 10003 in with a saved device id and follows the two ways out of
 * DeviceVerifyActivity: approval by QR code from a trusted phone, and a lost phone application
 * with a photo. The QR route reads the code off the screen with ZXing, passes its text through
 * Md5Util.decodeString and checks the JSON inside. It then plays the trusted phone's part by
 * adding the device to the server store and delivering a JPush notification. The application route
 * uploads a photo, retakes it through ImageShowActivity and submits. A second visit must then show
 * the request that was saved.
 */
package com.selvovik.member.entry;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selvovik.member.R;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.DeviceMissingApplyActivity;
import com.selvovik.member.module.ac.DeviceVerifyActivity;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.dialog.PromptDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member who needs device verification logs in on a new device. */
public class DeviceVerifyTest extends EntryTestBase {

    /**
     * Device id saved before login; it must come back as deviceId in the QR payload and as
     * device_id in the application request.
     */
    static final String NEW_DEVICE = "new-phone-7";

    /** Member 10003 logs in on a phone the stand-in doesn't trust yet. */
    private DeviceVerifyActivity loginOnNewDevice() {
        PreferenceUtil.getInstance().saveDeviceId(NEW_DEVICE);
        LoginTest.typeLogin(startToLogin(), "99887766", PASSWORD, true);
        return follow(DeviceVerifyActivity.class);
    }

    /**
     * Copies the bitmap's pixels, with a row stride equal to its width, into the int array that
     * RGBLuminanceSource takes; the ImageView must hold a BitmapDrawable or the cast fails.
     */
    static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // the screen shows the bare code, so it is read as one rather than searched for in a photo
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Linear scan of member 10003's devices by device_id; returns the first match, or null when
     * none matches.
     */
    static JsonObject device(String id) {
        for (JsonElement d : server.store().member("10003").getAsJsonArray("devices"))
            if (id.equals(d.getAsJsonObject().get("device_id").getAsString())) return d.getAsJsonObject();
        return null;
    }

    @Test
    public void qrCodeApprovedOnTheTrustedPhoneLogsTheNewDeviceIn() throws Exception {
        DeviceVerifyActivity verify = loginOnNewDevice();
        // Until the device is approved, the app is not logged in.
        assertFalse(GlobalModel.getInstance().isLogined());
        // The QR text is passed through Md5Util.decodeString and parsed as JSON that must hold the
        // key, member 10003 and the saved device id.
        JSONObject code = new JSONObject(Md5Util.decodeString(decodeQr(verify.findViewById(R.id.iv_device_verify_qr_code))));
        assertEquals("deviceVerify", code.getString("key"));
        assertEquals("10003", code.getString("member_id"));
        assertEquals(NEW_DEVICE, code.getString("deviceId"));

        // the trusted phone scans it (member.scan.verify.login.device.php) and the push reaches this one
        JsonObject d = new JsonObject();
        // The trusted device record goes into the store before the push; after the
        // scan_auth_device_success notice, the app must reach MainActivity logged in with the
        // store's token.
        d.addProperty("device_id", code.getString("deviceId"));
        d.addProperty("is_trust", "1");
        server.store().member("10003").getAsJsonArray("devices").add(d);
        Bundle push = new Bundle();
        push.putString(JPushInterface.EXTRA_EXTRA, "{\"notice_type\":\"scan_auth_device_success\"}");
        JPushInterface.deliver(app, JPushInterface.ACTION_NOTIFICATION_RECEIVED, push);
        follow(MainActivity.class);
        waitUntil(() -> GlobalModel.getInstance().isLogined());
        assertEquals(server.store().member("10003").get("token").getAsString(), GlobalModel.getInstance().getCurUser().getTokenKey());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void lostPhoneApplicationWithAPhotoIsSentThenShown() throws Exception {
        DeviceVerifyActivity verify = loginOnNewDevice();
        verify.findViewById(R.id.btn_device_verify_login_apply).performClick();
        DeviceMissingApplyActivity apply = follow(DeviceMissingApplyActivity.class);
        // With no earlier request, the no-apply section is shown.
        assertTrue(apply.findViewById(R.id.ll_no_apply).isShown());
        apply.findViewById(R.id.btn_device_submit_apply).performClick();   // no photo yet: nothing sent
        settle(100);
        apply.findViewById(R.id.iv_apply_head).performClick();
        takePhoto();
        // The uploads array appears in the store once the first photo is uploaded; settle(300)
        // lets the screen take in the result.
        waitUntil(() -> server.store().data.getAsJsonArray("uploads") != null);
        settle(300);

        // tapping the photo shows it full-screen; "upload again" retakes it
        apply.findViewById(R.id.iv_apply_head).performClick();
        // The started intent is kept so that receiveResult can hand ImageShowActivity's result
        // back to the apply screen.
        ShadowActivity.IntentForResult show = shadowOf(apply).getNextStartedActivityForResult();
        ImageShowActivity image = follow(ImageShowActivity.class);
        String uploaded = server.store().data.getAsJsonArray("uploads").get(0).getAsJsonObject().get("url").getAsString();
        // The full-screen path must end with the URL the store recorded for the first upload.
        assertTrue(image.getIntent().getStringExtra("imagePath"), image.getIntent().getStringExtra("imagePath").endsWith(uploaded));
        waitUntil(() -> ((ImageView) image.findViewById(R.id.iv_show_image)).getDrawable() != null);
        image.findViewById(R.id.tv_topbar_right).performClick();
        shadowOf(apply).receiveResult(show.intent, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());
        takePhoto();
        // The retake uploads a second file, so the uploads array grows to 2.
        waitUntil(() -> server.store().data.getAsJsonArray("uploads").size() == 2);
        settle(300);

        apply.findViewById(R.id.btn_device_submit_apply).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.btn_positive).performClick();
        assertTrue(apply.isFinishing());
        // The first device request must carry NEW_DEVICE, and its create_time is later expected on
        // the relaunched apply screen.
        JsonObject request = server.store().member("10003").getAsJsonObject("requests").getAsJsonArray("device").get(0).getAsJsonObject();
        assertEquals(NEW_DEVICE, request.get("device_id").getAsString());

        // on the next try the screen shows the request that was sent
        DeviceVerifyActivity again = launch(DeviceVerifyActivity.class);
        again.findViewById(R.id.btn_device_verify_login_apply).performClick();
        DeviceMissingApplyActivity shown = follow(DeviceMissingApplyActivity.class);
        assertTrue(shown.findViewById(R.id.ll_apply_last_information).isShown());
        assertTrue(texts(shown).toString(), texts(shown).toString().contains(request.get("create_time").getAsString()));
    }
}
