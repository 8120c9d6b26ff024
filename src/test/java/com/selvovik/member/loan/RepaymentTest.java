/*
 * Repays installments of contract 5002 from the member's savings, with a receipt photo attached.
 * The test opens the repayment screen from the contract detail and adds the second installment on
 * the list screen. It answers GalleryFinal's camera request with a small JPEG and confirms with
 * the trading password. It then checks each installment's stored state and the balance. takePhoto
 * and keypad are also used by the prepayment tests.
 */
package com.selvovik.member.loan;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.loan.LoanContractDetailActivity;
import com.selvovik.member.module.ac.loan.RepaymentActivity;
import com.selvovik.member.module.ac.loan.RepaymentNextListActivity;
import com.selvovik.member.support.AppTestBase;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import cn.finalteam.galleryfinal.PickActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repay a contract's next installments from the balance, with a receipt photo. */
public class RepaymentTest extends AppTestBase {

    /**
     * Finds the contract by uid in the store's loans and the installment by uid inside it; if
     * either is missing it throws an AssertionError naming the installment uid.
     */
    static JsonObject installment(String contractId, String uid) {
        for (com.google.gson.JsonElement c : server.store().data.getAsJsonArray("loans"))
            if (c.getAsJsonObject().get("uid").getAsString().equals(contractId))
                for (com.google.gson.JsonElement i : c.getAsJsonObject().getAsJsonArray("installments"))
                    if (i.getAsJsonObject().get("uid").getAsString().equals(uid)) return i.getAsJsonObject();
        throw new AssertionError(uid);
    }

    /** Answers the camera that GalleryFinal's screen opens with a photo. */
    static void takePhoto() throws Exception {
        Intent[] next = new Intent[1];
        // Waits until the photo picker has been started, then pops that started intent.
        waitUntil(() -> (next[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent started = next[0];
        assertEquals(PickActivity.class.getName(), started.getComponent().getClassName());
        // The picker is built from the started intent so it sees the same extras the screen
        // passed.
        PickActivity pick = org.robolectric.Robolectric.buildActivity(PickActivity.class, started).setup().get();

        // The picker's camera target file is private, so reflection gets it, and an 8 by 8 JPEG is
        // written there as the captured photo.
        Field f = PickActivity.class.getDeclaredField("mCameraFile");
        f.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((File) f.get(pick))) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the camera answers the screen's request (its code 1) as the system does
        java.lang.reflect.Method answer = PickActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        answer.setAccessible(true);
        Field pend = cn.finalteam.galleryfinal.GalleryFinal.class.getDeclaredField("sPending");
        pend.setAccessible(true);
        // Calls the picker's private result handler with request code 1 and RESULT_OK, as the
        // system would after the camera returns.
        answer.invoke(pick, 1, Activity.RESULT_OK, new Intent());
        // GalleryFinal took the photo for the screen's pending request
        assertEquals(null, pend.get(null));
        settle(200);
    }

    /**
     * Returns the first keypad fragment without waiting; the failure message adds the latest toast
     * and the screen's texts, so a missing keypad can be explained.
     */
    static PasswordKeypad keypad(android.support.v4.app.FragmentActivity screen) {
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof PasswordKeypad) return (PasswordKeypad) f;
        throw new AssertionError("no keypad shown " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + texts(screen));
    }

    RepaymentActivity openRepayment() {
        login();
        LoanContractDetailActivity detail = LoanContractTest.openContract("5002");
        LoanContractTest.waitForText(detail, "LC5002");
        detail.findViewById(R.id.btn_contact_repayment).performClick();
        RepaymentActivity repay = follow(RepaymentActivity.class);
        // The next installment's amount of 122.2 shows once the contract's data has loaded.
        LoanContractTest.waitForText(repay, "122.2");
        return repay;
    }

    @Test
    public void repaysTheChosenInstallmentsWithAReceipt() throws Exception {
        RepaymentActivity repay = openRepayment();
        // choose the second installment as well on the list screen
        repay.findViewById(R.id.ll_next_repayment_amount).performClick();
        Intent listIntent = nextStarted();
        RepaymentNextListActivity list = launch(RepaymentNextListActivity.class, listIntent);
        ListView rows = list.findViewById(R.id.lv_repayment_next);
        // Choosing the second row adds the next installment; the list screen's result then carries
        // the choice back.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        list.findViewById(R.id.btn_payment_next_confirm).performClick();
        shadowOf(repay).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The total rises from 122.2 to 242.6, so the second installment is 120.4.
        LoanContractTest.waitForText(repay, "242.6");
        // a receipt photo from the camera
        GridView photos = repay.findViewById(R.id.gv_repayment_receipt);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        takePhoto();
        // One photo plus the add cell gives two cells.
        assertEquals(2, photos.getAdapter().getCount());
        double before = server.store().member("10001").getAsJsonObject("savings_balance").get("USD").getAsDouble();
        repay.findViewById(R.id.btn_confirm_repayment).performClick();
        settle(100);
        keypad(repay).input(TRADING_PASSWORD);
        waitUntil(repay::isFinishing);
        // The two chosen installments move to state 100 and the third stays at 0.
        assertEquals("100", installment("5002", "5106").get("state").getAsString());
        assertEquals("100", installment("5002", "5107").get("state").getAsString());
        assertEquals("0", installment("5002", "5108").get("state").getAsString());
        double after = server.store().member("10001").getAsJsonObject("savings_balance").get("USD").getAsDouble();
        // Savings drop by exactly the 242.6 shown as the total.
        assertEquals(before - 242.6, after, 0.001);
    }
}
