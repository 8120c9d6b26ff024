/*
 * Exercises gesture login from GestureActivity, after gestureScreen seeds the member's stored
 * gesture hash on the server and walks there from the password screen. draw turns point numbers
 * into touch events on the grid, and verifyLoginPassword answers the login-password dialog.
 * setGesture completes GestureSetActivity and checks that the server holds the MD5 of the joined
 * digits and that preferences hold the same points. The tests turn gestures on, change one after
 * confirming the current gesture, recover with the login password after a refused wrong one, and
 * turn gestures off.
 */
package com.selvovik.member.account;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.account.password.PasswordActivity;
import com.selvovik.member.module.ac.account.password.gesturepassword.GestureActivity;
import com.selvovik.member.module.ac.account.password.gesturepassword.GestureSetActivity;
import com.selvovik.member.module.ac.account.password.gesturepassword.GesttureConfirmActivity;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.dialog.VerifyLoginPwdDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Gesture login on, change, recover a forgotten gesture, off. */
public class GestureTest extends SecurityScreens {

    private GestureActivity gestureScreen(String storedGesture) {
        // A null gesture stores an empty string, the same value the off state leaves; otherwise
        // the digits are hashed as setGesture checks them, so 1478 is stored as the hash of the
        // string 1478.
        member().addProperty("gesture_password", storedGesture == null ? "" : Md5Util.encodeString(storedGesture));
        PasswordActivity password = passwordScreen();
        click(password, R.id.ll_password_gesture);
        return follow(GestureActivity.class);
    }

    /** Draws a path through the given points (1..9, row by row) on a 3x3 gesture grid. */
    private static void draw(View grid, int... points) {
        long t = SystemClock.uptimeMillis();
        // The grid is treated as square, so the cell side comes from the shorter side, and any
        // spare space is split evenly on both edges.
        float cell = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        for (int i = 0; i < points.length; i++) {
            // Point p sits in column (p-1)%3 and row (p-1)/3 and is hit at its cell's centre; on a
            // 300x400 grid the cell is 100, so point 6 lands at x = 0 + 2.5*100 = 250 and y = 50 +
            // 1.5*100 = 200.
            float x = (grid.getWidth() - cell * 3) / 2 + ((points[i] - 1) % 3 + 0.5f) * cell;
            float y = (grid.getHeight() - cell * 3) / 2 + ((points[i] - 1) / 3 + 0.5f) * cell;
            // All events share one down time, and each comes a millisecond after the one before
            // it; the first point is ACTION_DOWN and the rest are ACTION_MOVE.
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // ACTION_UP at the last point ends the path so the grid judges it.
            if (i == points.length - 1) grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    private static void verifyLoginPassword(String password) {
        // The dialog must also be showing, because after an earlier request the latest dialog can
        // be one that has already closed.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VerifyLoginPwdDialog && ShadowDialog.getLatestDialog().isShowing());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_verify_login_pwd)).setText(password);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_verify_login_pwd_confirm).performClick();
    }

    /** Draws the new gesture twice on GestureSetActivity and waits for the stand-in to keep it. */
    private void setGesture(int... points) {
        GestureSetActivity set = follow(GestureSetActivity.class);
        View grid = set.findViewById(R.id.gv_set_gesture2_gestureLockViewGroup);
        // A two-point path comes first, and the screen must answer it with the four-point hint
        // before a valid path is taken.
        draw(grid, 1, 2);
        waitForToast(set.getString(R.string.four_point));
        // The same path twice: once to set it and once to confirm it, after which the screen
        // finishes.
        draw(grid, points);
        draw(grid, points);
        waitUntil(set::isFinishing);
        StringBuilder digits = new StringBuilder();
        for (int p : points) digits.append(p);
        // The digits are joined without separators before hashing, for example 12369 for the
        // points 1, 2, 3, 6, 9.
        assertEquals(Md5Util.encodeString(digits.toString()), member().get("gesture_password").getAsString());
        assertArrayEquals(points, PreferenceUtil.getInstance().getGesturePasswordArr());
    }

    @Test
    public void turnGestureLoginOn() {
        GestureActivity gesture = gestureScreen(null);
        // With no gesture stored, the reset row is hidden.
        assertEquals(View.GONE, gesture.findViewById(R.id.ll_gesture_password_reset).getVisibility());
        gesture.findViewById(R.id.sb_gesture_password_state).performClick();
        verifyLoginPassword(PASSWORD);
        setGesture(1, 2, 3, 6, 9);
    }

    @Test
    public void changeGestureAfterDrawingTheCurrentOne() {
        GestureActivity gesture = gestureScreen("1478");
        assertEquals(View.VISIBLE, gesture.findViewById(R.id.ll_gesture_password_reset).getVisibility());
        click(gesture, R.id.ll_gesture_password_reset);
        GesttureConfirmActivity confirm = follow(GesttureConfirmActivity.class);
        View grid = confirm.findViewById(R.id.gv_login_gesture_gestureLockViewGroup);
        // A path other than the stored 1478 is refused, and the hint shown afterwards must contain
        // a 4.
        draw(grid, 1, 2, 3, 6);
        String hint = ((TextView) confirm.findViewById(R.id.tv_login_hint)).getText().toString();
        assertTrue(hint, hint.contains("4"));
        // Drawing the stored 1478 closes the confirm screen and leads on to the set screen.
        draw(grid, 1, 4, 7, 8);
        assertTrue(confirm.isFinishing());
        setGesture(3, 5, 7, 8);
    }

    @Test
    public void recoverForgottenGestureWithTheLoginPassword() {
        GestureActivity gesture = gestureScreen("1478");
        click(gesture, R.id.ll_gesture_password_forgot);
        // A wrong login password is refused and the gesture stays as it was.
        verifyLoginPassword("wrong-password");
        // Gives the refused request time to answer before checking that nothing changed.
        settle(1500);
        assertFalse(gesture.isFinishing());
        assertEquals(Md5Util.encodeString("1478"), member().get("gesture_password").getAsString());
        assertArrayEquals(new int[]{1, 4, 7, 8}, PreferenceUtil.getInstance().getGesturePasswordArr());
        click(gesture, R.id.ll_gesture_password_forgot);
        verifyLoginPassword(PASSWORD);
        setGesture(2, 5, 8, 9);
    }

    @Test
    public void turnGestureLoginOff() {
        GestureActivity gesture = gestureScreen("1478");
        gesture.findViewById(R.id.sb_gesture_password_state).performClick();
        // Turning off sets the local points to null, and the server's gesture field becomes empty.
        waitUntil(() -> PreferenceUtil.getInstance().getGesturePasswordArr() == null);
        assertEquals("", member().get("gesture_password").getAsString());
        assertEquals(View.GONE, gesture.findViewById(R.id.ll_gesture_password_reset).getVisibility());
        assertEquals(View.GONE, gesture.findViewById(R.id.ll_gesture_password_forgot).getVisibility());
    }
}
