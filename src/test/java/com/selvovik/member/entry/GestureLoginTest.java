/*
 * Checks gesture re-login. After a normal login it stores the MD5 of points 1,2,3,6 in preferences
 * and on the server member. It renews the session so LoginGesttureActivity opens, draws a wrong
 * three-point gesture and checks the remaining-chances hint. It then draws the right gesture and
 * expects MainActivity with a new token. Each point becomes a MotionEvent at the centre of its
 * cell in a 3x3 grid fitted inside the lock view.
 */
package com.selvovik.member.entry;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.LoginGesttureActivity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Log in again with the gesture the member set. */
public class GestureLoginTest extends EntryTestBase {

    /** Draws through the points (1..9, row by row) as a finger does: down, moves, up. */
    private static void draw(View pad, int... ids) {
        long t = SystemClock.uptimeMillis();
        // All events share down time t, as one stroke does; the first point is ACTION_DOWN and the
        // later ones ACTION_MOVE.
        for (int i = 0; i < ids.length; i++) touch(pad, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, ids[i]);
        // UP repeats the last point, so the finger lifts where the stroke ended.
        touch(pad, t, MotionEvent.ACTION_UP, ids[ids.length - 1]);
        // Runs queued main-looper work so the view's handling of the stroke ends before the caller
        // checks the hint or the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View pad, long downTime, int action, int id) {
        // The grid is a square on the shorter side, split into three cells and centred in the
        // view.
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        // Example: a 300x400 pad gives a cell of 100. Point 6 is column 5%3=2 and row 5/3=1, so x
        // = 0 + 2.5*100 = 250 and y = 50 + 1.5*100 = 200.
        float x = (pad.getWidth() - 3 * cell) / 2 + ((id - 1) % 3 + 0.5f) * cell;
        float y = (pad.getHeight() - 3 * cell) / 2 + ((id - 1) / 3 + 0.5f) * cell;
        // Each event is recycled after dispatch so it returns to the pool.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        pad.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void wrongGestureCountsDownThenTheRightOneLogsIn() {
        MainActivity main = login();
        String firstToken = server.store().member("10001").get("token").getAsString();
        // the gesture as the account-security screens leave it: on the phone and on the server
        String gesture = Md5Util.encodeString("1,2,3,6");
        PreferenceUtil.getInstance().saveGesturePassword(gesture);
        server.store().member("10001").addProperty("gesture_password", gesture);

        // the session has to be renewed: the app's login routing picks the gesture
        AppUtil.login(main, true);
        LoginGesttureActivity screen = follow(LoginGesttureActivity.class);
        // Gives the screen time to lay out, because touch positions come from the pad's width and
        // height; with a size of zero every point would fall at 0,0.
        settle(100);
        View pad = screen.findViewById(R.id.gv_login_gesture_gestureLockViewGroup);
        draw(pad, 1, 2, 3);
        // One wrong attempt leaves four chances.
        assertEquals("Wrong gesture, 4 chances left", ((TextView) screen.findViewById(R.id.tv_login_hint)).getText().toString());
        draw(pad, 1, 2, 3, 6);
        follow(MainActivity.class);
        String token = server.store().member("10001").get("token").getAsString();
        assertNotEquals(firstToken, token);
        assertEquals(token, GlobalModel.getInstance().getCurUser().getTokenKey());
    }
}
