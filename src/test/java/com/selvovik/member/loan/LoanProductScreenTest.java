/*
 * Drives screens that no tile in the Loan tab starts directly, by launching them with the intents
 * the app would build. A helper taps the first tile and takes the product category from the intent
 * it starts. That category is handed to LoanProductActivity, and the test waits until the screen's
 * loan button is enabled. The tests then withdraw from the line, repay quick loans, and list
 * mortgage applications and withdraw contracts. Each checks what the screens show and what the
 * server's store holds afterwards.
 */
package com.selvovik.member.loan;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.module.ac.loan.LoanProductActivity;
import com.selvovik.member.module.ac.loan.MortgageListActivity;
import com.selvovik.member.module.ac.loan.QuickLoanHistoryActivity;
import com.selvovik.member.module.ac.loan.Repayment1Activity;
import com.selvovik.member.module.ac.loan.getcredit.withdraw.WithdrawContractListActivity;
import com.selvovik.member.module.ac.loan.getcredit.withdraw.InstallmentSchemeActivity;
import com.selvovik.member.module.ac.loan.getcredit.withdraw.WithdrawNowActivity;
import com.selvovik.member.module.ac.loan.getcredit.withdraw.WithdrawNowDetailsActivity;
import com.selvovik.member.module.ac.loan.product.GreatLoanActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Screens nothing starts: LoanProductActivity and the withdraw-now flow it leads to. */
public class LoanProductScreenTest extends LoanTabTestBase {

    /** The tile's product category, as the Loan tab hands it to a product screen. */
    private CreditLoanHome.ProductCategory creditLineTile() {
        // Taps the credit-line tile and reads its started intent without launching the activity it
        // names.
        tapRow(loanTab(), 0);
        Intent great = nextStarted();
        assertEquals(GreatLoanActivity.class.getName(), great.getComponent().getClassName());
        // The category travels as a serializable extra under "productCategory", which is also the
        // key the product screen's intent uses below.
        return (CreditLoanHome.ProductCategory) great.getSerializableExtra("productCategory");
    }

    private LoanProductActivity productScreen() {
        // Nothing in the app starts this screen from the tab, so it is built by hand with the
        // tile's category.
        Intent intent = new Intent(app, LoanProductActivity.class).putExtra("productCategory", creditLineTile());
        LoanProductActivity product = launch(LoanProductActivity.class, intent);
        // The loan button is enabled only after the screen has loaded, so clicks made before then
        // would be tested against an empty screen.
        waitUntil(() -> product.findViewById(R.id.btn_loan).isEnabled());
        return product;
    }

    /**
     * The member's first credit category in the store; tests read it after a flow or change it
     * before the screen loads.
     */
    private JsonObject line() {
        return server.store().data.getAsJsonObject("credit").getAsJsonObject("10001")
                .getAsJsonArray("categories").get(0).getAsJsonObject();
    }

    @Test
    public void productScreenWithdrawsWithTheTradingPassword() {
        LoanProductActivity product = productScreen();
        // The screen shows the available amount and the credit line together, formatted with
        // thousands separators.
        assertTrue(texts(product).toString(), texts(product).containsAll(Arrays.asList("USD 2,500", "Credit: 5,000")));
        product.findViewById(R.id.btn_loan).performClick();
        WithdrawNowActivity withdraw = follow(WithdrawNowActivity.class);
        // Waits until the currency has loaded, since typing an amount before then would not be
        // checked against a currency.
        waitUntil(() -> "USD".equals(text(withdraw, R.id.tv_withdraw_now1_select_currency)));
        ((EditText) withdraw.findViewById(R.id.edit_withdraw_now1_withdrawal_amount)).setText("100");
        withdraw.findViewById(R.id.btn_withdraw_now1_next).performClick();
        waitUntil(() -> withdraw.findViewById(R.id.btn_withdraw_now1_submit).isShown());
        // Next computes the preview, which shows the submit button and the total repayable of
        // 101.50 for the 100 withdrawn.
        assertEquals("101.50 USD", text(withdraw, R.id.tv_withdraw_calculate_total_repay));

        // the installment scheme of the preview, and its figures on the details screen
        withdraw.findViewById(R.id.ll_withdraw_calculate_installment_scheme).performClick();
        // The scheme screen's intent is taken so its "contract" extra can be reused to open the
        // details screen directly.
        Intent schemeIntent = nextStarted();
        InstallmentSchemeActivity scheme = launch(InstallmentSchemeActivity.class, schemeIntent);
        assertEquals(1, ((ListView) scheme.findViewById(R.id.lv_fg_withdraw_insurance)).getCount());
        LoanContractDetail contract = (LoanContractDetail) schemeIntent.getSerializableExtra("contract");
        WithdrawNowDetailsActivity.launch(scheme, contract, "Withdraw details");
        WithdrawNowDetailsActivity details = follow(WithdrawNowDetailsActivity.class);
        // The details screen shows the amount withdrawn (100.00), 99.00, and the total repayable
        // (101.50), matching the preview's total.
        assertTrue(texts(details).toString(), texts(details).containsAll(Arrays.asList("USD 100.00", "USD 99.00", "USD 101.50")));

        withdraw.findViewById(R.id.btn_withdraw_now1_submit).performClick();
        // Submitting asks for the trading password on a keypad fragment, and the screen finishes
        // once the withdrawal succeeds.
        keypad(withdraw).input(TRADING_PASSWORD);
        waitUntil(withdraw::isFinishing);
        // The store's line balance reads 2400 after the 100 is drawn.
        assertEquals("2400", line().get("credit_usd_balance").getAsString());
    }

    @Test
    public void productScreenRepaysTheLineAndListsQuickLoans() {
        // Marks the line as a quick loan before the screen loads, so the quick-loan schedule entry
        // applies.
        line().addProperty("special_key", "quick_loan");
        LoanProductActivity product = productScreen();
        product.findViewById(R.id.tv_quick_loan_payment_schedule).performClick();
        QuickLoanHistoryActivity quick = follow(QuickLoanHistoryActivity.class);
        RecyclerView loans = quick.findViewById(R.id.rv_quick_loan_history);
        // Only one quick loan of this member is listed, contract LC5001.
        waitUntil(() -> rows(loans) == 1);
        assertTrue(texts(quick).toString(), texts(quick).contains("LC5001"));

        // Repayment of the line goes through a separate screen that lists LC5001 and asks for the
        // trading password.
        product.findViewById(R.id.btn_loan_repayment).performClick();
        Repayment1Activity repay = follow(Repayment1Activity.class);
        waitUntil(() -> texts(repay).contains("LC5001"));
        repay.findViewById(R.id.btn_confirm_repayment).performClick();
        keypad(repay).input(TRADING_PASSWORD);
        waitUntil(repay::isFinishing);
        // The third stored loan has uid 5001; state 100 is what the store holds once the repayment
        // is taken.
        JsonObject loan = server.store().data.getAsJsonArray("loans").get(2).getAsJsonObject();
        assertEquals("5001", loan.get("uid").getAsString());
        assertEquals(100, loan.get("state").getAsInt());
    }

    @Test
    public void mortgageListShowsTheMembersApplications() {
        // Opening the tab logs in, which the list screen needs before it can load the member's
        // applications.
        loanTab();
        JsonObject application = new JsonObject();
        // Each pair becomes a string property of the stored application, amount included.
        for (String[] kv : new String[][]{{"uid", "9101"}, {"member_id", "10001"}, {"product_name", "Quick loan"},
                {"applicant_name", "Chan Sokha"}, {"apply_amount", "800.00"}, {"contact_phone", "85512345678"},
                {"loan_propose", "House"}, {"state", "0"}, {"create_time", "2026-12-01 09:00:00"}})
            application.addProperty(kv[0], kv[1]);
        // The application is added after login but before launch, so the list's first load already
        // contains it.
        server.store().data.getAsJsonArray("loan_applications").add(application);
        MortgageListActivity list = launch(MortgageListActivity.class);
        // The stored amount of 800.00 appears with a dollar sign.
        waitUntil(() -> texts(list).contains("$800.00"));
    }

    @Test
    public void withdrawContractListListsContractsAndShowsEmptyTextOnFailure() {
        loanTab();
        WithdrawContractListActivity list = launch(WithdrawContractListActivity.class);
        ListView rows = list.findViewById(R.id.lv_withdraw_contract_list);
        // The adapter is set when the load returns, so the wait covers both the missing adapter
        // and a still-empty list.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("LC5001", "LC5002")));

        // a failed load (the session ended) shows the empty text instead of recursing in onFailed
        server.store().member("10001").addProperty("token", "expired");
        // With the member's token changed in the store, the next load fails, and the screen must
        // show its empty text rather than loop.
        WithdrawContractListActivity again = launch(WithdrawContractListActivity.class);
        waitUntil(() -> again.findViewById(R.id.tv_withdraw_contract_list_empty_data).isShown());
    }
}
