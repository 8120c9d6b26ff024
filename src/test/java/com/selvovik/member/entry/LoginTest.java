/*
 * Tests password login on Login1Activity. A successful login creates a session whose token and uid
 * match the server member, and the login request arrives over TLS. Wrong or empty passwords, and
 * an unticked privacy box, start no screen and leave no session. A server flag asking for a
 * password change shows a prompt that leads to VerifyPhoneActivity. typeLogin is static so the
 * other tests in the package use it to fill and submit the form.
 */
package com.selvovik.member.entry;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.widget.dialog.PromptDialog;
import com.selvovik.stub.Route;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Log in with phone and password on Login1Activity. */
public class LoginTest extends EntryTestBase {

    /**
     * Returns the server store's record for the member. Tests read its fields and add properties
     * to it to change what the server answers.
     */
    static JsonObject member(String uid) {
        return server.store().member(uid);
    }

    /** Types the login form as a user does and taps Login. */
    static Login1Activity typeLogin(Login1Activity login, String phone, String password, boolean agree) {
        ((TextView) login.findViewById(R.id.tv_login_phone_code)).setText("+855");
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_is_agree_privacy_policy)).setChecked(agree);
        // The same activity is returned so callers can wait on its texts for the reply.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /**
     * Launches a new login screen on each call.
     */
    private Login1Activity typeLogin(String phone, String password, boolean agree) {
        return typeLogin(launch(Login1Activity.class), phone, password, agree);
    }

    @Test
    public void loginOpensMainWithTheSession() {
        login();
        String token = member("10001").get("token").getAsString();
        assertFalse(token.isEmpty());
        assertEquals(token, GlobalModel.getInstance().getCurUser().getTokenKey());
        assertEquals("10001", GlobalModel.getInstance().getCurUser().getUid());
    }

    @Test
    public void thePasswordProofGoesOverHttps() {
        // Keeps the original handler so the wrapper can delegate to it and finally can put it back
        // for later tests.
        Route route = server.routes().get("member.login.php");
        List<Boolean> tls = new ArrayList<>();
        server.routes().put("member.login.php", (req, store) -> {
            // Records whether each request on this route came over TLS, then passes it on
            // unchanged.
            tls.add(req.tls);
            return route.handle(req, store);
        });
        try {
            login();
        } finally {
            server.routes().put("member.login.php", route);
        }
        // Exactly one login request, and it used TLS.
        assertEquals(Collections.singletonList(true), tls);
    }

    @Test
    public void wrongOrEmptyPasswordIsRefusedWithTheServersMessage() {
        // The wrong and the empty password must both give the same incorrect-password text, each
        // on a newly launched screen.
        for (String password : new String[]{"wrong999", ""}) {
            Login1Activity login = typeLogin(PHONE, password, true);
            waitUntil(() -> texts(login).toString().contains("The account or password is incorrect"));
            assertNull(shadowOf(app).getNextStartedActivity());
            assertFalse(GlobalModel.getInstance().isLogined());
        }
    }

    @Test
    public void privacyPolicyNotAgreedSendsNothing() {
        typeLogin(PHONE, PASSWORD, false);
        // A fixed wait, since the check is that nothing happens.
        settle(500);
        assertEquals("Please read the privacy policy", ShadowToast.getTextOfLatestToast());
        // The member's token is still empty, so no login reached the server.
        assertEquals("", member("10001").get("token").getAsString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void passwordChangeRequestedByTheServerPromptsForIt() {
        // Setting this flag on the stored member makes the login answer ask for a password change.
        member("10001").addProperty("is_show_change_login_password", 1);
        Login1Activity login = typeLogin(PHONE, PASSWORD, true);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.is_show_change_pwd),
                ((TextView) prompt.findViewById(R.id.tv_msg)).getText().toString());
        prompt.findViewById(R.id.btn_positive).performClick();
        VerifyPhoneActivity verify = follow(VerifyPhoneActivity.class);
        // The prompt's positive button opens verification with flag "5" and the typed phone.
        assertEquals("5", verify.getIntent().getStringExtra("flag"));
        assertEquals(PHONE, verify.getIntent().getStringExtra("phone"));
    }
}
