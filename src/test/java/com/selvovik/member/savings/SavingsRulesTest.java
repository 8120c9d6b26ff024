/*
 * Checks the rules that stop or allow savings actions: the amount checks a purchase passes before
 * any password is asked, a wrong trading password, a closed category, a closed savings module and
 * a member with no savings. productDetail and buy reach the detail of a tile's first product and
 * press buy with an amount. The closed-category and closed-module tests change the fake server's
 * JSON before the screens load it. Each check reads a toast, a view's visibility or the balance.
 */
package com.selvovik.member.savings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.savings.SavingsProductDetailActivity;
import com.selvovik.member.module.ac.savings.SavingsProductListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the savings jobs rest on: the tab's gates, a closed category, the amount checks and the trading password. */
public class SavingsRulesTest extends SavingsTestBase {

    private SavingsProductDetailActivity productDetail(int tile) {
        MainActivity main = savingsTab();
        tapTile(main, tile, R.id.rl_home_savings_item);
        SavingsProductListActivity list = follow(SavingsProductListActivity.class);
        tapRow(list, R.id.rv_savings_product_list, 0, 0);
        return follow(SavingsProductDetailActivity.class);
    }

    private static void buy(SavingsProductDetailActivity detail, String amount) {
        ((EditText) detail.findViewById(R.id.et_saving_product_detail_purchase_amount)).setText(amount);
        detail.findViewById(R.id.simple_button_savings_buy).performClick();
        // The 300 ms settle lets the toast or the keypad appear before the caller looks.
        settle(300);
    }

    @Test
    public void amountIsCheckedBeforeAnyPreview() {
        // the term-savings product (term style 1) takes 100 to 50,000 a time; the balance is 1,500
        SavingsProductDetailActivity detail = productDetail(TERM);
        buy(detail, "");
        assertEquals(app.getString(R.string.saving_enter_amount), toast());
        buy(detail, "99.99");
        assertEquals(app.getString(R.string.saving_enter_amount_again), toast());
        // 2,000 is inside the product's range but above the 1,500 balance, so the balance is the
        // only rule it breaks.
        buy(detail, "2000");
        assertEquals(app.getString(R.string.error_11100), toast());
        // None of the three attempts may create a savings_biz record or show the keypad.
        assertEquals(0, server.store().data.getAsJsonArray("savings_biz").size());
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PasswordKeypad));
    }

    @Test
    public void wrongTradingPasswordKeepsTheKeypadAndMovesNoMoney() {
        SavingsProductDetailActivity detail = productDetail(FLEXIBLE);
        buy(detail, "100");
        PasswordKeypad keypad = keypad(detail);
        keypad.input("654321");
        // The long settle gives the failed check time to finish; afterwards the keypad must still
        // be up and the 1,500 untouched.
        settle(1500);
        assertTrue(keypad.isAdded());
        assertFalse(detail.isFinishing());
        assertEquals(1500, balance("USD"), 0.001);
        keypad.input(TRADING_PASSWORD);
        waitUntil(detail::isFinishing);
        // With the right password, the 100 bought leaves 1,400 of the 1,500 balance.
        assertEquals(1400, balance("USD"), 0.001);
    }

    @Test
    public void closedCategoryOnlySaysSo() {
        // The store is changed before the savings tab loads, so the category at index 1 is read as
        // closed; its state is given as the string "0".
        server.store().data.getAsJsonObject("savings").getAsJsonArray("categories").get(1).getAsJsonObject().addProperty("state", "0");
        MainActivity main = savingsTab();
        tapTile(main, TERM, R.id.rl_home_savings_item);
        settle(500);
        assertEquals(app.getString(R.string.close), toast());
        // Only the toast appears: the tile tap starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void closedSavingsModuleShowsComingSoonOnly() {
        JsonObject module = server.store().data.getAsJsonObject("home_module").getAsJsonObject("module_savings");
        // The module flag is set before login, so the main screen loads it already closed.
        module.addProperty("is_close", 1);
        MainActivity main = login();
        main.findViewById(R.id.btn_main_saving).performClick();
        settle(1500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_savings_coming_soon).getVisibility());
        // The product list's adapter is present but holds no rows.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_savings_fg_product_list)).getAdapter().getItemCount());
    }

    @Test
    public void savingsTabHiddenForMemberWithoutSavings() {
        // The test expects this member to have no savings, so the tab button must be hidden.
        MainActivity main = loginAs("87654321", PASSWORD);
        settle(300);
        assertEquals(View.GONE, main.findViewById(R.id.btn_main_saving).getVisibility());
    }
}
