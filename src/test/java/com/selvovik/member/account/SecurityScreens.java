package com.selvovik.member.account;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.password.PasswordActivity;

import com.selvovik.member.widget.dialog.VerCodeDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The path of the security jobs: login, the account tab, then one of its rows. */
abstract class SecurityScreens extends AccountJobs {

    /** Logs a member in from the app's start and taps a row of the account tab. */
    protected MainActivity accountRow(String phone, int rowId) {
        MainActivity main = loginAs(phone, PASSWORD);
        main.findViewById(R.id.btn_main_account).performClick();
        settle(200);
        main.findViewById(rowId).performClick();
        return main;
    }

    protected MainActivity accountRow(int rowId) {
        return accountRow(PHONE, rowId);
    }

    /** Types the SMS code into the VerCodeDialog that is showing (4 boxes, as every caller passes 4). */
    protected static void typeSmsCode(String code) {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VerCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        ViewGroup boxes = ShadowDialog.getLatestDialog().findViewById(R.id.view_code_input);
        for (int i = 0; i < code.length(); i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    /** Login, account tab, "security": the password screen. */
    protected PasswordActivity passwordScreen(String phone) {
        accountRow(phone, R.id.tv_fg_account_security);
        return follow(PasswordActivity.class);
    }

    protected PasswordActivity passwordScreen() {
        return passwordScreen(PHONE);
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a view; ButterKnife ignores a second tap until the main looper has run. */
    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected JsonObject member() {
        return server.store().member("10001");
    }
}
