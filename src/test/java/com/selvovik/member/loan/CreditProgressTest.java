/*
 * Drives the credit screens through the app's UI. Each test logs in, taps the home tab's "Loan"
 * tile and lands on MoreActivity, then checks one of three things: the credit limit view, the
 * credit history list, or the help pages and level details. The static helpers withText and
 * homeModule find a view by its exact text and tap its nearest clickable ancestor;
 * CreditVerificationTest reuses homeModule to reach its own tile. openCredit waits for "5,000" on
 * MoreActivity before returning, so every test starts from a loaded screen rather than an empty
 * one.
 */
package com.selvovik.member.loan;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.ac.loan.credit.CreditConditionActivity;
import com.selvovik.member.module.ac.loan.credit.CreditHelpActivity;
import com.selvovik.member.module.ac.loan.credit.CreditHistoryActivity;
import com.selvovik.member.module.ac.loan.credit.CreditLevelDetailActivity;
import com.selvovik.member.module.ac.loan.credit.CreditLevelListActivity;
import com.selvovik.member.module.ac.loan.loanhome.MoreActivity;
import com.selvovik.member.support.AppTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Credit limit and progress, credit history, credit help and levels. */
public class CreditProgressTest extends AppTestBase {

    /**
     * Depth-first search from root, children in index order, for the first TextView whose text
     * equals the string exactly; returns null when nothing matches. contentEquals compares against
     * the CharSequence, so styled text matches by its characters alone.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = withText(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        return null;
    }

    /** Taps the home tab's function tile with the name. */
    static void homeModule(MainActivity main, String name) {
        View grid = main.findViewById(R.id.rv_home_function);
        // The grid fills only after the home data loads, so wait for the tile's text before
        // looking it up again on the next line.
        waitUntil(() -> withText(grid, name) != null);
        View v = withText(grid, name);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(100);
    }

    /**
     * Shared entry for all three tests: login, the "Loan" tile, follow to MoreActivity, and a wait
     * for "5,000" so assertions see loaded data.
     */
    MoreActivity openCredit() {
        MainActivity main = login();
        homeModule(main, "Loan");
        MoreActivity more = follow(MoreActivity.class);
        LoanContractTest.waitForText(more, "5,000");
        return more;
    }

    @Test
    public void creditLimitShowsAmountsAssetsAndConditions() {
        MoreActivity more = openCredit();
        List<String> shown = texts(more);
        // Each failure message is the whole list of shown texts, so a failed contains check prints
        // what was on screen.
        assertTrue(shown.toString(), shown.toString().contains("1,000"));
        assertTrue(shown.toString(), shown.toString().contains("10,000"));
        assertTrue(shown.toString(), shown.toString().contains("2027-12-31"));
        // The assets-credit recycler must hold exactly 2 items once the screen has loaded.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) more.findViewById(R.id.rv_loan_more_assets_credit)).getAdapter().getItemCount());
        // Tapping certification must open CreditConditionActivity, and that screen must show the
        // about_asset_info_hint string among its texts.
        more.findViewById(R.id.tv_loan_more_assets_certification).performClick();
        CreditConditionActivity about = follow(CreditConditionActivity.class);
        assertTrue(texts(about).contains(about.getString(R.string.about_asset_info_hint)));
    }

    @Test
    public void creditHistoryListsTheGrants() {
        MoreActivity more = openCredit();
        more.findViewById(R.id.btn_history).performClick();
        CreditHistoryActivity history = follow(CreditHistoryActivity.class);
        ListView list = history.findViewById(R.id.lv_credit_history_list);
        // The test has no assert; the check is this wait for an adapter holding a row whose texts
        // contain "CG6101".
        waitUntil(() -> list.getAdapter() != null && LoanContractTest.rowOf(list, "CG6101") >= 0);
    }

    @Test
    public void helpPagesAndLevelsWithTheirCertificates() {
        MoreActivity more = openCredit();
        more.findViewById(R.id.btn_help).performClick();
        CreditHelpActivity help = follow(CreditHelpActivity.class);
        help.findViewById(R.id.tv_loan_help_credit).performClick();
        // The credit help link is checked by its started Intent: it must target WebViewActivity
        // with a "url" extra containing op=helpCredit.
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("op=helpCredit"));
        settle(100);
        help.findViewById(R.id.tv_loan_help_level).performClick();
        CreditLevelListActivity levels = follow(CreditLevelListActivity.class);
        ListView list = levels.findViewById(R.id.lv_fg_message_list_view);
        // At least 3 rows are needed because the next step taps position 2, the third level.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 3);
        // level 3 asks for the family book, resident book and moto title, not the ID card ("1" is not "10")
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        CreditLevelDetailActivity detail = follow(CreditLevelDetailActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains("5000-50000 USD"));
        ListView certs = detail.findViewById(R.id.lv_credit_loan_info_grid);
        // Level 3 lists exactly 3 certificates; rowOf matches by text, so the id-card row must be
        // absent and the resident-book row present.
        assertEquals(3, certs.getAdapter().getCount());
        assertTrue(LoanContractTest.rowOf(certs, detail.getString(R.string.id_card)) < 0);
        assertTrue(LoanContractTest.rowOf(certs, detail.getString(R.string.resident_book)) >= 0);
    }
}
