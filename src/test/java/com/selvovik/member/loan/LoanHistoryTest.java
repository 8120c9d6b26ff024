/*
 * Tests the credit line's dashboard menu: loan history, repayment plan and repayment history. Each
 * is reached from row 0 of the loan tab and the ⋮ popup, and one test opens a contract's repayment
 * history directly with its extras. List rows are tapped by position with a null view. Screens
 * that start another activity are checked through the Intent from nextStarted. The last test first
 * appends a repayment to the test server's loan_repayments, so the line's history has an entry
 * tied to LC5001 and to an installment of the third stored loan.
 */
package com.selvovik.member.loan;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.loan.InstallmentItemDetailActivity;
import com.selvovik.member.module.ac.loan.LoanContractDetailActivity;
import com.selvovik.member.module.ac.loan.LoanHistoryActivity;
import com.selvovik.member.module.ac.loan.RepaymentHistoryActivity;
import com.selvovik.member.module.ac.loan.RepaymentHistoryDetailActivity;
import com.selvovik.member.module.ac.loan.RepaymentPlanActivity;
import com.selvovik.member.module.ac.loan.RepaymentPlanChildActivity;
import com.selvovik.member.module.ac.loan.product.GreatLoanActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The credit line's loan history, repayment plan and repayment history. */
public class LoanHistoryTest extends LoanTabTestBase {

    /** Opens the credit line's ⋮ menu and picks an entry. */
    private void menu(GreatLoanActivity dashboard, int item) {
        // The ⋮ button shows a popup; the app's shadow gives the latest popup window, whose list
        // is clicked by position: 0 loan history, 1 repayment plan, 2 repayment history.
        dashboard.findViewById(R.id.btn_topbar_right).performClick();
        ListView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popup_window);
        menu.performItemClick(null, item, item);
    }

    private GreatLoanActivity dashboard() {
        // Row 0 of the loan tab is the credit line; tapping it opens its GreatLoanActivity
        // dashboard.
        tapRow(loanTab(), 0);
        return follow(GreatLoanActivity.class);
    }

    private static void tapListRow(ListView list, int position) {
        // The click is delivered with a null view, the position doubling as the id.
        list.performItemClick(null, position, position);
    }

    @Test
    public void loanHistoryListsTheLinesLoansAndOpensOne() {
        menu(dashboard(), 0);
        LoanHistoryActivity history = follow(LoanHistoryActivity.class);
        ListView list = history.findViewById(R.id.lv_loan_history_list);
        // More than one row is required, so a list holding only a single entry does not pass.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertTrue(texts(history).toString(), texts(history).contains("LC5001"));
        tapListRow(list, 0);
        Intent contract = nextStarted();
        assertEquals(LoanContractDetailActivity.class.getName(), contract.getComponent().getClassName());
    }

    @Test
    public void repaymentPlanGroupsByDayAndOpensTheInstallment() {
        menu(dashboard(), 1);
        RepaymentPlanActivity plan = follow(RepaymentPlanActivity.class);
        RecyclerView days = plan.findViewById(R.id.rv_repayment_plan_list);
        waitUntil(() -> rows(days) > 0);
        // The first day must show the expected date, the amount 507.50 and the currency.
        assertTrue(texts(plan).toString(), texts(plan).containsAll(Arrays.asList("2026-12-31", "507.50", "USD")));
        tapRow(days, 0);
        RepaymentPlanChildActivity day = follow(RepaymentPlanChildActivity.class);
        assertTrue(texts(day).toString(), texts(day).containsAll(Arrays.asList("LC5001", "507.50")));
        tapListRow(day.findViewById(R.id.lv_repay_plan), 0);
        // Row 0 of the day's list starts InstallmentItemDetailActivity, checked by the started
        // Intent's class.
        assertEquals(InstallmentItemDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void repaymentHistoryOfAContractAndOneRecord() {
        loanTab();
        // with the extras the contract detail passes (RepaymentHistoryActivity.launch(this, contractId, ""))
        Intent intent = new Intent(app, RepaymentHistoryActivity.class)
                .putExtra("contractId", "5003").putExtra("mCategoryId", "");
        // launch starts the history for contract 5003 straight away, with an empty mCategoryId,
        // without going through the contract detail.
        RepaymentHistoryActivity history = launch(RepaymentHistoryActivity.class, intent);
        ListView list = history.findViewById(R.id.lv_repayment_history);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // newest first, with the total of the contract's repayments
        assertTrue(texts(history).toString(), texts(history).containsAll(Arrays.asList("103.30", "105.10", "315.30")));
        tapListRow(list, 0);
        RepaymentHistoryDetailActivity record = follow(RepaymentHistoryDetailActivity.class);
        // The record fills in after loading; wait until the contract number field has text before
        // reading the screen.
        waitUntil(() -> text(record, R.id.tv_history_detail_contact_sn).length() > 0);
        assertTrue(texts(record).toString(), texts(record).containsAll(
                Arrays.asList("LC5003", "103.30", "Balance USD", "Chan Sokha", "2026-06-10 09:30:00")));
    }

    @Test
    public void repaymentHistoryOfTheLineOpensTheInstallmentPaid() {
        // The third stored loan's first installment uid becomes the scheme. A deep copy of the
        // first repayment gets uid 9201 and is pointed at contract 5001, category 101 and that
        // scheme, so the line's history gains an entry while the original record stays unchanged.
        JsonObject loan = server.store().data.getAsJsonArray("loans").get(2).getAsJsonObject();
        JsonObject paid = server.store().data.getAsJsonArray("loan_repayments").get(0).getAsJsonObject().deepCopy();
        String scheme = loan.getAsJsonArray("installments").get(0).getAsJsonObject().get("uid").getAsString();
        paid.addProperty("uid", "9201");
        paid.addProperty("contract_id", "5001");
        paid.addProperty("contract_sn", "LC5001");
        paid.addProperty("scheme_id", scheme);
        paid.addProperty("member_credit_category_id", "101");
        server.store().data.getAsJsonArray("loan_repayments").add(paid);

        menu(dashboard(), 2);
        RepaymentHistoryActivity history = follow(RepaymentHistoryActivity.class);
        ListView list = history.findViewById(R.id.lv_repayment_history);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertTrue(texts(history).toString(), texts(history).contains("LC5001"));
        // Only the line's contract may appear; repayments of LC5003 must not be listed.
        assertTrue(texts(history).toString(), !texts(history).contains("LC5003"));
        tapListRow(list, 0);
        Intent installment = nextStarted();
        assertEquals(InstallmentItemDetailActivity.class.getName(), installment.getComponent().getClassName());
        // The installment screen receives the scheme uid in its extra named mContractId.
        assertEquals(scheme, installment.getStringExtra("mContractId"));
    }
}
