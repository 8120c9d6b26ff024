/*
 * Follows a transfer from the first row of the account tab's balance list through BalanceActivity,
 * TransferActivity and TransferChildrenActivity to TransferSubmitActivity. It then checks both
 * members' balances in the server store and the recent transfer list. The account is typed as a
 * local number, and the submit screen shows it with the +855 code. The first submit has no amount
 * and must raise the enter_amount_hint toast. The second submit comes after the settle call and
 * opens the keypad, where TRADING_PASSWORD completes the transfer.
 */
package com.selvovik.member.account;

import android.support.v7.widget.RecyclerView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.balance.BalanceActivity;
import com.selvovik.member.module.ac.account.balance.TransferChildrenActivity;
import com.selvovik.member.module.ac.account.balance.TransferSubmitActivity;
import com.selvovik.member.module.ac.home.TransferActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A transfer to another member, found by phone, with the keypad; and the empty-amount check. */
public class TransferTest extends AccountJobs {

    @Test
    public void transferMovesMoneyToTheMemberFoundByPhone() {
        MainActivity main = accountTab();
        // The balance text must be loaded before row 0 of the amount list is tapped.
        waitForText(main, "1,500.00");
        clickRow(main.findViewById(R.id.rv_account_amount), 0);
        BalanceActivity balance = follow(BalanceActivity.class);
        balance.findViewById(R.id.ll_balance_transfer_accounts).performClick();
        TransferActivity transfer = follow(TransferActivity.class);
        transfer.findViewById(R.id.tv_transfer_member_account).performClick();
        TransferChildrenActivity children = follow(TransferChildrenActivity.class);
        settle(200);
        type(children, R.id.et_transfer_member_account, "87654321");
        children.findViewById(R.id.btn_transfer_next).performClick();
        TransferSubmitActivity submit = follow(TransferSubmitActivity.class);
        assertTrue(texts(submit).toString(), texts(submit).contains("+85587654321"));

        submit.findViewById(R.id.btn_transfer_submit).performClick();
        assertEquals(submit.getString(R.string.enter_amount_hint), ShadowToast.getTextOfLatestToast());

        type(submit, R.id.et_transfer_amount, "50");
        type(submit, R.id.et_transfer_remark, "rent");
        settle(100); // ButterKnife's debounce lets the next click through once the looper ran
        submit.findViewById(R.id.btn_transfer_submit).performClick();
        keypad(submit).input(TRADING_PASSWORD);
        waitUntil(submit::isFinishing);
        // The finished submit screen returns result code 4097; member 10001 goes from 1,500.00 to
        // 1450.0 after sending 50, and member 10002 holds 50.0.
        assertEquals(4097, shadowOf(submit).getResultCode());
        assertEquals(1450.0, balance("10001", "USD"), 0.001);
        assertEquals(50.0, balance("10002", "USD"), 0.001);

        // the receiver now heads the recent list
        TransferActivity again = launch(TransferActivity.class, transfer.getIntent());
        // Relaunching with the first screen's intent reloads the recent list, which must now hold
        // exactly one entry.
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rv_recent_transfer)).getAdapter().getItemCount() == 1);
        assertTrue(texts(again).toString(), texts(again).contains("+85587654321"));
    }
}
