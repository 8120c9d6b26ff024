/*
 * Drives fingerprint login through the security screens: enteringScreen walks from the password
 * screen through the on/off switch and the login-password dialog to the entering screen. Each test
 * sets up the shadow sensor before reaching that screen, because the screen checks the hardware
 * and enrolled count when it starts. Turning on checks the masked phone, feeds the success
 * callback, and asserts that the cipher text reaches both the server's member record and local
 * preferences. Turning off starts from a saved fingerprint password and checks that nothing usable
 * is left.
 */
package com.selvovik.member.account;

import android.content.Context;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.account.password.PasswordActivity;
import com.selvovik.member.module.ac.account.password.fingerprint.FingerprintEnteringActivity;
import com.selvovik.member.module.ac.account.password.fingerprint.FingerprintPwdActivity;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.dialog.VerifyLoginPwdDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fingerprint login on and off, on Robolectric's fingerprint shadow. The host has no
 * AndroidKeyStore, so FingerprintHelper gets no CryptoObject to encrypt with; the test hands the
 * screen the helper's success callback with a cipher text, as the helper does after a scan.
 */
public class FingerprintTest extends SecurityScreens {

    /**
     * Gives the shadowed FingerprintManager detected hardware and the given number of enrolled
     * fingerprints; 0 sends the entering screen down its no-enrolled path.
     */
    private ShadowFingerprintManager sensor(int enrolled) {
        ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(enrolled);
        return sensor;
    }

    private FingerprintEnteringActivity enteringScreen() {
        PasswordActivity password = passwordScreen();
        click(password, R.id.ll_password_fingerprint);
        FingerprintPwdActivity onOff = follow(FingerprintPwdActivity.class);
        onOff.findViewById(R.id.sb_fingerprint_password_state).performClick();
        // The dialog appears only after the click's work settles, so it is polled for; reading it
        // at once could find no dialog or an older one.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VerifyLoginPwdDialog);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_verify_login_pwd)).setText(PASSWORD);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_verify_login_pwd_confirm).performClick();
        return follow(FingerprintEnteringActivity.class);
    }

    @Test
    public void turnFingerprintLoginOn() {
        ShadowFingerprintManager sensor = sensor(1);
        FingerprintEnteringActivity entering = enteringScreen();
        // Spaces are stripped, so the check holds whatever grouping the screen gives the masked
        // number.
        assertEquals("+85512****5678", ((TextView) entering.findViewById(R.id.tv_fingerprint_set2_phone)).getText().toString().replace(" ", ""));
        sensor.authenticationSucceeds();
        // The cipher text is padded with spaces and later expected without them, so the screen
        // must trim what the callback passes before it saves.
        entering.onAuthenticationSucceeded(" c2feuxQlUAR7NHugqHQ2u8Ms ");
        assertEquals(entering.getString(R.string.fingerprint_open_success_tip),
                ((TextView) entering.findViewById(R.id.tv_fingerprint_set2_error_tip)).getText().toString());
        click(entering, R.id.btn_fingerprint_set2_confirm);
        // The toast marks the end of the save request, and the member and preference checks below
        // rely on that request having finished.
        waitForToast(entering.getString(R.string.setting_success));
        assertEquals("c2feuxQlUAR7NHugqHQ2u8Ms", member().get("fingerprint").getAsString());
        assertEquals("c2feuxQlUAR7NHugqHQ2u8Ms", PreferenceUtil.getInstance().getFingerprintPassword());
        assertTrue(entering.isFinishing());
    }

    @Test
    public void noEnrolledFingerprintOffersTheSettings() {
        // With nothing enrolled, the screen shows an AlertDialog instead of waiting for a scan.
        sensor(0);
        FingerprintEnteringActivity entering = enteringScreen();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(entering.getString(R.string.fingerprint_no_enrolled), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void turnFingerprintLoginOff() {
        accountRow(R.id.tv_fg_account_security);
        // A fingerprint password saved before PasswordActivity opens makes that screen show the
        // set state, which the next assertion checks.
        PreferenceUtil.getInstance().saveFingerprintPassword("c2lnbmVk");
        PasswordActivity password = follow(PasswordActivity.class);
        assertEquals(password.getString(R.string.trading_pwd_set),
                ((TextView) password.findViewById(R.id.tv_password_fingerprint_state)).getText().toString());
        click(password, R.id.ll_password_fingerprint);
        FingerprintPwdActivity onOff = follow(FingerprintPwdActivity.class);
        onOff.findViewById(R.id.sb_fingerprint_password_state).performClick();
        String left = PreferenceUtil.getInstance().getFingerprintPassword();
        // Clearing may leave null, an empty string or the text null, so all three count as off; on
        // failure the message shows what was left.
        assertTrue(left, left == null || left.isEmpty() || "null".equals(left));
    }
}
