package com.selvovik.member.loan;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.loan.LoanContractDetailActivity;
import com.selvovik.member.module.ac.loan.PrepaymentActivity;
import com.selvovik.member.module.ac.loan.PrepaymentApplyStateActivity;
import com.selvovik.member.module.ac.loan.PrepaymentCalculationResultActivity;
import com.selvovik.member.support.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 16 and 15: early payoff preview and apply, then tracking and cancelling the request. */
public class PrepaymentTest extends AppTestBase {

    static JsonArray requests() {
        return server.store().data.getAsJsonArray("prepayment_requests");
    }

    LoanContractDetailActivity paidOff() {
        login();
        LoanContractDetailActivity detail = LoanContractTest.openContract("5002");
        LoanContractTest.waitForText(detail, "LC5002");
        detail.findViewById(R.id.btn_contact_paid_off).performClick();
        return detail;
    }

    @Test
    public void previewThenApplyShowsTheWaitingRequest() {
        paidOff();
        PrepaymentActivity start = follow(PrepaymentActivity.class);
        settle(100);
        start.findViewById(R.id.btn_next).performClick();
        PrepaymentCalculationResultActivity preview = follow(PrepaymentCalculationResultActivity.class);
        LoanContractTest.waitForText(preview, "900.00 USD");
        settle(100);
        preview.findViewById(R.id.btn_apply).performClick();
        PrepaymentApplyStateActivity state = follow(PrepaymentApplyStateActivity.class);
        waitUntil(() -> requests().size() == 1);
        JsonObject r = requests().get(0).getAsJsonObject();
        assertEquals("0", r.get("state").getAsString());
        LoanContractTest.waitForText(state, r.get("total_payable_amount").getAsString());
    }

    @Test
    public void waitingRequestIsTrackedAndCancelled() {
        JsonObject r = new JsonObject();
        for (String[] kv : new String[][]{{"uid", "7001"}, {"contract_id", "5002"}, {"member_id", "10001"},
                {"total_payable_amount", "915.00"}, {"currency", "USD"}, {"payable_principal", "900.00"},
                {"payable_interest", "15.00"}, {"payable_operation_fee", "0.00"}, {"apply_time", "2026-12-16 10:00:00"},
                {"state", "0"}, {"prepayment_type", "1"}, {"repay_period", ""}, {"deadline_date", "2026-12-31"}})
            r.addProperty(kv[0], kv[1]);
        r.add("payments", new JsonArray());
        requests().add(r);
        paidOff();
        PrepaymentApplyStateActivity state = follow(PrepaymentApplyStateActivity.class);
        LoanContractTest.waitForText(state, "915.00");
        settle(100);
        state.findViewById(R.id.btn_apply_state_cancel).performClick();
        waitUntil(state::isFinishing);
        assertEquals("-1", r.get("state").getAsString());
    }
}
