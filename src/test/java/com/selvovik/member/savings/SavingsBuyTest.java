/*
 * Buys through the savings screens, then checks both the UI and the fake server's stored JSON.
 * productDetail goes from a home savings tile through the product list's first row to the product
 * detail, where the flexible test enters 200. The fixed-deposit test instead uses the tile's own
 * term detail screen, picks the first term from a dialog and enters 300. Both confirm with the
 * trading password on the keypad and wait for the detail to finish before reading balances and the
 * stored positions, transactions and contracts.
 */
package com.selvovik.member.savings;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.savings.SavingsProductDetailActivity;
import com.selvovik.member.module.ac.savings.SavingsProductListActivity;
import com.selvovik.member.module.ac.savings.SavingsTerminalDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Buying a savings product and a fixed-term deposit with the trading password. */
public class SavingsBuyTest extends SavingsTestBase {

    /**
     * The tile index picks the category; the detail returned is that of the list's first product.
     */
    private SavingsProductDetailActivity productDetail(MainActivity main, int tile) {
        tapTile(main, tile, R.id.rl_home_savings_item);
        SavingsProductListActivity list = follow(SavingsProductListActivity.class);
        tapRow(list, R.id.rv_savings_product_list, 0, 0);
        return follow(SavingsProductDetailActivity.class);
    }

    @Test
    public void buyFlexibleProductMovesBalanceIntoHolding() {
        MainActivity main = savingsTab();
        SavingsProductDetailActivity detail = productDetail(main, FLEXIBLE);
        assertEquals("Flexible USD", ((TextView) detail.findViewById(R.id.tv_topbar_title)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_saving_product_detail_purchase_amount)).setText("200");
        detail.findViewById(R.id.simple_button_savings_buy).performClick();
        keypad(detail).input(TRADING_PASSWORD);
        // The detail finishing is the sign the purchase went through, so balances are only read
        // after it.
        waitUntil(detail::isFinishing);
        // The 1,500 USD before the purchase, less the 200 bought, leaves 1,300.
        assertEquals(1300, balance("USD"), 0.001);
        JsonObject position = server.store().data.getAsJsonArray("savings_positions").get(0).getAsJsonObject();
        // The first stored position is the flexible holding: 500 before, plus 200, gives 700.
        assertEquals(700, position.get("amount").getAsDouble(), 0.001);
        JsonArray trx = server.store().data.getAsJsonArray("savings_transactions");
        // The newest transaction is the last array element, and its amount is stored as a
        // two-decimal string.
        assertEquals("200.00", trx.get(trx.size() - 1).getAsJsonObject().get("amount").getAsString());
        // the tab shown again shows the new balance; the total assets stay the same
        main.findViewById(R.id.btn_main_loan).performClick();
        settle(100);
        main.findViewById(R.id.btn_main_saving).performClick();
        waitUntil(() -> "1,300.00 ".equals(((TextView) main.findViewById(R.id.tv_savings_fg_available_balance)).getText().toString()));
        // Total assets stay at 3,000: 1,300 balance + 700 flexible + 1,000 fixed deposit.
        assertEquals("3,000.00 ", ((TextView) main.findViewById(R.id.tv_savings_fg_total_assets)).getText().toString());
    }

    @Test
    public void buyFixedDepositForOneMonthMakesAContract() {
        MainActivity main = savingsTab();
        tapTile(main, FIXED, R.id.rl_home_savings_item);
        SavingsTerminalDetailActivity detail = follow(SavingsTerminalDetailActivity.class);
        // The term range text arrives after the screen opens, so the term picker is only used once
        // that text is filled.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_saving_terminal_detail_time_range)).length() > 0);
        detail.findViewById(R.id.ll_saving_terminal_detail_investment_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        // The first row of the dialog's list is the one-month term, as the label check below
        // shows.
        tapRow(times.getWindow().getDecorView(), R.id.rv_exchange_list, 0, 0);
        assertEquals("1 Month", ((TextView) detail.findViewById(R.id.tv_saving_terminal_detail_investment_time)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_saving_terminal_detail_purchase_amount)).setText("300");
        detail.findViewById(R.id.simple_button_savings_terminal_buy).performClick();
        keypad(detail).input(TRADING_PASSWORD);
        waitUntil(detail::isFinishing);
        // The 1,500 balance, less the 300 deposited, leaves 1,200.
        assertEquals(1200, balance("USD"), 0.001);
        JsonArray contracts = server.store().data.getAsJsonArray("savings_contracts");
        // One contract already existed, so the new one is second, at index 1.
        assertEquals(2, contracts.size());
        JsonObject contract = contracts.get(1).getAsJsonObject();
        assertEquals("31", contract.get("product_id").getAsString());
        assertEquals(300, contract.get("position_amount").getAsDouble(), 0.001);
        // the term is sent as the days of the month chosen, counted from the server's date
        java.time.LocalDate today = java.time.LocalDate.now();
        // The expected term depends on the month the test runs in, anywhere from 28 to 31 days, so
        // it is computed rather than written as a number.
        assertEquals(java.time.temporal.ChronoUnit.DAYS.between(today, today.plusMonths(1)), contract.get("term").getAsLong());
    }
}
