package com.selvovik.member;

import android.app.Activity;
import android.content.Intent;

import com.selvovik.member.support.AppTestBase;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: runs the app in Robolectric as Android starts it from the launcher, against
 * the backend stand-in, and prints each screen it reaches (the activity and its visible texts).
 * Not part of the test suite: run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = launch(activityClass(intent), intent);
        for (int screens = 1; screens < 10; screens++) {
            System.out.println("SCREEN " + screen.getClass().getName() + " " + texts(screen));
            Intent next = null;
            long end = System.currentTimeMillis() + 8000;
            while (next == null && System.currentTimeMillis() < end) {
                settle(100);
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next == null) break;
            screen = launch(activityClass(next), next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
