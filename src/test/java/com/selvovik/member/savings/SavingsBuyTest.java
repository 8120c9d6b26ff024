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

/** Jobs 24 and 25: buying a savings product and a fixed-term deposit with the trading password. */
public class SavingsBuyTest extends SavingsTestBase {

    private SavingsProductDetailActivity productDetail(int tile) {
        MainActivity main = savingsTab();
        tapTile(main, tile, R.id.rl_home_savings_item);
        SavingsProductListActivity list = follow(SavingsProductListActivity.class);
        tapRow(list, R.id.rv_savings_product_list, 0, 0);
        return follow(SavingsProductDetailActivity.class);
    }

    @Test
    public void buyFlexibleProductMovesBalanceIntoHolding() {
        SavingsProductDetailActivity detail = productDetail(FLEXIBLE);
        assertEquals("Flexible USD", ((TextView) detail.findViewById(R.id.tv_topbar_title)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_saving_product_detail_purchase_amount)).setText("200");
        detail.findViewById(R.id.simple_button_savings_buy).performClick();
        keypad(detail).input(TRADING_PASSWORD);
        waitUntil(detail::isFinishing);
        assertEquals(1300, balance("USD"), 0.001);
        JsonObject position = server.store().data.getAsJsonArray("savings_positions").get(0).getAsJsonObject();
        assertEquals(700, position.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void buyFixedDepositForOneMonthMakesAContract() {
        MainActivity main = savingsTab();
        tapTile(main, FIXED, R.id.rl_home_savings_item);
        SavingsTerminalDetailActivity detail = follow(SavingsTerminalDetailActivity.class);
        settle(500);
        detail.findViewById(R.id.ll_saving_terminal_detail_investment_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        tapRow(times.getWindow().getDecorView(), R.id.rv_exchange_list, 0, 0);
        System.out.println("CHOSEN " + ((TextView) detail.findViewById(R.id.tv_saving_terminal_detail_investment_time)).getText());
        ((EditText) detail.findViewById(R.id.et_saving_terminal_detail_purchase_amount)).setText("300");
        detail.findViewById(R.id.simple_button_savings_terminal_buy).performClick();
        keypad(detail).input(TRADING_PASSWORD);
        waitUntil(detail::isFinishing);
        assertEquals(1200, balance("USD"), 0.001);
        JsonArray contracts = server.store().data.getAsJsonArray("savings_contracts");
        assertEquals(2, contracts.size());
        JsonObject contract = contracts.get(1).getAsJsonObject();
        System.out.println("CONTRACT " + contract);
        assertEquals("31", contract.get("product_id").getAsString());
        assertEquals(300, contract.get("position_amount").getAsDouble(), 0.001);
    }
}
