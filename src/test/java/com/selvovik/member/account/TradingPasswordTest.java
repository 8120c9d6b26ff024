/*
 * Covers the trading password screens reached from the security row of the account tab, and the
 * login password reset that login can force. Each flow drives the screens and then checks the
 * member records in the test server store, comparing Store.md5 of the typed PIN with the stored
 * value. The FRESH phone logs in member 10002, whose trading password is unset, and PHONE logs in
 * member 10001, who has TRADING_PASSWORD. tradingScreen relies on that split to know when the
 * screen has loaded. Several flows go through VerifyPhoneActivity and typeSmsCode before
 * TradingPasswordSetActivity, whose title shows which flow opened it.
 */
package com.selvovik.member.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.ac.account.password.PasswordActivity;
import com.selvovik.member.module.ac.account.password.trading.TradingPasswordActivity;
import com.selvovik.member.module.ac.account.password.trading.TradingPasswordSetActivity;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.dialog.PromptDialog;
import com.selvovik.stub.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Set, change, reset the trading password; change the login password by SMS. */
public class TradingPasswordTest extends SecurityScreens {

    /**
     * Phone of member 10002; tradingScreen uses it to pick which loaded state to wait for.
     */
    private static final String FRESH = "87654321";

    /**
     * Waits for the loaded state before any tap: the forget link must be hidden for FRESH and
     * visible for any other phone, and the set-password label must have text.
     */
    private TradingPasswordActivity tradingScreen(String phone) {
        PasswordActivity password = passwordScreen(phone);
        click(password, R.id.ll_password_trading);
        TradingPasswordActivity screen = follow(TradingPasswordActivity.class);
        waitUntil(() -> screen.findViewById(R.id.ll_forget_password).getVisibility() == (FRESH.equals(phone) ? View.GONE : View.VISIBLE)
                && ((TextView) screen.findViewById(R.id.tv_set_password)).getText().length() > 0);
        return screen;
    }

    /**
     * Puts the same PIN in the new and confirm fields, so the two always match.
     */
    private static void typeNewPin(TradingPasswordSetActivity screen, String pin) {
        type(screen, R.id.edit_new_password, pin);
        type(screen, R.id.edit_confirm_password, pin);
    }

    /**
     * Reads the stored hash straight from the server store, not through the app.
     */
    private String tradingPasswordOf(String uid) {
        return server.store().member(uid).get("trading_password").getAsString();
    }

    @Test
    public void firstTradingPasswordBySms() {
        TradingPasswordActivity trading = tradingScreen(FRESH);
        click(trading, R.id.ll_set_password);
        VerifyPhoneActivity verify = follow(VerifyPhoneActivity.class);
        // The verify screen comes prefilled with the logged-in member's phone.
        assertEquals(FRESH, ((TextView) verify.findViewById(R.id.edit_verify_phone)).getText().toString());
        click(verify, R.id.btn_verify_phone_next);
        typeSmsCode(SMS_CODE);
        TradingPasswordSetActivity set = follow(TradingPasswordSetActivity.class);
        assertEquals(set.getString(R.string.trading_password_set), ((TextView) set.findViewById(R.id.tv_topbar_title)).getText().toString());
        typeNewPin(set, "246810");
        click(set, R.id.btn_confirm);
        waitForToast(set.getString(R.string.submit_success));
        // The hash is stored on member 10002, the member behind FRESH.
        assertEquals(Store.md5("246810"), tradingPasswordOf("10002"));
        assertTrue(set.isFinishing());
    }

    @Test
    public void firstTradingPasswordByLoginPasswordAndIdNumber() {
        // With set_trading_password_way set to "0" before tradingScreen logs in, the set row opens
        // TradingPasswordSetActivity directly, and the screen takes the login password and ID
        // number instead of an SMS code.
        server.store().data.getAsJsonObject("init").getAsJsonObject("system_define").addProperty("set_trading_password_way", "0");
        TradingPasswordActivity trading = tradingScreen(FRESH);
        click(trading, R.id.ll_set_password);
        TradingPasswordSetActivity set = follow(TradingPasswordSetActivity.class);
        typeNewPin(set, "135790");
        type(set, R.id.edit_login_password, PASSWORD);
        // A harmless mistake: the ID number left empty is refused on the screen.
        click(set, R.id.btn_confirm);
        waitForToast(set.getString(R.string.hint_box_null));
        type(set, R.id.edit_id_no, "020304050");
        click(set, R.id.btn_confirm);
        waitForToast(set.getString(R.string.submit_success));
        assertEquals(Store.md5("135790"), tradingPasswordOf("10002"));
    }

    @Test
    public void changeTradingPasswordByReviewedRequestWithSelfie() {
        TradingPasswordActivity trading = tradingScreen(PHONE);
        click(trading, R.id.ll_set_password);
        TradingPasswordSetActivity set = follow(TradingPasswordSetActivity.class);
        // For a member who already has a trading password, the old-password row is shown.
        assertEquals(View.VISIBLE, set.findViewById(R.id.rl_old_password).getVisibility());
        type(set, R.id.edit_old_password, TRADING_PASSWORD);
        typeNewPin(set, "975310");
        // No photo yet: refused on the screen.
        click(set, R.id.btn_confirm);
        waitForToast(set.getString(R.string.take_photo_hint));
        // The portrait tap starts the camera flow that takePhoto answers; settle(1500) lets the
        // photo be handled before the second confirm.
        click(set, R.id.iv_profile_picture);
        takePhoto();
        settle(1500);
        click(set, R.id.btn_confirm);
        waitForToast(set.getString(R.string.submit_success));
        // The change is stored as a request rather than applied: the newest trading_password
        // request holds the new hash, state "10" and a non-empty image.
        JsonArray requests = member().getAsJsonObject("requests").getAsJsonArray("trading_password");
        JsonObject request = requests.get(requests.size() - 1).getAsJsonObject();
        assertEquals(Store.md5("975310"), request.get("new_password").getAsString());
        assertEquals("10", request.get("state").getAsString());
        assertTrue(request.get("image").getAsString().length() > 0);
        // The next tap finds the pending request and only prompts.
        returnResult(set, trading);
        assertTrue(trading.isFinishing());
        // The relaunched screen must finish loading before its set row can find the pending
        // request.
        TradingPasswordActivity again = launch(TradingPasswordActivity.class);
        waitUntil(() -> ((TextView) again.findViewById(R.id.tv_set_password)).getText().length() > 0);
        click(again, R.id.ll_set_password);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        assertEquals(again.getString(R.string.trading_pwd_is_submit), prompt.getText().toString());
    }

    @Test
    public void resetForgottenTradingPasswordBySms() {
        TradingPasswordActivity trading = tradingScreen(PHONE);
        click(trading, R.id.ll_forget_password);
        VerifyPhoneActivity verify = follow(VerifyPhoneActivity.class);
        click(verify, R.id.btn_verify_phone_next);
        typeSmsCode(SMS_CODE);
        TradingPasswordSetActivity set = follow(TradingPasswordSetActivity.class);
        assertEquals(set.getString(R.string.trading_password_forget), ((TextView) set.findViewById(R.id.tv_topbar_title)).getText().toString());
        typeNewPin(set, "112233");
        click(set, R.id.btn_confirm);
        waitForToast(set.getString(R.string.submit_success));
        assertEquals(Store.md5("112233"), tradingPasswordOf("10001"));
        // Results are passed back up the chain, set to verify and then verify to trading, and the
        // trading screen finishes once the result reaches it.
        returnResult(set, verify);
        returnResult(verify, trading);
        assertTrue(trading.isFinishing());
    }

    @Test
    public void wrongSmsCodeKeepsTheDialogOpen() {
        TradingPasswordActivity trading = tradingScreen(PHONE);
        click(trading, R.id.ll_forget_password);
        VerifyPhoneActivity verify = follow(VerifyPhoneActivity.class);
        click(verify, R.id.btn_verify_phone_next);
        typeSmsCode("9999");
        // Even after settle(1500), the rejected code leaves the SMS dialog showing and starts no
        // activity.
        settle(1500);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** Logs in on this screen; login asks for a new password, and the member agrees. */
    private VerifyPhoneActivity loginAsksForANewPassword(Login1Activity login, String phone) {
        // Fills the login form on the given screen, dialing code included, and ticks the privacy
        // box before tapping login.
        type(login, R.id.tv_login_phone_code, "+855");
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_is_agree_privacy_policy)).setChecked(true);
        click(login, R.id.btn_login);
        // This prompt is the forced change question, raised when the member record has
        // is_show_change_login_password set; its positive button leads to VerifyPhoneActivity.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        return follow(VerifyPhoneActivity.class);
    }

    @Test
    public void changeLoginPasswordBySmsWhenLoginAsks() {
        // The flag is set on member 10001's record before login, so the login answer carries it.
        member().addProperty("is_show_change_login_password", 1);
        Login1Activity login = launch(Login1Activity.class);
        VerifyPhoneActivity verify = loginAsksForANewPassword(login, PHONE);
        click(verify, R.id.btn_verify_phone_next);
        typeSmsCode(SMS_CODE);
        TradingPasswordSetActivity set = follow(TradingPasswordSetActivity.class);
        assertEquals(set.getString(R.string.reset_login_password), ((TextView) set.findViewById(R.id.tv_topbar_title)).getText().toString());
        typeNewPin(set, "654321");
        click(set, R.id.btn_confirm);
        waitForToast(set.getString(R.string.submit_success));
        assertEquals(Store.md5("654321"), member().get("login_password").getAsString());
        // Only login_password changes; the trading password stays the hash of TRADING_PASSWORD
        // even though TradingPasswordSetActivity is used.
        assertEquals(Store.md5(TRADING_PASSWORD), tradingPasswordOf("10001"));
        returnResult(set, verify);
        // Once the results reach the login screen, login continues into MainActivity.
        returnResult(verify, login);
        follow(MainActivity.class);
    }

    @Test
    public void aLoginPasswordBySmsLeavesTheTradingPasswordUnset() {
        // The same forced flow for member 10002, whose trading password is unset.
        server.store().member("10002").addProperty("is_show_change_login_password", 1);
        click(loginAsksForANewPassword(launch(Login1Activity.class), FRESH), R.id.btn_verify_phone_next);
        typeSmsCode(SMS_CODE);
        TradingPasswordSetActivity set = follow(TradingPasswordSetActivity.class);
        typeNewPin(set, "654321");
        click(set, R.id.btn_confirm);
        waitForToast(set.getString(R.string.submit_success));
        // After the login password change, PreferenceUtil's trading password flag still reads 0.
        assertEquals(0, PreferenceUtil.getInstance().getIsSetTradingPassword());
    }
}
