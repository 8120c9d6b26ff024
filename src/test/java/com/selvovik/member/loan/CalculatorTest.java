/*
 * Runs LoanCalculatorActivity after login: a repayment quote for a typed amount and period, and a
 * credit-limit estimate from ticked document boxes. Drop-down choices go through pick, which opens
 * a view's down dialog and taps the row whose text matches, found with LoanContractTest.rowOf.
 * Results are checked in the quote list and its details screen, and in the dialog the estimate
 * opens, against figures from the server's credit_calculator data.
 */
package com.selvovik.member.loan;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.loan.CalculationDetailsActivity;
import com.selvovik.member.module.ac.loan.LoanCalculatorActivity;
import com.selvovik.member.support.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The loan calculator's repayment quote and its credit-limit estimate. */
public class CalculatorTest extends AppTestBase {

    /** From the app's start through login to the home tab's calculator. */
    LoanCalculatorActivity openCalculator() {
        // The short settle after the tab tap lets the tab content appear before
        // btn_fg_loan_calculator is looked up.
        MainActivity main = login();
        main.findViewById(R.id.btn_main_loan).performClick();
        settle(200);
        main.findViewById(R.id.btn_fg_loan_calculator).performClick();
        return follow(LoanCalculatorActivity.class);
    }

    /** Picks the option with the text in the down dialog the view opens. */
    static void pick(android.view.View opener, String text) {
        // The assertion message is the wanted text, so a failure names the missing option.
        opener.performClick();
        settle(100);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_listView);
        int row = LoanContractTest.rowOf(list, text);
        assertTrue(text, row >= 0);
        // getView builds a row view for the position; position and id are both passed as the row
        // index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        settle(100);
    }

    /** Picks the row of the down dialog on screen. */
    static void pickRow(int row) {
        // Same tap as pick, but by index, with no text lookup and no opener click.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_listView);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        settle(100);
    }

    @Test
    public void repaymentQuoteAndItsSchedule() {
        LoanCalculatorActivity calc = openCalculator();
        // The interest button shows the repayment-quote form before its fields are filled.
        calc.findViewById(R.id.btn_loan_calculation_interest).performClick();
        settle(200);
        ((EditText) calc.findViewById(R.id.edit_fg_loan_calculator_amount)).setText("1200");
        ((EditText) calc.findViewById(R.id.edit_fg_loan_calculator_loan_period)).setText("12");
        // Month is the period unit, annuity the method and monthly the frequency for 1200 over 12.
        pick(calc.findViewById(R.id.tv_fg_loan_calculator_loan_period), calc.getString(R.string.month));
        pick(calc.findViewById(R.id.tv_fg_loan_calculator_method), calc.getString(R.string.annuity_scheme));
        pick(calc.findViewById(R.id.tv_fg_loan_calculator_frequency), calc.getString(R.string.monthly));
        calc.findViewById(R.id.btn_fg_loan_calculator_in_calculator).performClick();
        ListView quotes = calc.findViewById(R.id.lv_fg_loan_calculator);
        // Waits until the list has rows and a "Consumer Loan" row among them; that row is tapped
        // to open the details.
        waitUntil(() -> quotes.getAdapter().getCount() > 0 && LoanContractTest.rowOf(quotes, "Consumer Loan") >= 0);
        int row = LoanContractTest.rowOf(quotes, "Consumer Loan");
        quotes.performItemClick(quotes.getAdapter().getView(row, null, quotes), row, row);
        CalculationDetailsActivity details = follow(CalculationDetailsActivity.class);
        // Details must show the amount as "$ 1200.00", with a space after the dollar sign, and the
        // quote figure 1412.40.
        assertTrue(texts(details).toString(), texts(details).contains("$ 1200.00"));
        assertTrue(texts(details).toString(), texts(details).contains("1412.40"));
    }

    @Test
    public void emptyAmountIsRefused() {
        LoanCalculatorActivity calc = openCalculator();
        calc.findViewById(R.id.btn_loan_calculation_interest).performClick();
        settle(200);
        // With nothing typed the quote is refused with a toast and the list stays at 0 rows.
        calc.findViewById(R.id.btn_fg_loan_calculator_in_calculator).performClick();
        assertEquals(calc.getString(R.string.plese_input_content), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) calc.findViewById(R.id.lv_fg_loan_calculator)).getAdapter().getCount());
    }

    @Test
    public void creditLimitEstimateForTheTickedDocuments() {
        LoanCalculatorActivity calc = openCalculator();
        ((CompoundButton) calc.findViewById(R.id.btn_fg_limit_id_card)).setChecked(true);
        ((CompoundButton) calc.findViewById(R.id.btn_fg_limit_land)).setChecked(true);
        calc.findViewById(R.id.btn_limit_calculation_confirm).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_show_amount_dialog) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        // Expected amount is the sum of the credit_calculator values keyed "1" and "128" (for the
        // two ticked boxes), formatted by FormatUtil and prefixed "$" with no space.
        String expected = "$" + com.selvovik.member.utils.FormatUtil.formatAmountString(String.valueOf(
                server.store().data.getAsJsonObject("credit_calculator").get("1").getAsDouble()
                        + server.store().data.getAsJsonObject("credit_calculator").get("128").getAsDouble()));
        assertEquals(expected, ((TextView) shown.findViewById(R.id.tv_show_amount_dialog)).getText().toString());
    }
}
