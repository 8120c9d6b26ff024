/*
 * Starts SavingsAssetListActivity straight from an intent after logging in, and checks one
 * flexible category and one fixed-deposit category. open builds the intent with the category id,
 * name and type, plus USD as the currency, and returns once the list holds exactly one row. Each
 * test then reads or taps that row.
 */
package com.selvovik.member.savings;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.selvovik.member.R;
import com.selvovik.member.bean.SavingsPositionBean;
import com.selvovik.member.module.ac.savings.SavingsAssetDetailActivity;
import com.selvovik.member.module.ac.savings.SavingsAssetListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** SavingsAssetListActivity, which nothing starts: started by its intent with the extras it reads. */
public class SavingsAssetListTest extends SavingsTestBase {

    private SavingsAssetListActivity open(String categoryId, String categoryName, String categoryType) {
        login();
        Intent intent = new Intent(app, SavingsAssetListActivity.class)
                .putExtra("categoryId", categoryId).putExtra("categoryName", categoryName)
                .putExtra("currentCurrency", "USD").putExtra("categoryType", categoryType);
        SavingsAssetListActivity list = launch(SavingsAssetListActivity.class, intent);
        // Exactly one row is expected for both categories used here; any other count keeps the
        // wait going.
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.rv_savings_asset_list)).getAdapter().getItemCount() == 1);
        return list;
    }

    @Test
    public void flexibleCategoryListsItsProducts() {
        SavingsAssetListActivity list = open("1", "Flexible Savings", "current");
        settle(200);
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.List.of("Flexible Savings", "Flexible USD (FS-USD)", "500.00")));
    }

    @Test
    public void fixedDepositContractOpensItsDetail() {
        SavingsAssetListActivity list = open("3", "Fixed Deposit", "terminal");
        // Tapping the first row starts the detail, and its intent carries the contract as a
        // serializable extra; the contract is checked by uid before the same intent launches the
        // detail screen.
        tapRow(list, R.id.rv_savings_asset_list, 0, 0);
        Intent next = nextStarted();
        SavingsPositionBean.TerminalContactBean contract =
                (SavingsPositionBean.TerminalContactBean) next.getSerializableExtra("savingsPositionTerminal");
        assertEquals("7101", contract.getUid());
        // Launching with the started intent gives the detail exactly the extras the list put in
        // it.
        SavingsAssetDetailActivity detail = launch(SavingsAssetDetailActivity.class, next);
        assertTrue(texts(detail).toString(), texts(detail).contains("Fixed deposit 1-6 months"));
    }
}
