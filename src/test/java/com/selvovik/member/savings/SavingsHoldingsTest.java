/*
 * Covers the holdings screen reached from a savings tile, the product detail's menu that opens it,
 * and redeeming from a holding. holdings opens the tile's holding entry and waits until the list
 * has rows. The redeem tests then tap the first row, launch SavingsAssetDetailActivity with the
 * intent that tap started, and go through the redeem dialog and the trading-password keypad. They
 * check the result code the detail finishes with, the USD balance, and either the refreshed total
 * on the holdings screen or the contract stored on the server.
 */
package com.selvovik.member.savings;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.savings.SavingsAssetActivity;
import com.selvovik.member.module.ac.savings.SavingsAssetDetailActivity;
import com.selvovik.member.module.ac.savings.SavingsProductDetailActivity;
import com.selvovik.member.module.ac.savings.SavingsProductListActivity;
import com.selvovik.member.widget.dialog.SavingsRedeemDialog;
import com.selvovik.member.widget.dialog.SavingsTerminalRedeemDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My holdings, redeeming from a flexible holding and early-redeeming a fixed-term contract. */
public class SavingsHoldingsTest extends SavingsTestBase {

    private SavingsAssetActivity holdings(int tile) {
        MainActivity main = savingsTab();
        tapTile(main, tile, R.id.tv_savings_product_holding_item);
        SavingsAssetActivity holdings = follow(SavingsAssetActivity.class);
        // Waits for at least one row, since the callers tap row 0 right after.
        waitUntil(() -> ((android.support.v7.widget.RecyclerView) holdings.findViewById(R.id.rv_savings_asset_list)).getAdapter().getItemCount() > 0);
        return holdings;
    }

    private static String text(android.app.Activity screen, int id) {
        // The view under the id must be a TextView, or the cast fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void holdingFromTileShowsTotalsAndProducts() {
        SavingsAssetActivity holdings = holdings(FLEXIBLE);
        // The flexible holding of 500 is shown with the currency in front.
        assertEquals("USD 500.00", text(holdings, R.id.tv_savings_asset_total));
        settle(200);
        assertTrue(texts(holdings).toString(), texts(holdings).contains("Flexible USD (FS-USD)"));
    }

    @Test
    public void detailMenuOpensHoldingsOfItsType() {
        MainActivity main = savingsTab();
        tapTile(main, FLEXIBLE, R.id.rl_home_savings_item);
        SavingsProductListActivity list = follow(SavingsProductListActivity.class);
        tapRow(list, R.id.rv_savings_product_list, 0, 0);
        SavingsProductDetailActivity detail = follow(SavingsProductDetailActivity.class);
        detail.findViewById(R.id.btn_topbar_right).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        ListView items = menu.getContentView().findViewById(R.id.lv_popup_window);
        // performItemClick needs a row view, so one is built from the adapter for position 0, the
        // menu entry that leads to the holdings.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent next = nextStarted();
        assertEquals(SavingsAssetActivity.class.getName(), next.getComponent().getClassName());
        // A flexible product's holdings open with the type "current", the same type the flexible
        // category uses in the asset list test.
        assertEquals("current", next.getStringExtra("categoryType"));
    }

    @Test
    public void redeemFromFlexibleHoldingReturnsMoneyAndRefreshes() {
        SavingsAssetActivity holdings = holdings(FLEXIBLE);
        tapRow(holdings, R.id.rv_savings_asset_list, 0, 0);
        Intent detailIntent = nextStarted();
        SavingsAssetDetailActivity detail = launch(SavingsAssetDetailActivity.class, detailIntent);
        detail.findViewById(R.id.btn_savings_current_redeem).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SavingsRedeemDialog);
        ((EditText) dialog.findViewById(R.id.et_savings_redeem_amount)).setText("200");
        dialog.findViewById(R.id.btn_savings_redeem_next).performClick();
        // Next only prepares the redeem: the final redeem button becomes visible once the preview
        // is in, and the fee shown is zero for this flexible holding.
        waitUntil(() -> dialog.findViewById(R.id.btn_savings_redeem).getVisibility() == View.VISIBLE);
        assertEquals("0.00", ((TextView) dialog.findViewById(R.id.tv_savings_redeem_fee)).getText().toString());
        dialog.findViewById(R.id.btn_savings_redeem).performClick();
        keypad(detail).input(TRADING_PASSWORD);
        waitUntil(detail::isFinishing);
        // The detail reports the withdrawal through its result code; the 1,500 balance plus the
        // 200 redeemed gives 1,700.
        assertEquals(SavingsAssetActivity.SAVINGS_WITHDRAW_RESULT_CODE, shadowOf(detail).getResultCode());
        assertEquals(1700, balance("USD"), 0.001);
        // The detail was launched on its own, so its result is handed to the holdings screen by
        // hand; 500 less 200 leaves the 300 total waited for.
        shadowOf(holdings).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        waitUntil(() -> "USD 300.00".equals(text(holdings, R.id.tv_savings_asset_total)));
    }

    @Test
    public void earlyRedeemOfFixedContractChargesTheFee() {
        SavingsAssetActivity holdings = holdings(FIXED);
        tapRow(holdings, R.id.rv_savings_asset_list, 0, 0);
        SavingsAssetDetailActivity detail = launch(SavingsAssetDetailActivity.class, nextStarted());
        detail.findViewById(R.id.btn_savings_current_redeem).performClick();
        // This dialog is waited for by type instead of being read at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SavingsTerminalRedeemDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1000.00", ((TextView) dialog.findViewById(R.id.tv_savings_terminal_redeem_amount)).getText().toString());
        // The fee is shown with one decimal place, unlike the amount.
        assertEquals("10.0", ((TextView) dialog.findViewById(R.id.tv_savings_terminal_redeem_fee)).getText().toString());
        dialog.findViewById(R.id.btn_savings_terminal_redeem).performClick();
        keypad(detail).input(TRADING_PASSWORD);
        waitUntil(detail::isFinishing);
        // An early redeem finishes with result code 257, not the flexible withdrawal's code.
        assertEquals(257, shadowOf(detail).getResultCode());
        // The full 1,000 is redeemed less the 10 fee, so 990 is added to the 1,500 balance.
        assertEquals(1500 + 990, balance("USD"), 0.001);
        JsonObject contract = server.store().data.getAsJsonArray("savings_contracts").get(0).getAsJsonObject();
        // The contract keeps its entry in the store, with nothing left in it.
        assertEquals(0, contract.get("position_amount").getAsDouble(), 0.001);
    }
}
