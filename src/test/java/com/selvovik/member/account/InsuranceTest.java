/*
 * Walks from the account tab to the insurance contracts screen and into one contract's detail.
 * rows waits until a list has more than one adapter row, because its last row is a footer. tap
 * clicks a row through a view built from the adapter, and shows searches the text of every view on
 * a screen. The detail checks switch between the base info, plan and beneficiary tabs, check that
 * each tab replaces the previous one's content, and cover the plan tab being chosen before the
 * detail data has loaded.
 */
package com.selvovik.member.account;

import android.content.Intent;
import android.widget.ListView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.account.InsuranceContractsActivity;
import com.selvovik.member.module.ac.insurance.InsuranceContractDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Insurance contracts (in force and all) and one contract's base info, plan and beneficiaries. */
public class InsuranceTest extends SecurityScreens {

    private static ListView rows(InsuranceContractsActivity screen, int listId) {
        ListView list = screen.findViewById(listId);
        // The footer counts as a row, so a count of 1 means no contract has arrived yet.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        return list;
    }

    private static boolean shows(android.app.Activity screen, String text) {
        return texts(screen).toString().contains(text);
    }

    private static void tap(ListView list, int position) {
        // The row view is built fresh from the adapter instead of taken from the list, so this
        // also works for rows not laid out on screen, such as the footer.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }

    private InsuranceContractsActivity contracts() {
        accountRow(R.id.tv_fg_account_insurance_contracts);
        return follow(InsuranceContractsActivity.class);
    }

    @Test
    public void browseContractsAndOpenOne() {
        InsuranceContractsActivity screen = contracts();
        rows(screen, R.id.lv_insurance_fg_processing_list_view);
        assertTrue(texts(screen).toString(), shows(screen, "INS8001"));
        click(screen, R.id.btn_fg_insurance_contracts_all);
        ListView all = rows(screen, R.id.lv_insurance_fg_all_list_view);
        // The footer row ("no more data") is no contract: tapping it does nothing.
        tap(all, all.getAdapter().getCount() - 1);
        // No activity was started, so the footer tap was ignored.
        assertEquals(null, org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
        tap(all, 0);
        InsuranceContractDetailActivity detail = follow(InsuranceContractDetailActivity.class);
        waitUntil(() -> shows(detail, "INS8001"));
        assertTrue(texts(detail).toString(), shows(detail, "Loan Protection"));
        click(detail, R.id.btn_plan);
        waitUntil(() -> shows(detail, "Payment time: 2026-08-20"));
        // The plan tab hides the base info, so the contract number is no longer on screen.
        assertFalse(shows(detail, "INS8001"));
        click(detail, R.id.btn_beneficiary);
        waitUntil(() -> shows(detail, "Chan Dara"));
        assertFalse(shows(detail, "Payment time: 2026-08-20"));
    }

    @Test
    public void planTabCheckedBeforeTheDataArrivesShowsThePlan() {
        InsuranceContractsActivity screen = contracts();
        ListView processing = rows(screen, R.id.lv_insurance_fg_processing_list_view);
        tap(processing, 0);
        // The detail intent is taken from the started queue and launched by hand, so the plan tab
        // is clicked before the detail request has answered.
        Intent intent = nextStarted();
        InsuranceContractDetailActivity detail = launch(InsuranceContractDetailActivity.class, intent);
        click(detail, R.id.btn_plan);
        waitUntil(() -> shows(detail, "Payment time: 2026-08-20"));
    }
}
