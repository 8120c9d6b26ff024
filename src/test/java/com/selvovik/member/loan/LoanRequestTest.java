/*
 * Walks a member through a new loan request from the Loan tab, as touch events and activity
 * results would. A request moves from step one to step two, where a mortgage asset is added
 * through the asset, address-select and address-detail screens. Step three then submits the
 * request. Each child's result is handed back to its parent in reverse order of launch, and the
 * tests then read the stored request. Other tests check step one's validation toasts and the
 * request history list and detail.
 */
package com.selvovik.member.loan;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.loan.address.AddressDetailActivity;
import com.selvovik.member.module.ac.loan.address.SelectAddressActivity;
import com.selvovik.member.module.ac.loan.request.RequestNowAddAssetActivity;
import com.selvovik.member.module.ac.loan.request.RequestNowDetailActivity;
import com.selvovik.member.module.ac.loan.request.RequestNowHistoryActivity;
import com.selvovik.member.module.ac.loan.request.RequestNowOneActivity;
import com.selvovik.member.module.ac.loan.request.RequestNowThreeActivity;
import com.selvovik.member.module.ac.loan.request.RequestNowTwoActivity;
import com.selvovik.member.widget.editor.DownSelectEditor;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A new loan request in three steps with a mortgage asset, then its history and detail. */
public class LoanRequestTest extends LoanTabTestBase {

    /** Opens the down-select dialog as a finger does and picks the item. */
    static void choose(DownSelectEditor editor, int item) {
        // A down event at a point inside the editor is what opens its selection dialog; a click
        // alone is not used.
        long t = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_listView);
        // The item's view is built from the adapter so the click carries a real row view, with the
        // position also passed as its id.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        // Lets the dialog close and the editor take the chosen value before the caller goes on.
        settle(100);
    }

    /**
     * Sets the text directly; no key events are sent, so only listeners that watch text changes
     * see it.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Finishes the child and hands its result to the parent, as the system does. */
    static void back(Activity child, Activity parent, Intent childIntent) {
        // The parent receives the child's result code and data together under the intent that
        // started the child; the child must have set its result before this call.
        shadowOf(parent).receiveResult(childIntent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Gives the parent time to act on the result, such as adding the asset row, before the
        // next step.
        settle(100);
    }

    /**
     * Opens step one from the main screen's request button and waits until its next button is
     * enabled, which happens once the screen has loaded.
     */
    RequestNowOneActivity stepOne() {
        RecyclerView tiles = loanTab();
        Activity main = (Activity) tiles.getContext();
        main.findViewById(R.id.sb_loan_request_now).performClick();
        RequestNowOneActivity one = follow(RequestNowOneActivity.class);
        waitUntil(() -> one.findViewById(R.id.sb_now_next).isEnabled());
        return one;
    }

    @Test
    public void threeStepsWithAMortgageAssetStoreTheRequest() {
        RequestNowOneActivity one = stepOne();
        // The first product and first purpose are picked; amount 3000 and 12 terms pass step one's
        // checks.
        choose(one.findViewById(R.id.tv_now_select_product), 0);
        type(one, R.id.et_now_loan_amount, "3000");
        type(one, R.id.et_now_loan_teams, "12");
        choose(one.findViewById(R.id.tv_now_select_loan_purpose), 0);
        one.findViewById(R.id.sb_now_next).performClick();
        // Each step's intent is kept because the later result hand-back needs the same intent the
        // parent started.
        Intent twoIntent = nextStarted();
        RequestNowTwoActivity two = launch(RequestNowTwoActivity.class, twoIntent);
        // a mortgage asset with its location
        two.findViewById(R.id.iv_now_add_asset).performClick();
        Intent assetIntent = nextStarted();
        RequestNowAddAssetActivity asset = launch(RequestNowAddAssetActivity.class, assetIntent);
        choose(asset.findViewById(R.id.tv_add_asset_select_asset_type), 0);
        type(asset, R.id.et_add_asset_name, "Family house");
        type(asset, R.id.et_add_asset_price, "40000");
        asset.findViewById(R.id.tv_add_asset_select_location).performClick();
        Intent selectIntent = nextStarted();
        SelectAddressActivity select = launch(SelectAddressActivity.class, selectIntent);
        RecyclerView levels = select.findViewById(R.id.rv_select_address);
        // The address is chosen over four levels, and each level loads its rows before its first
        // entry can be tapped.
        for (int level = 0; level < 4; level++) {
            waitUntil(() -> rows(levels) > 0 && levels.findViewHolderForAdapterPosition(0) != null);
            // the row's name is what takes the tap
            levels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_select_address_name).performClick();
        }
        // After the fourth level the select screen starts the detail screen for street and number.
        Intent detailIntent = nextStarted();
        AddressDetailActivity detail = launch(AddressDetailActivity.class, detailIntent);
        type(detail, R.id.et_address_detail_street, "Street 51");
        type(detail, R.id.et_address_detail_no, "12A");
        detail.findViewById(R.id.sb_address_detail_submit).performClick();
        // Results unwind from the deepest screen outwards, detail to select to asset to step two,
        // so each parent gets the data its child collected.
        back(detail, select, detailIntent);
        back(select, asset, selectIntent);
        asset.findViewById(R.id.sb_add_asset_submit).performClick();
        back(asset, two, assetIntent);
        // Step two lists the asset it received as a single row.
        assertEquals(1, rows(two.findViewById(R.id.rv_now_two_asset)));
        two.findViewById(R.id.sb_now_two_next).performClick();
        Intent threeIntent = nextStarted();
        RequestNowThreeActivity three = launch(RequestNowThreeActivity.class, threeIntent);
        three.findViewById(R.id.sb_now_three_submit).performClick();
        // Step three finishes after submitting, and its result passes back through step two to
        // step one, which then finishes too.
        waitUntil(three::isFinishing);
        back(three, two, threeIntent);
        back(two, one, twoIntent);
        waitUntil(one::isFinishing);
        JsonArray stored = server.store().data.getAsJsonArray("loan_requests");
        // The newest stored request is the last entry of the array.
        JsonObject request = stored.get(stored.size() - 1).getAsJsonObject();
        // The typed 3000 is stored with two decimals, while the terms stay as typed.
        assertEquals("3000.00", request.get("credit").getAsString());
        assertEquals("12", request.get("terms").getAsString());
        JsonObject house = request.getAsJsonArray("asset_list").get(0).getAsJsonObject();
        assertEquals("Family house", house.get("asset_name").getAsString());
        // The asset carries the fourth address level's id and the street typed on the detail
        // screen.
        assertEquals("1111", house.get("id4").getAsString());
        assertEquals("Street 51", house.get("street").getAsString());
    }

    @Test
    public void termsUnderThreeAndMissingFieldsStayOnStepOne() {
        RequestNowOneActivity one = stepOne();
        // Next with nothing filled in shows the input-required toast.
        one.findViewById(R.id.sb_now_next).performClick();
        assertEquals(one.getString(R.string.plese_input_content), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        choose(one.findViewById(R.id.tv_now_select_product), 0);
        type(one, R.id.et_now_loan_amount, "3000");
        // With every field filled, two terms is under the minimum of three, so a different toast
        // is shown.
        type(one, R.id.et_now_loan_teams, "2");
        choose(one.findViewById(R.id.tv_now_select_loan_purpose), 0);
        settle(100);
        one.findViewById(R.id.sb_now_next).performClick();
        assertEquals(one.getString(R.string.loan_term_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No screen has been started, so the member stays on step one.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void historyListsTheRequestsAndOpensOne() {
        RecyclerView tiles = loanTab();
        // Opens the history through the Loan tab's menu, at entry index 3.
        LoanContractTest.loanTabMenu((com.selvovik.member.module.ac.MainActivity) tiles.getContext(), 3);
        RequestNowHistoryActivity history = follow(RequestNowHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_request_now_history);
        // One request is stored for the member, and its product name loads with the row.
        waitUntil(() -> rows(rows) == 1);
        LoanContractTest.waitForText(history, "Consumer Loan");
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        (row.getId() == R.id.rl_request_now_history_item ? row : row.findViewById(R.id.rl_request_now_history_item)).performClick();
        RequestNowDetailActivity detail = follow(RequestNowDetailActivity.class);
        // The detail shows the request's amount of 2,000 and its product name.
        LoanContractTest.waitForText(detail, "2,000");
        LoanContractTest.waitForText(detail, "Consumer Loan");
    }
}
