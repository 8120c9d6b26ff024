/*
 * Tests the loan report and one contract's screens. loanReportListsContractsAndOpensOne goes
 * through the loan tab's "+" popup to the summary, then to the contract list and LC5002's detail.
 * The other two tests log in and build LoanContractDetailActivity directly for contract 5002, then
 * tap each of its sections. Static helpers here find list rows by the joined texts of their views
 * (rowOf, collectTexts, clickRow) and wait for a screen's texts (waitForText); the other test
 * classes in this package call them too. Sections that open a dialog or a web page are checked
 * through ShadowDialog or the started Intent instead of follow.
 */
package com.selvovik.member.loan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.LoanContractsActivity;
import com.selvovik.member.module.ac.account.LoanSummaryActivity;
import com.selvovik.member.module.ac.loan.LoanContractDetailActivity;
import com.selvovik.member.support.AppTestBase;

import android.content.Intent;

import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.ac.loan.BillPayActivity;
import com.selvovik.member.module.ac.loan.DisbursementItemDetailActivity;
import com.selvovik.member.module.ac.loan.InstallmentItemDetailActivity;
import com.selvovik.member.module.ac.loan.LoanContractOtherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The loan report, the contract list, and one contract with its schedules. */
public class LoanContractTest extends AppTestBase {

    /** Loan tab, then the "+" popup's item at the position. */
    static void loanTabMenu(MainActivity main, int position) {
        // Switch tabs with btn_main_credit and settle so the top bar's add button belongs to the
        // loan tab before it is tapped.
        main.findViewById(R.id.btn_main_credit).performClick();
        settle(300);
        main.findViewById(R.id.btn_topbar_right_add).performClick();
        // Robolectric's shadow of the application records the last popup window shown; its content
        // view holds the menu list, and position 0 opens the loan report.
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv_popup_window);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static void waitForText(Activity screen, String text) {
        // texts(screen) is turned into one string, so the text only needs to appear inside some
        // shown text, not equal a whole one.
        waitUntil(() -> texts(screen).toString().contains(text));
    }

    /** Clicks the row of the list whose texts contain the text. */
    static void clickRow(ListView list, String text) {
        waitUntil(() -> rowOf(list, text) >= 0);
        int row = rowOf(list, text);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /**
     * Builds each row's view from the adapter, gathers its texts and returns the first index whose
     * joined text contains the string, or −1 when there is no adapter or no match. For example, a
     * row showing "LC5002" and "1,200.00" joins to "LC5002|1,200.00|", which contains "LC5002".
     */
    static int rowOf(ListView list, String text) {
        if (list.getAdapter() == null) return -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            StringBuilder b = new StringBuilder();
            collectTexts(list.getAdapter().getView(i, null, list), b);
            if (b.toString().contains(text)) return i;
        }
        return -1;
    }

    static void collectTexts(View v, StringBuilder b) {
        // Each TextView's text is followed by '|' so the texts of neighbouring views stay apart; a
        // ViewGroup's children are visited in index order.
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), b);
    }

    @Test
    public void loanReportListsContractsAndOpensOne() {
        MainActivity main = login();
        loanTabMenu(main, 0);
        LoanSummaryActivity summary = follow(LoanSummaryActivity.class);
        // The container may be missing or hidden until the summary loads, so wait until it both
        // exists and is shown before clicking it.
        waitUntil(() -> summary.findViewById(R.id.ll_all_contracts) != null
                && summary.findViewById(R.id.ll_all_contracts).isShown());
        summary.findViewById(R.id.ll_all_contracts).performClick();
        LoanContractsActivity contracts = follow(LoanContractsActivity.class);
        clickRow(contracts.findViewById(R.id.lv_fg_list_view), "LC5002");
        LoanContractDetailActivity detail = follow(LoanContractDetailActivity.class);
        waitForText(detail, "LC5002");
    }

    /**
     * Starts the contract detail directly with the contractId extra, skipping the report and list;
     * setup() brings it to the resumed state. Callers log in first.
     */
    static LoanContractDetailActivity openContract(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanContractDetailActivity.class);
        intent.putExtra("contractId", id);
        return Robolectric.buildActivity(LoanContractDetailActivity.class, intent).setup().get();
    }

    @Test
    public void contractShowsSummarySchedulesBillPayAndPrintPage() {
        login();
        LoanContractDetailActivity detail = openContract("5002");
        waitForText(detail, "LC5002");
        assertTrue(texts(detail).toString(), texts(detail).contains("1,200.00"));
        assertTrue(texts(detail).toString(), texts(detail).contains("20th day of each month"));
        // installment schedule, public table
        detail.findViewById(R.id.ll_contact_installment_scheme).performClick();
        LoanContractOtherActivity installments = follow(LoanContractOtherActivity.class);
        ListView rows = installments.findViewById(R.id.lv_fg_withdraw_insurance);
        settle(300);
        // Contract 5002's installment schedule has 12 rows.
        assertEquals(12, rows.getAdapter().getCount());
        // The list shows first with the recycler hidden; the top-bar right button swaps the two.
        assertTrue(rows.isShown() && !installments.findViewById(R.id.rv_contact_installment).isShown());
        installments.findViewById(R.id.btn_topbar_right).performClick();
        assertTrue(!rows.isShown() && installments.findViewById(R.id.rv_contact_installment).isShown());
        settle(100);
        // disbursement schedule
        detail.findViewById(R.id.ll_contact_disbursement_scheme).performClick();
        LoanContractOtherActivity disbursements = follow(LoanContractOtherActivity.class);
        settle(300);
        waitForText(disbursements, "1,200.00");
        // bill-pay methods
        detail.findViewById(R.id.ll_contact_billpay_method).performClick();
        BillPayActivity billPay = follow(BillPayActivity.class);
        settle(300);
        waitForText(billPay, "BP5002");
        // payable details dialog
        detail.findViewById(R.id.ll_contact_payable).performClick();
        // The payable section shows a dialog instead of starting a screen, so ShadowDialog's
        // latest dialog is checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        settle(100);
        // the printable schedule
        detail.findViewById(R.id.tv_contact_payment_schedule).performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The print page's extras, read as a string, must hold the printInstallmentScheme query
        // for contract 5002.
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("printInstallmentScheme&contract_id=5002"));
    }

    @Test
    public void installmentAndDisbursementRowsShowTheirLog() {
        login();
        LoanContractDetailActivity detail = openContract("5002");
        waitForText(detail, "LC5002");
        detail.findViewById(R.id.ll_contact_installment_scheme).performClick();
        LoanContractOtherActivity installments = follow(LoanContractOtherActivity.class);
        settle(300);
        ListView rows = installments.findViewById(R.id.lv_fg_withdraw_insurance);
        // Installment row 0 opens its detail, whose repayment log must hold exactly 1 entry and
        // show 127.6.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        InstallmentItemDetailActivity paid = follow(InstallmentItemDetailActivity.class);
        ListView log = paid.findViewById(R.id.lv_repayment_log);
        waitUntil(() -> log.getAdapter() != null && log.getAdapter().getCount() == 1);
        waitForText(paid, "127.6");
        settle(100);
        detail.findViewById(R.id.ll_contact_disbursement_scheme).performClick();
        LoanContractOtherActivity disbursements = follow(LoanContractOtherActivity.class);
        settle(300);
        // The disbursement list uses a different ListView id from the installment list.
        ListView drows = disbursements.findViewById(R.id.lv_fg_withdraw_disbursement);
        drows.performItemClick(drows.getAdapter().getView(0, null, drows), 0, 0);
        DisbursementItemDetailActivity disbursed = follow(DisbursementItemDetailActivity.class);
        ListView dlog = disbursed.findViewById(R.id.lv_disbursement_log);
        waitUntil(() -> dlog.getAdapter() != null && dlog.getAdapter().getCount() == 1);
        waitForText(disbursed, "1,200");
    }
}
