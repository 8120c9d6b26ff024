/*
 * Checks the gesture confirm screen's pad: before each test the MD5 of "1,2,3,6" is saved as the
 * stored gesture and the screen is launched. draw turns point numbers into touch events at the
 * centers of a 3×3 grid laid over the pad, and nextStartedClass reports which screen, if any, a
 * gesture started. The test goes through misses, the lockout on the fifth miss, its countdown and
 * a correct gesture once the 30 s have passed.
 */
package com.selvovik.member.widget;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.account.password.gesturepassword.GestureSetActivity;
import com.selvovik.member.module.ac.account.password.gesturepassword.GesttureConfirmActivity;
import com.selvovik.member.support.AppTestBase;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gesture pad's match and retry rules, drawn with the finger on the screen that confirms the stored gesture. */
public class GesturePadTest extends AppTestBase {

    private GesttureConfirmActivity screen;
    private GestureLockViewGroup pad;
    private TextView hint;

    @Before
    public void openConfirmScreen() {
        // Saved before the launch, so the screen has a stored gesture from its start.
        PreferenceUtil.getInstance().saveGesturePassword(Md5Util.encodeString("1,2,3,6"));
        screen = launch(GesttureConfirmActivity.class);
        // Lets the launch finish so the pad has a size; touch divides the pad's size into cells
        // and needs nonzero values, which the assert checks.
        settle(100);
        pad = screen.findViewById(R.id.gv_login_gesture_gestureLockViewGroup);
        hint = screen.findViewById(R.id.tv_login_hint);
        assertTrue("pad laid out", pad.getWidth() > 0 && pad.getHeight() > 0);
    }

    /** Draws through the points (1..9, row by row) as a finger does: down, moves, up. */
    private void draw(int... ids) {
        // One downTime for the whole gesture, so the pad reads the down, moves and up as a single
        // stroke.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ids.length; i++) {
            touch(t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, ids[i]);
        }
        touch(t, MotionEvent.ACTION_UP, ids[ids.length - 1]);
        // Runs what the pad posted to the main looper, so the hint and any started screen are
        // there for the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(long downTime, int action, int id) {
        // The grid is a square of the smaller side, centered: on a 480×600 pad the cell is 160 and
        // the y offset is 60, so point 6 (column 2, row 1) is at x=400, y=300.
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        float x = (pad.getWidth() - 3 * cell) / 2 + ((id - 1) % 3 + 0.5f) * cell;
        float y = (pad.getHeight() - 3 * cell) / 2 + ((id - 1) / 3 + 0.5f) * cell;
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        pad.dispatchTouchEvent(event);
        event.recycle();
    }

    private String nextStartedClass() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aMissCountsATryAndTheFifthLocksThePadFor30Seconds() {
        // Points 1, 2, 3 are the start of the stored 1,2,3,6 yet count as a miss, leaving 4 tries.
        draw(1, 2, 3); // the answer's first points only: still a miss
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Wrong gesture, 4 chances left", hint.getText().toString());
        // Three more misses make four in all; no toast has shown yet.
        for (int i = 0; i < 3; i++) draw(6, 3, 2, 1);
        assertNull(ShadowToast.getLatestToast());
        draw(9, 8, 7);
        // Out of tries: the pad is locked and a countdown shows.
        assertEquals(screen.getString(R.string.input_five), ShadowToast.getTextOfLatestToast());
        // 1.5 s into the 30 s lockout the countdown reads 28 or 29 seconds, which the pattern
        // "2\d" accepts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(hint.getText().toString(), hint.getText().toString().matches("2\\d seconds, then try again"));
        draw(1, 2, 3, 6);
        assertNull("a locked pad ignores the finger", nextStartedClass());
        assertFalse(screen.isFinishing());
        // After the lockout the pad takes input again, with a fresh count of tries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.GONE, hint.getVisibility());
        draw(1, 2, 3, 6);
        assertEquals(GestureSetActivity.class.getName(), nextStartedClass());
    }
}
