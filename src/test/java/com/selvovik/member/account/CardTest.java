/*
 * Tests for the bound-card list and the ACE wallet screen, both reached from the account tab
 * through cards(). Actions are done in the UI, including the trading-password keypad and the SMS
 * code boxes. Their results are checked in the bank_cards and ace_account entries of member 10001
 * in the server's store.
 */
package com.selvovik.member.account;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.bankcard.AddOfflineBankActivity;
import com.selvovik.member.module.ac.account.bankcard.BankAccountActivity;
import com.selvovik.member.module.ac.account.bankcard.BankDetailActivity;
import com.selvovik.member.module.ac.account.bankcard.BindCardActivity;
import com.selvovik.member.widget.dialog.VerCodeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Bound cards (cancel one, add one) and the ACE wallet (link, unlink). */
public class CardTest extends AccountJobs {

    /**
     * Waiting for a known bank name means the list has loaded before any row is clicked.
     */
    private BindCardActivity cards() {
        MainActivity main = accountTab();
        main.findViewById(R.id.tv_fg_account_bank_account).performClick();
        BindCardActivity cards = follow(BindCardActivity.class);
        waitForText(cards, "ABA Bank");
        return cards;
    }

    private JsonArray boundCards() {
        return member("10001").getAsJsonArray("bank_cards");
    }

    @Test
    public void cancelBindingOfACardWithTheTradingPassword() {
        BindCardActivity cards = cards();
        // Row 1 is a bank card; row 0 opens the ACE wallet, which wallet() relies on.
        clickRow(cards.findViewById(R.id.rv_bind_card_list), 1);
        BankDetailActivity detail = follow(BankDetailActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains("000123456"));
        detail.findViewById(R.id.btn_bank_detail_confirm).performClick();
        keypad(detail).input(TRADING_PASSWORD);
        waitUntil(detail::isFinishing);
        // The store starts with one bank card, so cancelling it leaves none.
        assertEquals(0, boundCards().size());
    }

    @Test
    public void theAddButtonUnderTheCardsOpensTheAddScreen() {
        cards().findViewById(R.id.btn_add_card).performClick();
        follow(AddOfflineBankActivity.class);
    }

    @Test
    public void addOfflineCardChecksTheNumbersLength() {
        BindCardActivity cards = cards();
        cards.findViewById(R.id.btn_topbar_right).performClick();
        AddOfflineBankActivity add = follow(AddOfflineBankActivity.class);
        settle(300); // the bank list arrives
        choose(add.findViewById(R.id.tv_add_offline_currency), 0);
        choose(add.findViewById(R.id.tv_add_offline_bank_bank_name), 0);
        type(add, R.id.et_add_offline_bank_account_name, "Chan Sokha");
        type(add, R.id.et_add_offline_bank_account_number, "12345");
        add.findViewById(R.id.btn_add_offline_bank_submit).performClick();
        // A five-digit account number is refused with the invalid_account_number toast, and the
        // nine-digit number is then accepted.
        assertEquals(add.getString(R.string.invalid_account_number), ShadowToast.getTextOfLatestToast());

        type(add, R.id.et_add_offline_bank_account_number, "987654321");
        settle(100);
        add.findViewById(R.id.btn_add_offline_bank_submit).performClick();
        waitUntil(add::isFinishing);
        // The new card is appended after the existing one, so it sits at index 1 of bank_cards.
        assertEquals(2, boundCards().size());
        assertEquals("987654321", boundCards().get(1).getAsJsonObject().get("handler_account").getAsString());
    }

    private BankAccountActivity wallet() {
        BindCardActivity cards = cards();
        clickRow(cards.findViewById(R.id.rv_bind_card_list), 0);
        return follow(BankAccountActivity.class);
    }

    @Test
    public void linkTheWalletByPhoneAndSmsCode() {
        BankAccountActivity wallet = wallet();
        // The pause lets the wallet screen finish loading before its fields are filled.
        settle(300);
        ((TextView) wallet.findViewById(R.id.tv_bind_phone_code)).setText("+855"); // as the country list sets it
        type(wallet, R.id.edit_bind_phone_number, "98765432");
        wallet.findViewById(R.id.btn_bind).performClick();
        keypad(wallet).input(TRADING_PASSWORD);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VerCodeDialog);
        ViewGroup boxes = ShadowDialog.getLatestDialog().findViewById(R.id.view_code_input);
        // The code input has four boxes, each given one character of SMS_CODE. No button is
        // clicked, and the test then waits for the store to hold ace_account.
        for (int i = 0; i < 4; i++) ((EditText) boxes.getChildAt(i)).setText(SMS_CODE.substring(i, i + 1));
        waitUntil(() -> member("10001").has("ace_account"));
        settle(3500); // the success dialog, then the status is asked again
        // The phone number is shown as the country code followed by the typed number.
        waitForText(wallet, "+85598765432");
    }

    @Test
    public void unlinkTheWallet() {
        // The link is written straight into the store, so the screen opens already linked without
        // going through the bind steps.
        JsonObject ace = new JsonObject();
        ace.addProperty("uid", "7101");
        ace.addProperty("handler_type", "31");
        ace.addProperty("handler_account", "85598765432");
        ace.addProperty("handler_phone", "+85598765432");
        member("10001").add("ace_account", ace);
        BankAccountActivity wallet = wallet();
        waitForText(wallet, "+85598765432");
        // The top bar's right action unlinks. The keypad confirms it, and the screen closes once
        // the server has removed ace_account.
        wallet.findViewById(R.id.tv_topbar_right).performClick();
        keypad(wallet).input(TRADING_PASSWORD);
        waitUntil(wallet::isFinishing);
        assertFalse(member("10001").has("ace_account"));
    }

    @Test
    public void aWrongSmsCodeLinksNoWallet() {
        BankAccountActivity wallet = wallet();
        settle(300);
        ((TextView) wallet.findViewById(R.id.tv_bind_phone_code)).setText("+855");
        type(wallet, R.id.edit_bind_phone_number, "98765432");
        wallet.findViewById(R.id.btn_bind).performClick();
        keypad(wallet).input(TRADING_PASSWORD);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VerCodeDialog);
        VerCodeDialog code = (VerCodeDialog) ShadowDialog.getLatestDialog();
        ViewGroup boxes = code.findViewById(R.id.view_code_input);
        // The test relies on four nines differing from SMS_CODE.
        for (int i = 0; i < 4; i++) ((EditText) boxes.getChildAt(i)).setText("9");
        // The failure shows on the wallet screen as a text that starts with the code 1003 and a
        // colon.
        waitUntil(() -> texts(wallet).stream().anyMatch(t -> t.startsWith("1003 : ")));
        assertFalse(member("10001").has("ace_account"));
    }
}
