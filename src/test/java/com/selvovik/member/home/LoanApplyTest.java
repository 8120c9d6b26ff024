/*
 * Drives the apply-now screens end to end against the test server and checks what lands in its
 * loan_applications array. A logged-in member only picks the loan-time unit and confirms, then
 * sees the success dialog and finds the application in the list screen. A guest types name,
 * country code, phone and address and must complete an SMS code dialog before anything is stored.
 * An empty or zero amount is stopped on the screen with a toast. Each test launches the screen
 * with an amount and a loan time, follows that launch, and mostly waits on server state or
 * dialogs.
 */
package com.selvovik.member.home;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.home.AppNowListActivity;
import com.selvovik.member.module.ac.home.ApplyNowLoginActivity;
import com.selvovik.member.module.ac.home.ApplyNowLogoutActivity;
import com.selvovik.member.widget.dialog.ApplyNowSuccessDialog;
import com.selvovik.member.widget.dialog.VerCodeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Apply for a loan from the loan trial's "apply now", logged in and logged out, and my applications. */
public class LoanApplyTest extends HomeTestBase {

    @Test
    public void memberAppliesAndSeesTheApplicationInTheList() {
        // The screen is launched over login()'s MainActivity with amount "3000" and loan time
        // "12"; the amount field must show the launched amount unchanged.
        ApplyNowLoginActivity.launch(login(), "3000", "12");
        ApplyNowLoginActivity apply = follow(ApplyNowLoginActivity.class);
        assertEquals("3000", text(apply, R.id.edit_apply_now_amount));
        // Year is picked so that the stored record's loan_time_unit reads "year" while loan_time
        // keeps the launched "12".
        pickUnit(apply, R.string.year);
        click(apply.findViewById(R.id.btn_apply_now_confirm));
        // Waiting for exactly one row shows that a single confirm sent a single application;
        // reading row 0 below depends on it.
        waitUntil(() -> server.store().array("loan_applications").size() == 1);
        JsonObject stored = server.store().array("loan_applications").get(0).getAsJsonObject();
        // "10001" is the logged-in member, so the member id comes from the session and not from
        // any field on this screen.
        assertEquals("10001", stored.get("member_id").getAsString());
        assertEquals("12", stored.get("loan_time").getAsString());
        assertEquals("year", stored.get("loan_time_unit").getAsString());

        successShown();
        // Confirming the success dialog opens the application list, which must show the launched
        // amount formatted as "$3000.00".
        click(find(R.id.btn_apply_now_success_confirm));
        AppNowListActivity list = follow(AppNowListActivity.class);
        ListView rows = list.findViewById(R.id.lv_apply_now_list);
        // The adapter may still be null before the list loads, hence the null check; more than one
        // row is required.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        assertTrue(texts(list).toString(), texts(list).toString().contains("$3000.00"));
    }

    @Test
    public void guestAppliesWithTheSmsCode() {
        // Logged-out variant, launched over startToLogin()'s screen with amount "500" and loan
        // time "6".
        ApplyNowLogoutActivity.launch(startToLogin(), "500", "6");
        ApplyNowLogoutActivity apply = follow(ApplyNowLogoutActivity.class);
        // Fields are filled by setting text directly; the country code is a plain TextView set to
        // "+855".
        type(apply, R.id.edit_apply_now_loan_name, "Dara Guest");
        ((TextView) apply.findViewById(R.id.tv_apply_now_phone_code)).setText("+855");
        type(apply, R.id.edit_apply_now_phone, "77665544");
        type(apply, R.id.edit_apply_now_loan_address, "Phnom Penh");
        // For a guest, confirm does not store anything yet; it must first bring up VerCodeDialog,
        // which the next wait checks.
        click(apply.findViewById(R.id.btn_apply_now_confirm));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VerCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        ViewGroup boxes = ShadowDialog.getLatestDialog().findViewById(R.id.view_code_input);
        // Each of the first four children of view_code_input takes one character of SMS_CODE; no
        // further tap follows, so filling the boxes alone must lead to the stored application.
        for (int i = 0; i < 4; i++) ((EditText) boxes.getChildAt(i)).setText(SMS_CODE.substring(i, i + 1));
        waitUntil(() -> server.store().array("loan_applications").size() == 1);
        JsonObject stored = server.store().array("loan_applications").get(0).getAsJsonObject();
        assertEquals("Dara Guest", stored.get("applicant_name").getAsString());
        // "+855" and "77665544" are stored as "85577665544": the plus sign is dropped and code and
        // number are joined.
        assertEquals("85577665544", stored.get("contact_phone").getAsString());
        // The launched "500" is stored with two decimals as "500.00".
        assertEquals("500.00", stored.get("apply_amount").getAsString());
        successShown();
    }

    @Test
    public void emptyOrZeroAmountIsRefusedBeforeAnyRequest() {
        // The amount passed at launch is an empty string, so the first confirm meets an empty
        // field.
        ApplyNowLoginActivity.launch(login(), "", "12");
        ApplyNowLoginActivity apply = follow(ApplyNowLoginActivity.class);
        click(apply.findViewById(R.id.btn_apply_now_confirm));
        assertEquals(apply.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        // Zero gets a different toast (enter_amount_hint) from empty (plese_input_content), so the
        // two cases are checked separately.
        type(apply, R.id.edit_apply_now_amount, "0");
        click(apply.findViewById(R.id.btn_apply_now_confirm));
        assertEquals(apply.getString(R.string.enter_amount_hint), ShadowToast.getTextOfLatestToast());
        // After a short settle the array must still equal an empty JsonArray: neither refused tap
        // may post an application, even late.
        settle(300);
        assertEquals(new JsonArray(), server.store().array("loan_applications"));
    }

    /**
     * Opens the unit drop-down, taps each row whose item equals the wanted string, then checks the
     * unit view shows that string.
     */
    private static void pickUnit(Activity apply, int unit) {
        click(apply.findViewById(R.id.tv_apply_now_loan_time_unit));
        AdapterView<?> units = (AdapterView<?>) find(R.id.lv_down_listView);
        for (int i = 0; i < units.getAdapter().getCount(); i++) {
            // Adapter items are compared with String.equals against the resource text, so the
            // drop-down must hold Strings matching the resource exactly.
            if (apply.getString(unit).equals(units.getAdapter().getItem(i))) item(units, i);
        }
        assertEquals(apply.getString(unit), text(apply, R.id.tv_apply_now_loan_time_unit));
    }

    /** The stand-in stores the application before the app reads its answer and shows the dialog. */
    private static void successShown() {
        // The type check keeps an older dialog that is still the latest from passing; isShowing
        // requires it to be on screen, not only created.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ApplyNowSuccessDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    private static String text(Activity screen, int id) {
        // Works for any TextView subclass, such as EditText, since the view is cast to TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * setText bypasses the keyboard, but TextWatchers on the view still fire.
     */
    private static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }
}
