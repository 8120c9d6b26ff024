/*
 * Tests the credit-line screens reached from the first row of the Loan tab: the dashboard with one
 * banner page per currency, borrowing, repaying, the transaction history, and their refusals.
 * Member 10001's seeded line starts with 2,500 USD available and 500 owed, and its KHR page shows
 * 4,000,000 available with nothing owed. Each money flow walks a chain of started screens, ends at
 * the trading-password keypad and checks the server record through line(). It then unwinds back to
 * the dashboard, which must show the new figures. History tests add transactions on the server
 * before the screen opens, so paging and the currency and date filters have rows to act on.
 */
package com.selvovik.member.loan;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.loan.product.GreatLoanActivity;
import com.selvovik.member.module.ac.loan.product.GreatLoanLoanActivity;
import com.selvovik.member.module.ac.loan.product.GreatLoanSubmitActivity;
import com.selvovik.member.module.ac.loan.product.GreatRepaymentActivity;
import com.selvovik.member.module.ac.loan.product.GreatRepaymentSubmitActivity;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.selvovik.member.module.ac.loan.product.GreatTransactionActivity;
import com.selvovik.member.module.ac.loan.product.GreatTransactionDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The credit-line dashboard, borrowing from it and repaying it. */
public class CreditLineTest extends LoanTabTestBase {

    /** Logs in, opens the Loan tab and taps the credit-line ("single") tile. */
    private GreatLoanActivity openDashboard() {
        // The available balance text fills in after a load, so an empty text means the dashboard
        // is not ready yet.
        tapRow(loanTab(), 0);
        GreatLoanActivity dashboard = follow(GreatLoanActivity.class);
        waitUntil(() -> text(dashboard, R.id.tv_great_loan_available_balance).length() > 0);
        return dashboard;
    }

    /**
     * First category of member 10001's credit record, whose credit_usd_balance is the USD credit
     * still available.
     */
    private JsonObject line() {
        return server.store().data.getAsJsonObject("credit").getAsJsonObject("10001")
                .getAsJsonArray("categories").get(0).getAsJsonObject();
    }

    @Test
    public void dashboardShowsUsdPageAndItsTransactions() {
        GreatLoanActivity dashboard = openDashboard();
        // Dashboard figures use a thousands separator and no decimals; the seeded transaction
        // shows as "-500.00".
        assertEquals("2,500", text(dashboard, R.id.tv_great_loan_available_balance));
        assertEquals("500", text(dashboard, R.id.tv_great_loan_loan_balance));
        assertTrue(texts(dashboard).toString(), texts(dashboard).contains("-500.00"));
        assertTrue(dashboard.findViewById(R.id.ll_great_loan_loan).isEnabled());
        assertTrue(dashboard.findViewById(R.id.ll_great_loan_repayment).isEnabled());

        // the user swipes to the KHR page: nothing owed in KHR, no KHR transactions
        ViewGroup banner = dashboard.findViewById(R.id.loan_great_branch_convenientBanner);
        ((RecyclerView) banner.getChildAt(0)).smoothScrollToPosition(1);
        // Scrolling the banner's RecyclerView to position 1 turns to the KHR page; the change is
        // animated, so the test waits for the new figure.
        waitUntil(() -> "4,000,000".equals(text(dashboard, R.id.tv_great_loan_available_balance)));
        assertEquals("0", text(dashboard, R.id.tv_great_loan_loan_balance));
        assertTrue(!dashboard.findViewById(R.id.ll_great_loan_repayment).isEnabled());
        assertTrue(dashboard.findViewById(R.id.ll_great_loan_no_data).isShown());
    }

    @Test
    public void borrowLowersAvailableCreditAndShowsOnDashboard() {
        GreatLoanActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.ll_great_loan_loan).performClick();
        // Each started intent is captured and the screen launched from it, so the same intent can
        // be used later to unwind.
        Intent loanIntent = nextStarted();
        GreatLoanLoanActivity loan = launch(GreatLoanLoanActivity.class, loanIntent);
        ((EditText) loan.findViewById(R.id.edit_great_loan_amount)).setText("200");
        loan.findViewById(R.id.btn_great_loan_next).performClick();
        Intent submitIntent = nextStarted();
        GreatLoanSubmitActivity submit = launch(GreatLoanSubmitActivity.class, submitIntent);
        assertEquals("200.00", text(submit, R.id.tv_great_submit_loan_amount));
        // Borrowing 200 shows a 2.00 fee and 2,500 − 200 = 2,300.00 credit left.
        assertEquals("2.00", text(submit, R.id.tv_great_submit_service_fee));
        assertEquals("2,300.00", text(submit, R.id.tv_great_submit_credit_balance));
        submit.findViewById(R.id.btn_great_submit).performClick();
        keypad(submit).input(TRADING_PASSWORD);
        waitUntil(submit::isFinishing);
        // On the server the line's credit_usd_balance drops to "2300", unformatted.
        assertEquals("2300", line().get("credit_usd_balance").getAsString());
        // Back through the started screens, innermost first, to the dashboard, which must then
        // reload.
        unwind(submit, loan, submitIntent);
        unwind(loan, dashboard, loanIntent);
        // The dashboard shows 2,300 available, 500 + 200 = 700 owed, and a new "-200.00" row.
        waitUntil(() -> "2,300".equals(text(dashboard, R.id.tv_great_loan_available_balance)));
        assertEquals("700", text(dashboard, R.id.tv_great_loan_loan_balance));
        assertTrue(texts(dashboard).toString(), texts(dashboard).contains("-200.00"));
    }

    @Test
    public void repayRaisesAvailableCreditAndShowsOnDashboard() {
        GreatLoanActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.ll_great_loan_repayment).performClick();
        Intent repayIntent = nextStarted();
        GreatRepaymentActivity repay = launch(GreatRepaymentActivity.class, repayIntent);
        // Waits for the total due (507.50 in the seed) to load before typing the amount.
        waitUntil(() -> text(repay, R.id.tv_great_repayment_total_amount).length() > 0);
        ((EditText) repay.findViewById(R.id.edit_great_repayment_amount)).setText("100");
        repay.findViewById(R.id.btn_great_repayment_next).performClick();
        Intent submitIntent = nextStarted();
        GreatRepaymentSubmitActivity submit = launch(GreatRepaymentSubmitActivity.class, submitIntent);
        submit.findViewById(R.id.btn_great_repayment_submit).performClick();
        keypad(submit).input(TRADING_PASSWORD);
        waitUntil(submit::isFinishing);
        unwind(submit, repay, submitIntent);
        unwind(repay, dashboard, repayIntent);
        // The repayment shows up as "+100.00" once the dashboard has reloaded.
        waitUntil(() -> texts(dashboard).contains("+100.00"));
        // 7.50 of the 100 paid the interest, the rest of it is credit again
        assertEquals("2,592.50", text(dashboard, R.id.tv_great_loan_available_balance));
        assertEquals("407.50", text(dashboard, R.id.tv_great_loan_loan_balance));
    }

    /** Adds a credit-line transaction of the seeded line, daysAgo days back. */
    private void addTransaction(String type, String amount, String currency, int daysAgo) {
        JsonArray all = server.store().data.getAsJsonArray("credit_transactions");
        JsonObject t = all.get(0).getAsJsonObject().deepCopy();
        // uid 7000 plus the array size differs on each add; create_time is also moved back by that
        // many seconds, so rows on the same day get distinct times.
        t.addProperty("uid", String.valueOf(7000 + all.size()));
        t.addProperty("data_type", type);
        t.addProperty("amount", amount);
        t.addProperty("currency", currency);
        t.addProperty("create_time", LocalDateTime.now().minusDays(daysAgo).minusSeconds(all.size())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        all.add(t);
    }

    private GreatTransactionActivity openTransactions() {
        GreatLoanActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.rl_great_loan_transaction).performClick();
        return follow(GreatTransactionActivity.class);
    }

    @Test
    public void transactionHistoryPagesFiltersByCurrencyAndOpensDetail() {
        // 21 USD loans spread over 0 to 4 days ago by k % 5, plus one KHR repayment two days ago.
        for (int k = 0; k < 21; k++) addTransaction("loan", "10.00", "USD", k % 5);
        addTransaction("repayment", "40000.00", "KHR", 2);
        GreatTransactionActivity history = openTransactions();
        RecyclerView list = history.findViewById(R.id.rv_great_transaction);
        // The first load shows 20 rows; scrolling far past the end loads more, after which 21 rows
        // are expected.
        waitUntil(() -> rows(list) == 20);
        list.scrollBy(0, 100000);
        waitUntil(() -> rows(list) == 21);

        // the currency selector, as a user picks KHR in it: the new filter starts at page 1
        history.findViewById(R.id.tv_great_transaction_select_currency)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_listView);
        int khr = -1;
        // KHR is found by equality with the list item; the tap passes a null view with the found
        // position as both position and id.
        for (int k = 0; k < choices.getCount(); k++) if ("KHR".equals(choices.getItemAtPosition(k))) khr = k;
        choices.performItemClick(null, khr, khr);
        // With the KHR filter only the added repayment remains, as a single row.
        waitUntil(() -> rows(list) == 1);

        tapRow(list, 0);
        GreatTransactionDetailActivity detail = follow(GreatTransactionDetailActivity.class);
        // The detail shows the repayment as "+40,000.00" with currency KHR.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("+40,000.00", "KHR")));
    }

    @Test
    public void dateFilterOfTodayKeepsOnlyTodaysRows() {
        // One loan from today and one from three days ago.
        addTransaction("loan", "10.00", "USD", 0);
        addTransaction("loan", "20.00", "USD", 3);
        GreatTransactionActivity history = openTransactions();
        RecyclerView list = history.findViewById(R.id.rv_great_transaction);
        waitUntil(() -> rows(list) == 2);
        history.findViewById(R.id.tv_great_transaction_select_time).performClick();
        // Confirming the date dialog without changes must leave one row, the "-10.00" loan from
        // today.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_date_ok).performClick();
        waitUntil(() -> rows(list) == 1);
        assertTrue(texts(history).toString(), texts(history).contains("-10.00"));
    }

    @Test
    public void borrowRefusesAnEmptyAmountAndMoreThanIsAvailable() {
        GreatLoanActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.ll_great_loan_loan).performClick();
        GreatLoanLoanActivity loan = follow(GreatLoanLoanActivity.class);
        loan.findViewById(R.id.btn_great_loan_next).performClick();
        // The toast texts are compared as literal English strings.
        assertEquals("Please enter the content", ShadowToast.getTextOfLatestToast());
        settle(100);
        ((EditText) loan.findViewById(R.id.edit_great_loan_amount)).setText("2500.01");
        loan.findViewById(R.id.btn_great_loan_next).performClick();
        assertEquals("The amount you entered exceeds the available amount", ShadowToast.getTextOfLatestToast());
        settle(300);
        // Neither refusal may start a screen.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wrongTradingPasswordKeepsTheKeypadOpenAndMovesNothing() {
        GreatLoanActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.ll_great_loan_loan).performClick();
        GreatLoanLoanActivity loan = follow(GreatLoanLoanActivity.class);
        ((EditText) loan.findViewById(R.id.edit_great_loan_amount)).setText("50");
        loan.findViewById(R.id.btn_great_loan_next).performClick();
        GreatLoanSubmitActivity submit = follow(GreatLoanSubmitActivity.class);
        submit.findViewById(R.id.btn_great_submit).performClick();
        PasswordKeypad keypad = keypad(submit);
        // A wrong password shows an error inside the keypad's dialog; after a settle the keypad is
        // still added and the server balance is untouched at 2500.
        keypad.input("654321");
        waitUntil(() -> texts(keypad.getDialog()).contains("The trading password is wrong"));
        settle(1000);
        assertTrue(keypad.isAdded());
        assertEquals("2500", line().get("credit_usd_balance").getAsString());
        keypad.input(TRADING_PASSWORD);
        waitUntil(submit::isFinishing);
        // The right password then borrows 50: 2500 − 50 = 2450.
        assertEquals("2450", line().get("credit_usd_balance").getAsString());
    }

    @Test
    public void repaymentRefusesMoreThanIsOwed() {
        GreatLoanActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.ll_great_loan_repayment).performClick();
        GreatRepaymentActivity repay = follow(GreatRepaymentActivity.class);
        // The total due is 507.50 (500 owed plus 7.50 interest), so 507.51 is one cent too much.
        waitUntil(() -> "507.50".equals(text(repay, R.id.tv_great_repayment_total_amount)));
        ((EditText) repay.findViewById(R.id.edit_great_repayment_amount)).setText("507.51");
        repay.findViewById(R.id.btn_great_repayment_next).performClick();
        assertEquals("The amount you entered exceeds the available amount", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * Breadth-first walk from the dialog's decor view that collects the text of every TextView,
     * EditText and Button included since they extend TextView.
     */
    private static java.util.List<String> texts(android.app.Dialog dialog) {
        java.util.List<String> out = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(dialog.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
            if (v instanceof android.view.ViewGroup)
                for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) todo.add(((android.view.ViewGroup) v).getChildAt(k));
        }
        return out;
    }
}
