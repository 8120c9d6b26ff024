/*
 * Tests the forgotten-password flow from the login screen through phone entry and the SMS code to
 * the new-password step. A confirmed new password must replace the old one at login. A mismatched
 * pair, or a reuse of the current password, must be refused on that step.
 */
package com.selvovik.member.entry;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.UpdateSuccessActivity;
import com.selvovik.member.module.ac.password.ForgotPassword1Activity;
import com.selvovik.member.module.ac.password.ForgotPassword2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reset a forgotten login password with an SMS code. */
public class ForgotPasswordTest extends EntryTestBase {

    /** Login screen, "forgot password", the phone and its SMS code: the new-password step. */
    private ForgotPassword2Activity newPasswordStep() {
        launch(Login1Activity.class).findViewById(R.id.tv_login_forgot_password).performClick();
        ForgotPassword1Activity step1 = follow(ForgotPassword1Activity.class);
        // The country code sits in a TextView and is set directly, like the phone number.
        type(step1, R.id.tv_forgot_password1_phone_code, "+855");
        type(step1, R.id.edit_forgot_password1_phone, PHONE);
        step1.findViewById(R.id.btn_forgot_password1_next).performClick();
        typeSmsCode(SMS_CODE);
        return follow(ForgotPassword2Activity.class);
    }

    private static void confirm(ForgotPassword2Activity step2, String password, String again) {
        type(step2, R.id.edit_forgot_password2_password, password);
        type(step2, R.id.edit_forgot_password2_again_password, again);
        step2.findViewById(R.id.btn_forgot_password2_confirm).performClick();
        // Gives the click's checks and any reply time to take effect before the caller looks at
        // toasts or the next screen.
        settle(100);
    }

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        ForgotPassword2Activity step2 = newPasswordStep();
        confirm(step2, "fresh2024", "fresh2024");
        UpdateSuccessActivity done = follow(UpdateSuccessActivity.class);
        assertTrue(texts(done).contains(done.getString(R.string.password_update_success)));

        // PASSWORD is the member's original password, which must now get the incorrect-password
        // message.
        Login1Activity login = LoginTest.typeLogin(launch(Login1Activity.class), PHONE, PASSWORD, true);
        waitUntil(() -> texts(login).toString().contains("The account or password is incorrect"));
        // A fresh login screen for the new password; reaching MainActivity proves the new password
        // works.
        LoginTest.typeLogin(startToLogin(), PHONE, "fresh2024", true);
        follow(com.selvovik.member.module.ac.MainActivity.class);
    }

    @Test
    public void mismatchedOrOldPasswordIsRefused() {
        ForgotPassword2Activity step2 = newPasswordStep();
        confirm(step2, "fresh2024", "fresh2025");
        // A mismatched pair shows the password_dis toast.
        assertEquals(step2.getString(R.string.password_dis), ShadowToast.getTextOfLatestToast());
        confirm(step2, PASSWORD, PASSWORD);
        // The step stays open and shows no_use_old_password. The test waits for it, since it does
        // not appear at once like the toast.
        waitUntil(() -> texts(step2).contains(step2.getString(R.string.no_use_old_password)));
    }
}
