/*
 * Starts ThirdAuthorizeActivity with the app's authorise action, as another app would, and checks
 * the result it hands back. Without a session, the consent screen first starts
 * AuthorizeLoginActivity for a result. The test feeds that result back by hand, and the consent
 * screen then loads the requesting app's name. The errCode extra tells the outcome: 1 with a code
 * on agree, 4 on reject.
 */
package com.selvovik.member.entry;

import android.app.Activity;
import android.content.Intent;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.authorize.AuthorizeLoginActivity;
import com.selvovik.member.module.ac.authorize.ThirdAuthorizeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another app asks the member to authorise it. */
public class ThirdAuthorizeTest extends EntryTestBase {

    /** Another app starts the consent screen with its app id. */
    private ThirdAuthorizeActivity requestedBy(String appId) {
        // setPackage keeps resolution inside this app, and the assert proves the manifest's filter
        // maps the action to ThirdAuthorizeActivity.
        Intent intent = new Intent("com.selvovik.member.action.THIRD_AUTHORIZE").setPackage(app.getPackageName());
        // A null appId leaves the extra out, to drive the missing-id path.
        if (appId != null) intent.putExtra("request_app_id", appId);
        assertEquals(ThirdAuthorizeActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return launch(ThirdAuthorizeActivity.class, intent);
    }

    /**
     * Waits 100 ms after the click so that work the click posts can run.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle(100);
    }

    @Test
    public void memberLogsInAndAgreesAndTheAppGetsACode() {
        ThirdAuthorizeActivity consent = requestedBy("demo-app");
        // No login() has been done, so consent has started the login screen for a result. That
        // request is kept so the answer can go back to it.
        ShadowActivity.IntentForResult loginRequest = shadowOf(consent).getNextStartedActivityForResult();
        AuthorizeLoginActivity login = follow(AuthorizeLoginActivity.class);
        type(login, R.id.tv_auth_login_phone_code, "+855");
        type(login, R.id.et_auth_login_phone, PHONE);
        type(login, R.id.et_auth_login_password, PASSWORD);
        click(login, R.id.btn_auth_login);
        waitUntil(login::isFinishing);
        // Robolectric does not pass results between activities by itself, so the login screen's
        // result code is handed to consent here.
        shadowOf(consent).receiveResult(loginRequest.intent, shadowOf(login).getResultCode(), null);
        waitUntil(() -> texts(consent).contains("Demo Shop"));

        click(consent, R.id.btn_authorize_agree);
        waitUntil(consent::isFinishing);
        Intent answer = shadowOf(consent).getResultIntent();
        // errCode 1 means the member agreed. The code returned must equal the first entry the
        // server recorded in oauth_codes.
        assertEquals(1, answer.getIntExtra("errCode", 0));
        assertEquals(server.store().data.getAsJsonArray("oauth_codes").get(0).getAsJsonObject().get("code").getAsString(),
                answer.getStringExtra("code"));
    }

    @Test
    public void rejectAndMissingAppIdEndTheRequest() {
        login();
        ThirdAuthorizeActivity consent = requestedBy("demo-app");
        waitUntil(() -> texts(consent).contains("Demo Shop"));
        click(consent, R.id.btn_authorize_reject);
        assertTrue(consent.isFinishing());
        // Reject finishes at once with errCode 4.
        assertEquals(4, shadowOf(consent).getResultIntent().getIntExtra("errCode", 0));

        ThirdAuthorizeActivity noId = requestedBy(null);
        // Without request_app_id, the screen shows the data_lack toast and finishes.
        assertEquals(noId.getString(R.string.data_lack), ShadowToast.getTextOfLatestToast());
        assertTrue(noId.isFinishing());
    }
}
