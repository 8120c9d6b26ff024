/*
 * Launches WelcomeActivity from the launcher intent and checks which screen it routes to,
 * depending on version data and connectivity. Each test first changes the server's store or the
 * network state, then launches and uses follow() to get the screen that was started. The version
 * helper lets is_required switch a version between optional (0) and required (1), and UpdateTest
 * reuses it.
 */
package com.selvovik.member.entry;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.ClosedActivity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.NetworkDisActivity;
import com.selvovik.member.module.ac.WelcomeActivity;
import com.selvovik.member.support.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WelcomeActivity's routing after init, home module and version check; no network. */
public class StartRoutingTest extends AppTestBase {

    /**
     * Uses the package's launch intent, so the start goes through the manifest's launcher entry
     * just as a real app start would.
     */
    private void launchFromLauncher() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(WelcomeActivity.class, intent);
    }

    /**
     * Package-private and static so UpdateTest can seed the same version record. The download_url
     * matches UpdateTest.APK_URL.
     */
    static JsonObject newVersion(int required) {
        JsonObject v = new JsonObject();
        v.addProperty("uid", 7);
        v.addProperty("app_name", "exampleapp-member");
        v.addProperty("version", "1.7.0");
        v.addProperty("download_url", "http://api.example/download/member_app_live.apk");
        v.addProperty("is_required", required);
        v.addProperty("remark", "Version 1.7.0 brings faster transfers");
        return v;
    }

    @Test
    public void optionalUpdateOrNoneGoesOnToLoginAndALoggedInMemberToMain() {
        // An optional version (is_required 0) must not stop the start, so routing carries on as if
        // there were no update.
        server.store().data.add("version", newVersion(0));
        login(); // starts from the launcher, which goes on to the login screen
        launchFromLauncher();
        MainActivity main = follow(MainActivity.class);
        // A logged-in member reaches MainActivity, and its homePage extra names the home tab's
        // string.
        assertEquals(main.getString(R.string.home), main.getIntent().getStringExtra("homePage"));
    }

    @Test
    public void disabledVersionShowsClosedWithTheServersMessage() {
        JsonObject off = new JsonObject();
        off.addProperty("below", "1.7.0");
        off.addProperty("reason", "Version 1.6.4 is no longer supported");
        // The test expects the running version to fall under this "below" bound, so the app shows
        // ClosedActivity with the server's reason text.
        server.store().data.add("version_disabled", off);
        launchFromLauncher();
        ClosedActivity screen = follow(ClosedActivity.class);
        assertTrue(texts(screen).toString(), texts(screen).contains("Version 1.6.4 is no longer supported"));
    }

    @Test
    public void noNetworkShowsTheNetworkNotice() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the start sees no connection before it makes any request.
        shadowOf(cm).setActiveNetworkInfo(null);
        launchFromLauncher();
        NetworkDisActivity screen = follow(NetworkDisActivity.class);
        // The isNetDis flag marks the no-network case, and the tap-to-refresh prompt must be
        // visible.
        assertTrue(screen.getIntent().getBooleanExtra("isNetDis", false));
        assertTrue(screen.findViewById(R.id.tv_network_click_refresh).isShown());
        assertTrue(texts(screen).toString(), texts(screen).contains(screen.getString(R.string.click_refresh)));
    }
}
