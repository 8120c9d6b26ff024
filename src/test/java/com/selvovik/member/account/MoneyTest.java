/*
 * Tests the money screens reached from the account tab's USD row, with balances, cards and cash
 * codes kept in the server's member record 10001 and read back through AccountJobs helpers.
 * openBalance is the shared start, and each flow then goes through its own screens. Payments end
 * when the PasswordKeypad takes TRADING_PASSWORD. The checks compare both the screen text and the
 * stored balance, which starts at 1,500.00 USD: a deposit of 200 gives 1,700.00, and a withdrawal
 * of 100 plus its 0.50 fee gives 1,399.50.
 */
package com.selvovik.member.account;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.balance.BalanceActivity;
import com.selvovik.member.module.ac.account.balance.DepositActivity;
import com.selvovik.member.module.ac.account.balance.DepositToCashActivity;
import com.selvovik.member.module.ac.account.balance.WithdrawToCashActivity;
import com.selvovik.member.module.ac.account.balance.WithdrawActivity;
import com.selvovik.member.module.ac.account.balance.WithdrawRequestActivity;
import com.selvovik.member.module.ac.account.balance.WithdrawRequestConfirmActivity;
import com.selvovik.member.module.ac.account.balance.WithdrawToBankActivity;
import com.selvovik.member.module.ac.account.balance.WithdrawToBankConfirmActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Balance per currency, deposit from a linked card, cash codes, withdrawal to the card, counter request. */
public class MoneyTest extends AccountJobs {

    /** From the account tab's USD row to the balance screen. */
    BalanceActivity openBalance() {
        MainActivity main = accountTab();
        // The account tab must show the balance before the row is clicked, so that the row has
        // data behind it.
        waitForText(main, "1,500.00");
        // Row 0 of the amount list is the USD row.
        clickRow(main.findViewById(R.id.rv_account_amount), 0);
        BalanceActivity balance = follow(BalanceActivity.class);
        waitForText(balance, "1,500.00");
        return balance;
    }

    @Test
    public void balanceScreenShowsTheRowsCurrencyAfresh() {
        BalanceActivity balance = openBalance();
        // The stored balance is changed and onResume called, to show that the screen fetches the
        // balance again on resume; 1234.5 is displayed as 1,234.50.
        member("10001").getAsJsonObject("savings_balance").addProperty("USD", 1234.5);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(balance); // back on the balance screen
        waitForText(balance, "1,234.50");
    }

    @Test
    public void depositFromLinkedCardRaisesTheBalance() {
        BalanceActivity balance = openBalance();
        balance.findViewById(R.id.ll_balance_request_to_deposit).performClick();
        DepositActivity deposit = follow(DepositActivity.class);
        ((EditText) deposit.findViewById(R.id.et_top_up_amount)).setText("200");
        settle(300); // the pay ways arrive
        deposit.findViewById(R.id.btn_top_up_next).performClick();
        Dialog pay = waitForDialog(null);
        // The pay dialog must show the amount with its currency and two decimals.
        assertTrue(texts(pay).toString(), texts(pay).contains("USD 200.00"));
        pay.findViewById(R.id.ll_pay_way).performClick();
        Dialog ways = waitForDialog(pay);
        // Choosing row 0 of the pay ways puts the linked card and its masked number into the pay
        // dialog.
        clickRow(ways.findViewById(R.id.rv_pay_way_list), 0);
        assertTrue(texts(pay).toString(), texts(pay).contains("ABA Bank(****3456)"));
        pay.findViewById(R.id.btn_pay_money).performClick();
        keypad(deposit).input(TRADING_PASSWORD);
        waitUntil(deposit::isFinishing);
        // 1500 + 200 = 1700, compared with a delta of 0.001 because the value is a double.
        assertEquals(1700.0, balance("10001", "USD"), 0.001);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(balance); // back on the balance screen
        waitForText(balance, "1,700.00");
    }

    @Test
    public void withdrawToBankLowersTheBalanceByAmountAndFee() {
        BalanceActivity balance = openBalance();
        balance.findViewById(R.id.ll_balance_request_to_withdraw).performClick();
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        withdraw.findViewById(R.id.ll_withdraw_to_bank).performClick();
        WithdrawToBankActivity toBank = follow(WithdrawToBankActivity.class);
        waitForText(toBank, "ABA Bank");
        ((EditText) toBank.findViewById(R.id.et_withdraw_amount)).setText("100");
        toBank.findViewById(R.id.btn_withdraw_submit).performClick();
        WithdrawToBankConfirmActivity confirm = follow(WithdrawToBankConfirmActivity.class);
        // The confirm screen shows the amount plus its fee: 100 + 0.50 = 100.50.
        assertTrue(texts(confirm).toString(), texts(confirm).contains("100.50"));
        confirm.findViewById(R.id.btn_withdraw_submit).performClick();
        keypad(confirm).input(TRADING_PASSWORD);
        waitUntil(confirm::isFinishing);
        // The confirm screen finishes with result code 1.
        assertEquals(1, shadowOf(confirm).getResultCode());
        // 1500 - 100.50 = 1399.50.
        assertEquals(1399.5, balance("10001", "USD"), 0.001);
    }

    @Test
    public void counterWithdrawalIsConfirmedAfterAWrongPassword() {
        BalanceActivity balance = openBalance();
        balance.findViewById(R.id.ll_balance_request_to_withdraw).performClick();
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        withdraw.findViewById(R.id.btn_topbar_right).performClick();
        WithdrawRequestActivity requests = follow(WithdrawRequestActivity.class);
        clickRow(requests.findViewById(R.id.rv_withdraw_request), 0);
        WithdrawRequestConfirmActivity confirm = follow(WithdrawRequestConfirmActivity.class);
        waitForText(confirm, "Waiting for your confirmation");
        confirm.findViewById(R.id.btn_tv_withdraw_request_confirm).performClick();
        PasswordKeypad keypad = keypad(confirm);
        // A wrong trading password keeps the keypad open with the error text and leaves the
        // balance at 1500.
        keypad.input("654321");
        waitUntil(() -> texts(keypad.getDialog()).contains(confirm.getString(R.string.error_11030)));
        assertEquals(1500.0, balance("10001", "USD"), 0.001);
        // The same keypad takes the right password on the second try.
        keypad.input(TRADING_PASSWORD);
        waitUntil(confirm::isFinishing);
        JsonObject request = server.store().data.getAsJsonArray("withdraw_requests").get(0).getAsJsonObject();
        // State 100 is the value the store holds for this request once it is confirmed.
        assertEquals(100, request.get("state").getAsInt());
        // The counter request also takes 100.50 off 1500.
        assertEquals(1399.5, balance("10001", "USD"), 0.001);
    }

    /** The four code cells and the expiry as the stand-in made them for this member. */
    private static void assertCode(android.app.Activity screen, String kind, int... cells) {
        // Character k of verify_code must appear in cells[k], so the code needs at least four
        // characters and four cell ids must be given.
        JsonObject code = member("10001").getAsJsonObject("cash_codes").getAsJsonObject(kind);
        String digits = code.get("verify_code").getAsString();
        for (int k = 0; k < 4; k++)
            assertEquals(digits.substring(k, k + 1), ((android.widget.TextView) screen.findViewById(cells[k])).getText().toString());
        // The stored expire_time must appear somewhere in the screen's text.
        assertTrue(texts(screen).contains(code.get("expire_time").getAsString()));
    }

    @Test
    public void cashDepositCodeFromTheDepositMenu() {
        BalanceActivity balance = openBalance();
        balance.findViewById(R.id.ll_balance_request_to_deposit).performClick();
        DepositActivity deposit = follow(DepositActivity.class);
        deposit.findViewById(R.id.btn_topbar_right).performClick();
        // The top-bar button opens a popup menu whose item 0 leads to the cash deposit code
        // screen.
        android.widget.ListView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popup_window);
        menu.performItemClick(null, 0, 0);
        DepositToCashActivity code = follow(DepositToCashActivity.class);
        // The code is created on the server when the screen asks for it; the settle lets the
        // answer reach the screen before the cells are read.
        waitUntil(() -> member("10001").has("cash_codes"));
        settle(300);
        assertCode(code, "deposit", R.id.tv_deposit_to_cash_verify_code_one, R.id.tv_deposit_to_cash_verify_code_two,
                R.id.tv_deposit_to_cash_verify_code_three, R.id.tv_deposit_to_cash_verify_code_fore);
    }

    @Test
    public void cashWithdrawalCodeFromTheWithdrawScreen() {
        BalanceActivity balance = openBalance();
        balance.findViewById(R.id.ll_balance_request_to_withdraw).performClick();
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        withdraw.findViewById(R.id.ll_withdraw_to_cash).performClick();
        WithdrawToCashActivity code = follow(WithdrawToCashActivity.class);
        waitUntil(() -> member("10001").has("cash_codes"));
        settle(300);
        assertCode(code, "withdraw", R.id.tv_withdraw_to_cash_verify_code_one, R.id.tv_withdraw_to_cash_verify_code_two,
                R.id.tv_withdraw_to_cash_verify_code_three, R.id.tv_withdraw_to_cash_verify_code_fore);
    }
}
