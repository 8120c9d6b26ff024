/*
 * Checks the plain start from the launcher: with no session the member is routed to login, and a
 * closed flag in the init data sends them to ClosedActivity with its reason. Each test changes the
 * store, if at all, before it launches.
 */
package com.selvovik.member.entry;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selvovik.member.module.ac.ClosedActivity;
import com.selvovik.member.module.ac.WelcomeActivity;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.support.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start from the launcher: WelcomeActivity's init, home module and version check, then its routing. */
public class StartTest extends AppTestBase {

    private void launchFromLauncher() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry no longer points at WelcomeActivity.
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        launch(WelcomeActivity.class, intent);
    }

    @Test
    public void newUserIsRoutedToLogin() {
        // No login() is done first, so there is no member session and the route ends at
        // Login1Activity.
        launchFromLauncher();
        follow(Login1Activity.class);
    }

    @Test
    public void closedSystemShowsClosedActivityWithItsReason() {
        // Edits the seeded init response in place. member_app_closed_state sits under
        // system_define, and is_closed 1 makes the app show closed_reason.
        JsonObject closed = server.store().data.getAsJsonObject("init").getAsJsonObject("system_define")
                .getAsJsonObject("member_app_closed_state");
        closed.addProperty("is_closed", 1);
        closed.addProperty("closed_reason", "Closed for maintenance");
        launchFromLauncher();
        ClosedActivity screen = follow(ClosedActivity.class);
        assertTrue(texts(screen).toString(), texts(screen).contains("Closed for maintenance"));
    }
}
