/*
 * Checks early payoff of contract 5002, from the contract detail through preview, apply, cancel
 * and pay. pendingRequest puts a payoff request in the store with a given state, so a test can
 * start from waiting or approved. The pay screen is launched with the prepayment info the
 * presenter loads and with the apply id 7001 of that request. The tests check the request's stored
 * state, the member's savings balance, the listed repayment record and the kept receipt photos.
 */
package com.selvovik.member.loan;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.loan.LoanContractDetailActivity;
import com.selvovik.member.module.ac.loan.PrepaymentActivity;
import com.selvovik.member.module.ac.loan.PrepaymentApplyStateActivity;
import com.selvovik.member.module.ac.loan.PrepaymentCalculationResultActivity;
import com.selvovik.member.module.ac.loan.LoanOrReturnLoanListActivity;
import com.selvovik.member.module.ac.loan.RepaymentPrepaymentActivity;
import com.selvovik.member.support.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Early payoff preview and apply, then tracking and cancelling the request. */
public class PrepaymentTest extends AppTestBase {

    /**
     * The store's payoff requests array, which the tests add to and read from.
     */
    static JsonArray requests() {
        return server.store().data.getAsJsonArray("prepayment_requests");
    }

    /**
     * Logs in, opens contract 5002, and taps paid-off; the screen that follows depends on whether
     * a payoff request is already stored.
     */
    LoanContractDetailActivity paidOff() {
        login();
        LoanContractDetailActivity detail = LoanContractTest.openContract("5002");
        LoanContractTest.waitForText(detail, "LC5002");
        detail.findViewById(R.id.btn_contact_paid_off).performClick();
        return detail;
    }

    /** A payoff request of contract 5002 in the state. */
    static JsonObject pendingRequest(String state) {
        // Fields are stored as strings; the total of 915.00 is principal 900.00 plus interest
        // 15.00 plus a fee of 0.00.
        JsonObject r = new JsonObject();
        for (String[] kv : new String[][]{{"uid", "7001"}, {"contract_id", "5002"}, {"member_id", "10001"},
                {"total_payable_amount", "915.00"}, {"currency", "USD"}, {"payable_principal", "900.00"},
                {"payable_interest", "15.00"}, {"payable_operation_fee", "0.00"}, {"apply_time", "2026-12-16 10:00:00"},
                {"state", state}, {"prepayment_type", "1"}, {"repay_period", ""}, {"deadline_date", "2026-12-31 00:00:00"}})
            r.addProperty(kv[0], kv[1]);
        // The request starts with no payments recorded.
        r.add("payments", new JsonArray());
        requests().add(r);
        return r;
    }

    @Test
    public void previewThenApplyShowsTheWaitingRequest() {
        paidOff();
        // With no request stored, paid-off opens the start screen where the deadline is chosen.
        PrepaymentActivity start = follow(PrepaymentActivity.class);
        settle(100);
        // a deadline as the date dialog writes it: three installments are due by then
        ((TextView) start.findViewById(R.id.tv_prepayment_deadline_date)).setText("2027-3-1");
        start.findViewById(R.id.btn_next).performClick();
        PrepaymentCalculationResultActivity preview = follow(PrepaymentCalculationResultActivity.class);
        // The preview shows the 900.00 principal and the total of 961.20 for that deadline.
        LoanContractTest.waitForText(preview, "900.00 USD");
        LoanContractTest.waitForText(preview, "961.20");
        settle(100);
        preview.findViewById(R.id.btn_apply).performClick();
        PrepaymentApplyStateActivity state = follow(PrepaymentApplyStateActivity.class);
        // Applying stores one request in state 0, and the state screen shows its total payable.
        waitUntil(() -> requests().size() == 1);
        JsonObject r = requests().get(0).getAsJsonObject();
        assertEquals("0", r.get("state").getAsString());
        LoanContractTest.waitForText(state, r.get("total_payable_amount").getAsString());
    }

    @Test
    public void waitingRequestIsTrackedAndCancelled() {
        // A waiting request (state 0) already exists, so paid-off opens the state screen instead
        // of the start screen.
        JsonObject r = pendingRequest("0");
        paidOff();
        PrepaymentApplyStateActivity state = follow(PrepaymentApplyStateActivity.class);
        LoanContractTest.waitForText(state, "915.00");
        settle(100);
        state.findViewById(R.id.btn_apply_state_cancel).performClick();
        waitUntil(state::isFinishing);
        // Cancelling sets the stored request's state to -1 and closes the screen.
        assertEquals("-1", r.get("state").getAsString());
    }

    /** The pay screen of an approved payoff, handed the contract's prepayment info as the app loads it. */
    RepaymentPrepaymentActivity payScreen() {
        // The presenter's request needs the login's session.
        login();
        // the caller hands over the contract's prepayment info as the app loads it
        com.selvovik.member.bean.PrepaymentInfo[] info = new com.selvovik.member.bean.PrepaymentInfo[1];
        // Loads the prepayment info as the app does; a failure throws, ending the test there.
        new com.selvovik.member.presenter.LoanPresenter().getPrepaymentInfo("5002", new com.selvovik.member.presenter.imp.IGetPrepaymentInfoCallback() {
            public void onGetPrepaymentInfoSuccess(com.selvovik.member.bean.PrepaymentInfo p) { info[0] = p; }
            public void onShowLoading() { }
            public void onHideLoading() { }
            public void onFailed(int code, String message) { throw new AssertionError(message); }
        });
        waitUntil(() -> info[0] != null);
        android.content.Intent intent = new android.content.Intent(app, RepaymentPrepaymentActivity.class);
        intent.putExtra("mPrepaymentInfo", info[0]);
        // The apply id matches the uid 7001 that pendingRequest stores, so payment settles that
        // request.
        intent.putExtra("mApplyId", "7001");
        RepaymentPrepaymentActivity pay = launch(RepaymentPrepaymentActivity.class, intent);
        LoanContractTest.waitForText(pay, "LC5002");
        return pay;
    }

    @Test
    public void approvedPayoffIsPaidFromTheBalanceAfterAWrongPassword() {
        // State 20 is the approved request the pay screen pays.
        JsonObject r = pendingRequest("20");
        RepaymentPrepaymentActivity pay = payScreen();
        double before = balance();
        pay.findViewById(R.id.btn_confirm_repayment).performClick();
        settle(100);
        // A wrong password leaves the request at 20 and the keypad still shown, so the member can
        // try again.
        RepaymentTest.keypad(pay).input("654321");
        settle(1000);
        assertEquals("20", r.get("state").getAsString());
        assertTrue(pay.getSupportFragmentManager().getFragments().contains(RepaymentTest.keypad(pay)));
        RepaymentTest.keypad(pay).input(TRADING_PASSWORD);
        waitUntil(pay::isFinishing);
        // A successful payment finishes the screen with result code 1212 and moves the request to
        // state 100.
        assertEquals(1212, shadowOf(pay).getResultCode());
        assertEquals("100", r.get("state").getAsString());
        // The balance drops by the request's total of 915.00.
        assertEquals(before - 915.0, balance(), 0.001);
        // the repayment record list the screen offers shows the payoff
        pay.findViewById(R.id.btn_topbar_right).performClick();
        LoanOrReturnLoanListActivity records = follow(LoanOrReturnLoanListActivity.class);
        android.widget.ListView list = records.findViewById(R.id.lv_loan_or_return_loan_list);
        // The records list loads later, so the wait lasts until a row with 915 appears.
        waitUntil(() -> list.getAdapter() != null && LoanContractTest.rowOf(list, "915") >= 0);
    }

    /**
     * The grid's last cell is not a photo, so with two photos its adapter has three cells and this
     * returns two paths.
     */
    static List<String> photos(GridView grid) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount() - 1; i++) paths.add((String) grid.getAdapter().getItem(i));
        return paths;
    }

    static void tapCell(GridView grid, int position) {
        // Clicks a cell with a view built from the adapter, as a tap would, with its position as
        // the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void receiptPhotoAddedAfterViewingOneIsKeptBesideItAndARetakeReplacesTheViewedOne() throws Exception {
        pendingRequest("20");
        RepaymentPrepaymentActivity pay = payScreen();
        GridView grid = pay.findViewById(R.id.gv_repayment_receipt);
        // Tapping the last cell of an empty grid opens the camera, and again after the first
        // photo, giving two photos.
        tapCell(grid, 0);
        RepaymentTest.takePhoto();
        tapCell(grid, 1);
        RepaymentTest.takePhoto();
        List<String> taken = photos(grid);
        // the first photo is looked at and the viewer left with back
        tapCell(grid, 0);
        Intent viewer = nextStarted();
        // Leaving the viewer with back returns RESULT_CANCELED with no data, which must not change
        // the list.
        shadowOf(pay).receiveResult(viewer, Activity.RESULT_CANCELED, null);
        // Cell 2 is now the add cell, so a third photo is appended after the two already kept.
        tapCell(grid, 2);
        RepaymentTest.takePhoto();
        assertEquals(3, photos(grid).size());
        assertEquals(taken, photos(grid).subList(0, 2));
        String third = photos(grid).get(2);
        // the first photo again, this time taken anew from the viewer
        tapCell(grid, 0);
        viewer = nextStarted();
        // The viewer's result code 12000 with the viewed path asks for that photo to be taken
        // again.
        shadowOf(pay).receiveResult(viewer, 12000, new Intent().putExtra("imagePath", taken.get(0)));
        RepaymentTest.takePhoto();
        List<String> now = photos(grid);
        // The retaken photo replaces the first, so from [first, second, third] the list becomes
        // second, third, then the new photo.
        assertEquals(Arrays.asList(taken.get(1), third), now.subList(0, 2));
        assertEquals(3, now.size());
    }

    static double balance() {
        // The member's USD savings balance as the store holds it.
        return server.store().member("10001").getAsJsonObject("savings_balance").get("USD").getAsDouble();
    }
}
