package com.selvovik.member.loan;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.support.AppTestBase;


import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the loan tab's jobs the way a user reaches them: launcher, login, the Loan tab. */
public abstract class LoanTabTestBase extends AppTestBase {

    /** Logs in from the app's start and opens the Loan tab. */
    protected RecyclerView loanTab() {
        MainActivity main = login();
        main.findViewById(R.id.btn_main_credit).performClick();
        RecyclerView[] tiles = new RecyclerView[1];
        waitUntil(() -> (tiles[0] = main.findViewById(R.id.rv_loan_product)) != null
                && rows(tiles[0]) > 0 && tiles[0].findViewHolderForAdapterPosition(rows(tiles[0]) - 1) != null);
        return tiles[0];
    }

    /** Taps the row at position of a list, as a user does. */
    protected static void tapRow(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The trading-password keypad the screen shows. */
    protected static PasswordKeypad keypad(FragmentActivity a) {
        PasswordKeypad[] shown = new PasswordKeypad[1];
        waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof PasswordKeypad && f.isResumed()) shown[0] = (PasswordKeypad) f;
            return shown[0] != null;
        });
        return shown[0];
    }

    /** Hands a finished child's result back to the screen that started it, as the system does. */
    protected static void unwind(Activity child, Activity parent, Intent childIntent) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(childIntent, shadowOf(child).getResultCode(), null);
    }
}
