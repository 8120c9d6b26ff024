/*
 * Drives the loan trial screen through its amount seekbar, then checks the estimate it shows and
 * the screen it hands off to. slideTo finds a mark's x position through RangeSeekbar's markX,
 * looked up by reflection, and replays a tap there. openTrial logs in and reaches TrialActivity
 * from the loan tab's menu, and each test starts from it. The first test picks mark 2, waits for
 * the figures, taps Apply now and reads the next started intent's extras. The second picks mark 4,
 * expects the out-of-range hint in place of the payable figure, then returns to mark 1.
 */
package com.selvovik.member.loan;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.home.ApplyNowLoginActivity;
import com.selvovik.member.module.ac.loan.TrialActivity;
import com.selvovik.member.support.AppTestBase;
import com.selvovik.member.widget.RangeSeekbar;

import org.junit.Test;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The loan trial estimate, then "Apply now". */
public class TrialEstimateTest extends AppTestBase {

    /** Drags the bar's cursor onto the mark at the index, as a finger does. */
    static void slideTo(RangeSeekbar bar, int index) throws Exception {
        // getDeclaredMethod also finds methods that are not public, and setAccessible lets invoke
        // call one; the float result comes back boxed, hence the Float cast.
        Method markX = RangeSeekbar.class.getDeclaredMethod("markX", int.class);
        markX.setAccessible(true);
        float x = (Float) markX.invoke(bar, index);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same x, 50 ms apart, with y fixed at 10 and no meta state, make
        // a tap at the mark's position rather than a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
    }

    TrialActivity openTrial() {
        MainActivity main = login();
        LoanContractTest.loanTabMenu(main, 1);
        return follow(TrialActivity.class);
    }

    @Test
    public void estimateForTheChosenAmountThenApplyNow() throws Exception {
        TrialActivity trial = openTrial();
        slideTo(trial.findViewById(R.id.sb_home_fg_amount), 2);
        // The estimate is waited for rather than read at once, so it is only checked after the
        // screen has filled it in; the interest line is then looked for among all texts of the
        // screen.
        LoanContractTest.waitForText(trial, "12,775.00");
        assertTrue(texts(trial).toString(), texts(trial).toString().contains("Interest: 1.50%"));
        settle(100);
        trial.findViewById(R.id.btn_fg_loan_apply_now).performClick();
        Intent apply = nextStarted();
        assertEquals(ApplyNowLoginActivity.class.getName(), apply.getComponent().getClassName());
        // The chosen amount and the term travel as strings in the extras, so "10000" and "36" are
        // compared as text.
        assertEquals("10000", apply.getStringExtra("amount"));
        assertEquals("36", apply.getStringExtra("time"));
    }

    @Test
    public void amountOutOfRangeShowsTheHintInsteadOfFigures() throws Exception {
        TrialActivity trial = openTrial();
        slideTo(trial.findViewById(R.id.sb_home_fg_amount), 4);
        View hint = trial.findViewById(R.id.tv_home_fg_calculation_hint);
        View payable = trial.findViewById(R.id.tv_home_fg_calculation_payable);
        // The payable figure turning GONE marks the moment the out-of-range state has been
        // applied; only then are the hint's visibility and text checked.
        waitUntil(() -> payable.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(trial.getString(R.string.loan_out_of_range_hint), ((TextView) hint).getText().toString());
        // back in range the figures return
        slideTo(trial.findViewById(R.id.sb_home_fg_amount), 1);
        waitUntil(() -> hint.getVisibility() == View.GONE);
        // 6,387.50 is exactly half of the 12,775.00 expected for mark 2 in the first test.
        LoanContractTest.waitForText(trial, "6,387.50");
    }
}
