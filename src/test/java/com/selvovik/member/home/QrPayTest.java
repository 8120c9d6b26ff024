/*
 * Exercises paying by QR code between two seeded members: the one logged in with LINA_PHONE
 * (member 10002) shows a receive code, and the one logged in with PHONE (member 10001) scans it
 * and pays. The code bitmap is taken from MoneyActivity's image view, decoded with ZXing to check
 * its payload, and shown to CaptureActivity as a camera frame through QrFrames. Switching members
 * on one device goes through a force_logout push followed by a fresh login. Balances are read
 * straight from the server's member records. The receiver learns of the payment when the server's
 * stored pushes are replayed as JPush deliveries.
 */
package com.selvovik.member.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.home.MoneyActivity;
import com.selvovik.member.module.ac.home.ScanSuccessActivity;
import com.selvovik.member.module.ac.home.SetAmountActivity;
import com.selvovik.member.qr.view.CaptureActivity;
import com.selvovik.member.utils.Md5Util;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receive money with one's own code (MoneyActivity) and pay by scanning another member's code. */
public class QrPayTest extends HomeTestBase {

    /**
     * Phone of the receiving member, whose id the code's payload shows as "10002".
     */
    private static final String LINA_PHONE = "87654321";

    @Test
    public void receiverSetsAnAmountThePayerScansPaysWithTheKeypadAndTheReceiverIsTold() throws Exception {
        MoneyActivity money = openMoney(loginAs(LINA_PHONE, PASSWORD));
        // Set-amount starts SetAmountActivity; the intent is captured and the activity launched
        // from it directly.
        click(money.findViewById(R.id.tv_receive_money_set_amount));
        Intent ask = nextStarted();
        SetAmountActivity set = launch(SetAmountActivity.class, ask);
        assertEquals("(USD)", ((TextView) set.findViewById(R.id.tv_set_amount_currency)).getText().toString());
        ((EditText) set.findViewById(R.id.et_set_amount_number)).setText("40");
        click(set.findViewById(R.id.btn_set_amount_submit));
        // Robolectric does not route results between separately launched activities, so
        // SetAmountActivity's result code and intent are handed to MoneyActivity by hand.
        shadowOf(money).receiveResult(ask, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        // The typed "40" is shown as "40.00", and the code image is read only after this, so it
        // carries the amount.
        assertEquals("40.00", ((TextView) money.findViewById(R.id.tv_receive_money_amount)).getText().toString());
        // The QR text is passed through Md5Util.decodeString before it parses as JSON; the amount
        // stays unformatted as "40" and the currency is "USD".
        JSONObject payload = new JSONObject(Md5Util.decodeString(read(code(money))));
        assertEquals("10002", payload.getString("member_id"));
        assertEquals("40", payload.getString("amount"));
        assertEquals("USD", payload.getString("currency"));

        // The payer's pay screen shows the amount and currency fixed from the code, so no amount
        // is typed.
        ScanSuccessActivity pay = scan(switchTo(PHONE), code(money));
        assertEquals("40.00", ((TextView) pay.findViewById(R.id.tv_sc_success_fixed_amount)).getText().toString());
        assertEquals("USD", ((TextView) pay.findViewById(R.id.tv_sc_success_fixed_currency)).getText().toString());
        click(pay.findViewById(R.id.btn_sc_success_submit));
        // After the trading password, a 1500 ms settle covers the payment request and the finish.
        keypad(pay).input(TRADING_PASSWORD);
        settle(1500);
        assertTrue(pay.isFinishing());
        // The payer drops from 1500 to 1460 (1500 − 40) and the receiver's USD balance reads 40.
        assertEquals(1460.0, usd("10001"), 0.001);
        assertEquals(40.0, usd("10002"), 0.001);

        // Only pushes addressed to 10002 are replayed; the result view then shows the payer's name
        // and the amount, and its complete button must also finish MoneyActivity.
        deliverPushes("10002");
        TextView shown = (TextView) find(R.id.tv_transfer_success_amount);
        assertEquals("Chan Sokha paid you 40.00 USD", shown.getText().toString());
        click(find(R.id.tv_transfer_complete));
        assertTrue(money.isFinishing());
    }

    @Test
    public void payScanRefusesOtherCodesAnEmptyAmountAndAWrongTradingPassword() throws Exception {
        // Only the receiver's code bitmap is kept; no amount is set on it, so the payer must type
        // one.
        Bitmap code = code(openMoney(loginAs(LINA_PHONE, PASSWORD)));
        MainActivity main = switchTo(PHONE);
        click(main.findViewById(R.id.btn_fg_home_money));
        CaptureActivity capture = follow(CaptureActivity.class);
        // A code that is not a pay code gives the capture_not_pay_code toast and leaves the
        // scanner open for the next frame.
        QrFrames.show(capture, "https://example.org/not-a-pay-code");
        assertEquals(capture.getString(R.string.capture_not_pay_code), ShadowToast.getTextOfLatestToast());
        assertTrue(!capture.isFinishing());
        QrFrames.show(capture, code);
        ScanSuccessActivity pay = follow(ScanSuccessActivity.class);

        // With no amount typed, submit is refused with enter_amount_hint before the keypad
        // appears.
        click(pay.findViewById(R.id.btn_sc_success_submit));
        assertEquals(pay.getString(R.string.enter_amount_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.ev_sc_success_input_amount)).setText("15");
        click(pay.findViewById(R.id.btn_sc_success_submit));
        PasswordKeypad keypad = keypad(pay);
        // A wrong password keeps the keypad added and leaves the payer's balance at 1500.
        keypad.input("111111");
        settle(1500);
        assertTrue(keypad.isAdded());
        assertEquals(1500.0, usd("10001"), 0.001);
        keypad.input(TRADING_PASSWORD);
        settle(1500);
        // The right password then pays 15: 1500 − 15 = 1485.
        assertEquals(1485.0, usd("10001"), 0.001);
    }

    private MoneyActivity openMoney(MainActivity main) {
        click(main.findViewById(R.id.btn_fg_home_gathering));
        return follow(MoneyActivity.class);
    }

    /**
     * The cast requires the ImageView to hold a BitmapDrawable, which is where the generated code
     * is drawn.
     */
    private static Bitmap code(MoneyActivity money) {
        return ((BitmapDrawable) ((ImageView) money.findViewById(R.id.iv_receive_money_qr_code)).getDrawable()).getBitmap();
    }

    /**
     * Decodes the bitmap's ARGB pixels with ZXing's QRCodeReader; if no code is found it throws
     * and the test fails.
     */
    private static String read(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    /** Logs the member of this phone out (the server's force_logout push) and the other one in. */
    private MainActivity switchTo(String phone) {
        // A force_logout notice makes the app drop the current member, as the server does for a
        // login elsewhere.
        Bundle push = new Bundle();
        push.putString(JPushInterface.EXTRA_EXTRA, "{\"notice_type\":\"force_logout\"}");
        JPushInterface.deliver(app, JPushInterface.ACTION_NOTIFICATION_RECEIVED, push);
        settle(200);
        // Every queued started-activity intent is drained, so a later check of started activities
        // cannot pick up the login screen the push opened.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen the push opened; loginAs opens its own
        }
        return loginAs(phone, PASSWORD);
    }

    private ScanSuccessActivity scan(MainActivity main, Bitmap code) throws Exception {
        // The home money button opens the scanner, which is shown the code as a camera frame.
        click(main.findViewById(R.id.btn_fg_home_money));
        CaptureActivity capture = follow(CaptureActivity.class);
        QrFrames.show(capture, code);
        return follow(ScanSuccessActivity.class);
    }

    private static PasswordKeypad keypad(ScanSuccessActivity pay) {
        // The keypad appears as a fragment only after submit, hence the wait; the first
        // PasswordKeypad found is returned.
        waitUntil(() -> pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PasswordKeypad));
        return (PasswordKeypad) pay.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PasswordKeypad).findFirst().get();
    }

    private double usd(String member) {
        // Reads savings_balance.USD of the member record as a double; callers compare within
        // 0.001.
        return server.store().member(member).getAsJsonObject("savings_balance").get("USD").getAsDouble();
    }

    /** Delivers the pushes the stand-in sent to a member's phone, as JPush does. */
    private void deliverPushes(String member) {
        // Each push stored for the member is rebuilt as a Bundle holding its alert text and extras
        // JSON with only notice_type; other fields are dropped. The final settle lets the
        // receivers run.
        for (JsonElement e : server.store().array("pushes")) {
            JsonObject p = e.getAsJsonObject();
            if (!member.equals(p.get("member_id").getAsString())) continue;
            Bundle extras = new Bundle();
            extras.putString(JPushInterface.EXTRA_ALERT, p.get("alert").getAsString());
            extras.putString(JPushInterface.EXTRA_EXTRA, "{\"notice_type\":\"" + p.get("notice_type").getAsString() + "\"}");
            JPushInterface.deliver(app, JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras);
        }
        settle(200);
    }
}
