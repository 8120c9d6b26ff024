/*
 * Reads the savings tab's overview and follows two of its links, to the balance detail and to a
 * category's description page. Each test opens the tab through savingsTab, then either reads its
 * views or taps one and follows the screen it starts.
 */
package com.selvovik.member.savings;

import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.balance.BalanceActivity;
import com.selvovik.member.module.ac.savings.SavingsProductDescriptionActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The savings overview, the available balance and a category's description. */
public class SavingsTabTest extends SavingsTestBase {

    @Test
    public void overviewShowsBalanceTotalAssetsAndCategoryTiles() {
        MainActivity main = savingsTab();
        settle(300);
        List<String> texts = texts(main);
        // USD 1500 balance + 500 flexible + 1000 fixed deposit held
        assertEquals("1,500.00 ", ((TextView) main.findViewById(R.id.tv_savings_fg_available_balance)).getText().toString());
        // Total assets of 3,000 are the 1,500 balance + 500 flexible + 1,000 fixed deposit; both
        // money labels end with a space.
        assertEquals("3,000.00 ", ((TextView) main.findViewById(R.id.tv_savings_fg_total_assets)).getText().toString());
        // The flexible tile shows 500 with one decimal place, unlike the two-place balances.
        assertTrue(texts.toString(), texts.containsAll(List.of("Flexible Savings", "Term Savings", "Fixed Deposit", "500.0 ")));
    }

    @Test
    public void balanceOpensBalanceDetail() {
        MainActivity main = savingsTab();
        main.findViewById(R.id.ll_savings_fg_balance).performClick();
        BalanceActivity balance = follow(BalanceActivity.class);
        // The balance detail's figures are waited for rather than read as soon as the screen
        // opens.
        waitUntil(() -> texts(balance).toString().contains("1,500.00"));
    }

    @Test
    public void tileDetailShowsCategoryDescription() {
        MainActivity main = savingsTab();
        tapTile(main, FIXED, R.id.tv_savings_product_detail_item);
        SavingsProductDescriptionActivity page = follow(SavingsProductDescriptionActivity.class);
        // The description text is waited for, since the page fills it after it opens.
        waitUntil(() -> ((TextView) page.findViewById(R.id.tv_saving_product_description)).getText().toString()
                .contains("Choose 1 to 12 months."));
    }
}
