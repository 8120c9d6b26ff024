/*
 * Tests that a transfer made directly against the test server shows up in the balance flow, the
 * bill detail, the daily statement and the monthly transactions. call posts a form to a route and
 * parses the JSON reply. transferFifty uses it to start a transfer and then sign and submit it
 * with the logged-in user's token. After that, each test opens the screen under check.
 */
package com.selvovik.member.account;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvovik.member.R;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.balance.BalanceActivity;
import com.selvovik.member.module.ac.account.bill.BillDetailActivity;
import com.selvovik.member.module.ac.account.bill.FlowActivity;
import com.selvovik.member.module.ac.account.bill.StatementActivity;
import com.selvovik.member.module.ac.account.bill.TransactionActivity;
import com.selvovik.member.widget.editor.DownSelectEditor;
import com.selvovik.stub.Req;
import com.selvovik.stub.Route;
import com.selvovik.stub.Store;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A transfer made today shows in the flow (and its bill), the statement and the transactions. */
public class BillTest extends AccountJobs {

    /**
     * Requests go to server.dispatch without passing through the app, so the app only sees the
     * transfer when its screens load data again.
     */
    private JsonObject call(String route, String form) {
        byte[] body = form.getBytes(StandardCharsets.UTF_8);
        Req req = new Req("POST", "api.microbank.example", "/microbank/api/v3/" + route, "",
                "application/x-www-form-urlencoded", body);
        return JsonParser.parseString(server.dispatch(req).bodyText()).getAsJsonObject();
    }

    /** The logged-in member sends 50 USD to member 10002 (as from another phone of theirs). */
    private void transferFifty() {
        String session = "member_id=10001&token=" + GlobalModel.getInstance().getCurUser().getTokenKey();
        JsonObject start = call("member.savings.transfer.to.member.php", session + "&to_member_id=10002&currency=USD&amount=50&remark=rent");
        // The submit step needs the biz_id that the start step returned.
        String biz = start.getAsJsonObject("DATA").get("biz_id").getAsString();
        String time = "1700000000";
        // The sign is the md5 of the biz_id, the sender's member id, the request time and the md5
        // of the trading password, joined in that order. The assertion requires the submit reply's
        // CODE to be 200.
        String sign = Store.md5(biz + "10001" + time + Store.md5(TRADING_PASSWORD));
        assertEquals(200, call("member.savings.transfer.submit.php", session + "&biz_id=" + biz + "&request_time=" + time + "&sign=" + sign).get("CODE").getAsInt());
    }

    @Test
    public void flowListsTheTransferAndOpensItsBill() {
        MainActivity main = accountTab();
        transferFifty();
        // Waiting on the balance makes sure the balance list is drawn before its first row is
        // clicked.
        waitForText(main, "1,500.00");
        clickRow(main.findViewById(R.id.rv_account_amount), 0);
        BalanceActivity balance = follow(BalanceActivity.class);
        balance.findViewById(R.id.btn_topbar_right).performClick();
        FlowActivity flow = follow(FlowActivity.class);
        waitForText(flow, "-50.00");
        assertTrue(texts(flow).toString(), texts(flow).contains("TRANSFER_OUT"));
        clickRow(flow.findViewById(R.id.rv_flow), 0);
        BillDetailActivity bill = follow(BillDetailActivity.class);
        waitForText(bill, "-50.00");
        assertTrue(texts(bill).toString(), texts(bill).contains("Transfer to Sok Lina"));
        // The bill shows the balance after the transfer: 1,500.00 less 50 is 1,450.00.
        assertTrue(texts(bill).toString(), texts(bill).contains("1,450.00"));
    }

    @Test
    public void statementOfTodayShowsTheTransfer() {
        MainActivity main = accountTab();
        transferFifty();
        main.findViewById(R.id.tv_fg_account_bill).performClick();
        StatementActivity statement = follow(StatementActivity.class);
        waitForText(statement, "TRANSFER_OUT");
        assertTrue(texts(statement).toString(), texts(statement).contains("-50.00"));
        assertTrue(texts(statement).toString(), texts(statement).contains("1500.00 USD"));
    }

    @Test
    public void currencyChosenWhileTheStatementLoadsGetsItsOwnStatement() {
        MainActivity main = accountTab();
        transferFifty();
        // the first statement (USD) is held by the server until the member has chosen KHR
        String path = "member.savings.bill.list.of.day.type.php";
        Route route = server.routes().get(path);
        // asked tells the test that the app's first statement request has reached the server.
        // answer holds that request until the currency has been changed, for at most ten seconds.
        CountDownLatch asked = new CountDownLatch(1), answer = new CountDownLatch(1);
        // The wrapper hands off to the saved route, so the reply's content is unchanged and only
        // its timing moves.
        server.routes().put(path, (req, store) -> {
            asked.countDown();
            answer.await(10, TimeUnit.SECONDS);
            return route.handle(req, store);
        });
        StatementActivity statement;
        try {
            main.findViewById(R.id.tv_fg_account_bill).performClick();
            statement = follow(StatementActivity.class);
            waitUntil(() -> asked.getCount() == 0);
            DownSelectEditor currency = statement.findViewById(R.id.tv_statement_select_type);
            int khr = 0;
            while (!"KHR".equals(currency.getItems()[khr].getValue())) khr++;
            choose(currency, khr);
            answer.countDown();
            // A label ending in " KHR" shows that the statement for the newly chosen currency has
            // arrived.
            waitUntil(() -> texts(statement).stream().anyMatch(t -> t.endsWith(" KHR")));
        } finally {
            // The original route is put back in finally, so later tests get the normal handler
            // even when a wait fails.
            server.routes().put(path, route);
        }
        // After a pause, the late USD reply must not have replaced the KHR statement. Neither the
        // USD transfer nor the USD balance figure labelled KHR may appear.
        settle(300);
        assertFalse(texts(statement).toString(), texts(statement).contains("TRANSFER_OUT"));
        assertFalse(texts(statement).toString(), texts(statement).contains("1500.00 KHR"));
    }

    @Test
    public void transactionsOfThisMonthTotalTheTransfer() {
        MainActivity main = accountTab();
        transferFifty();
        main.findViewById(R.id.tv_fg_account_transaction).performClick();
        TransactionActivity transactions = follow(TransactionActivity.class);
        waitForText(transactions, "TRANSFER_OUT");
        // The payment line must start with Payment:50, the amount of the transfer.
        assertTrue(texts(transactions).toString(), texts(transactions).stream().anyMatch(t -> t.startsWith("Payment:50")));
        clickRow(transactions.findViewById(R.id.rv_transaction), 0);
        BillDetailActivity bill = follow(BillDetailActivity.class);
        waitForText(bill, "Transfer to Sok Lina");
    }
}
