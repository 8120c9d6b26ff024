/*
 * Robolectric tests that log in through AccountJobs.accountTab and then drive the account tab and
 * the screens it opens. Each step follows a started activity with follow and waits on visible
 * texts with waitForText or waitUntil. Expected figures are taken from the test server's store or
 * from its replies.
 */
package com.selvovik.member.account;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.SettingActivity;
import com.selvovik.member.module.ac.account.totalasset.TotalAssetActivity;
import com.selvovik.member.module.ac.account.userinfo.FingerprintEntryPrompt;
import com.selvovik.member.module.ac.account.userinfo.UpdateUserPhoneActivity;
import com.selvovik.member.module.ac.home.ActivateActivity;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.widget.ArcView;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The account tab, the activation states, total assets and the phone screen. */
public class AccountTabTest extends AccountJobs {

    @Test
    public void memberSeesNameIdAndBalancePerCurrency() {
        MainActivity main = accountTab();
        // Waiting for the largest balance first makes sure the balance list has loaded before the
        // texts are collected once and checked.
        waitForText(main, "2,000,000.00");
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("(ID: 8800010001)"));
        assertTrue(shown.toString(), shown.contains("1,500.00"));
        assertTrue(shown.toString(), shown.contains("Balance  KHR"));
    }

    @Test
    public void afterLogoutTheTabShowsTheLoginPlaceholder() {
        MainActivity main = accountTab();
        main.findViewById(R.id.tv_fg_account_setting).performClick();
        SettingActivity settings = follow(SettingActivity.class);
        settings.findViewById(R.id.btn_setting_logout).performClick();
        // Logout must start Login1Activity. The test never launches that screen and keeps driving
        // main, as if the user had come back.
        assertEquals(Login1Activity.class.getName(), nextStarted().getComponent().getClassName());
        // back from the login screen: the tabs switch and the account tab reloads
        main.findViewById(R.id.btn_main_loan).performClick();
        // The pause lets the tab switch complete before the account tab is chosen again, which
        // makes it reload.
        settle(300);
        main.findViewById(R.id.btn_main_account).performClick();
        waitForText(main, main.getString(R.string.login_or_sign_up));
        // The placeholder alone is not enough: the balance shown before logout must also be gone.
        assertTrue(texts(main).toString(), !texts(main).contains("1,500.00"));
    }

    @Test
    public void activateShowsThePhoneVerifiedAndNoFingerprint() {
        MainActivity main = accountTab();
        moreItem(main, 1);
        ActivateActivity activate = follow(ActivateActivity.class);
        settle(500);
        activate.findViewById(R.id.rl_activate_phone).performClick();
        FingerprintEntryPrompt phone = follow(FingerprintEntryPrompt.class);
        assertTrue(texts(phone).toString(), texts(phone).contains("TEL:+855****5678"));
        settle(100);
        activate.findViewById(R.id.rl_activate_fingerprint).performClick();
        FingerprintEntryPrompt fingerprint = follow(FingerprintEntryPrompt.class);
        assertTrue(texts(fingerprint).toString(), texts(fingerprint).contains(fingerprint.getString(R.string.fingerprint_not_enter)));
    }

    @Test
    public void totalAssetsChartTheCreditLoansAndInsurance() throws Exception {
        MainActivity main = accountTab();
        main.findViewById(R.id.tv_fg_account_total_assets).performClick();
        TotalAssetActivity assets = follow(TotalAssetActivity.class);
        ArcView arc = assets.findViewById(R.id.arc);
        // ArcView has no accessor for its adapter, so the private mAdapter field is read by
        // reflection and polled until the screen has set it.
        java.lang.reflect.Field field = ArcView.class.getDeclaredField("mAdapter");
        field.setAccessible(true);
        waitUntil(() -> {
            try {
                return field.get(arc) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        Object adapter = field.get(arc);
        // valueAt is declared on the adapter's superclass, so it is looked up there. Indexes 0, 1
        // and 2 must match the credit balance, the loan balance and the insurance total, in that
        // order.
        java.lang.reflect.Method value = adapter.getClass().getSuperclass().getDeclaredMethod("valueAt", int.class);
        value.setAccessible(true);
        // The expected values come from calling the same account index route directly with the
        // logged-in user's token, so the check does not depend on fixed numbers.
        String query = "member_id=10001&token=" + GlobalModel.getInstance().getCurUser().getTokenKey();
        String reply = server.dispatch(new com.selvovik.stub.Req("POST", "member-api.example",
                "/microbank/api/v3/member.account.index.php", query, null, null)).bodyText();
        JsonObject index = com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("DATA");
        assertEquals(index.getAsJsonObject("credit").get("balance").getAsDouble(), (double) value.invoke(adapter, 0), 0.001);
        assertEquals(index.get("loan_balance").getAsDouble(), (double) value.invoke(adapter, 1), 0.001);
        assertEquals(index.get("insurance_total").getAsDouble(), (double) value.invoke(adapter, 2), 0.001);
    }

    @Test
    public void phoneScreenTakesTheCountryFromItsList() {
        accountTab();
        // The phone screen is launched directly with the country and phoneNumber extras.
        // accountTab still runs first so that a user is logged in.
        UpdateUserPhoneActivity phone = launch(UpdateUserPhoneActivity.class,
                new android.content.Intent(app, UpdateUserPhoneActivity.class).putExtra("country", "855").putExtra("phoneNumber", PHONE));
        phone.findViewById(R.id.tv_update_user_phone_country).performClick();
        // Passing null as the earlier dialog means any newly shown dialog counts; here that is the
        // country picker.
        android.app.Dialog countries = waitForDialog(null);
        countries.findViewById(R.id.ll_selecter_country_cambodia).performClick();
        String chosen = ((android.widget.TextView) countries.findViewById(R.id.tv_selecter_country_cambodia)).getText().toString().trim();
        assertEquals(chosen, ((android.widget.TextView) phone.findViewById(R.id.tv_update_user_phone_country)).getText().toString());
    }
}
