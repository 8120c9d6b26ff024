/*
 * Tests the message screens against data in the server's store. summary logs in, opens the summary
 * from the bell and waits for a message title; list waits until a RecyclerView has adapter items
 * and laid-out children. message looks a message up in the store by id, and unread reads a badge,
 * giving an empty string when the badge is hidden. The tests read a service message and check that
 * it stays read on a fresh summary, delete one and then all service messages through the
 * PromptDialog, and page through promotions after 24 more are seeded.
 */
package com.selvovik.member.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.message.MessageActivity;
import com.selvovik.member.module.ac.message.MessageDetailActivity;
import com.selvovik.member.module.ac.message.MessageSummaryActivity;
import com.selvovik.member.widget.dialog.PromptDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bell, the message summary, service messages (read, delete) and promotions. */
public class MessageTest extends SecurityScreens {

    private MessageSummaryActivity summary() {
        MainActivity main = login();
        click(main, R.id.btn_topbar_right_message);
        MessageSummaryActivity summary = follow(MessageSummaryActivity.class);
        // Either text shows that the summary request has answered, so the wait does not depend on
        // which of the two appears.
        waitUntil(() -> texts(summary).toString().contains("Repayment reminder") || texts(summary).toString().contains("installment"));
        return summary;
    }

    private static RecyclerView list(MessageActivity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Children are waited for too, because the tests click child views, and those exist only
        // after layout.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private JsonObject message(String id) {
        for (com.google.gson.JsonElement e : server.store().data.getAsJsonArray("messages"))
            if (id.equals(e.getAsJsonObject().get("message_id").getAsString())) return e.getAsJsonObject();
        // Gives null once the id is gone, which the delete test uses to see that a message was
        // removed on the server.
        return null;
    }

    private static String unread(MessageSummaryActivity summary, int id) {
        TextView badge = summary.findViewById(id);
        // A hidden badge reads as empty, so a screen with nothing unread compares equal to "".
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void readAServiceMessageAndItStaysRead() {
        MessageSummaryActivity summary = summary();
        assertEquals("1", unread(summary, R.id.tv_message_summary_service_unread));
        click(summary, R.id.ll_message_summary_service);
        MessageActivity service = follow(MessageActivity.class);
        RecyclerView rows = list(service, R.id.rv_service_message_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.ll_service_msg_item).performClick();
        MessageDetailActivity detail = follow(MessageDetailActivity.class);
        waitUntil(() -> texts(detail).toString().contains("Your loan installment of 120.00 USD is due on the 25th."));
        // Opening the detail marks the message read on the server.
        assertEquals(1, message("9001").get("is_read").getAsInt());
        // Back in the summary, the service row has no unread message left.
        summary.finish();
        // The summary is started again so its counts come from a new request, not from the screen
        // opened earlier.
        MessageSummaryActivity again = launch(MessageSummaryActivity.class);
        waitUntil(() -> texts(again).toString().contains("Repayment reminder") || texts(again).toString().contains("installment"));
        assertEquals("", unread(again, R.id.tv_message_summary_service_unread));
        // Reading it again keeps it read.
        launch(MessageDetailActivity.class, detail.getIntent());
        settle(500);
        assertEquals(1, message("9001").get("is_read").getAsInt());
    }

    @Test
    public void deleteServiceMessagesOneAndAll() {
        MessageSummaryActivity summary = summary();
        click(summary, R.id.ll_message_summary_service);
        MessageActivity service = follow(MessageActivity.class);
        RecyclerView rows = list(service, R.id.rv_service_message_list);
        // The second row's delete button removes message 9002, and the first row stays.
        rows.getChildAt(1).findViewById(R.id.tv_service_msg_delete).performClick();
        confirm();
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(null, message("9002"));
        // Edit, select all, delete.
        click(service, R.id.tv_topbar_right);
        click(service, R.id.iv_service_msg_is_all_check);
        click(service, R.id.btn_service_msg_delete);
        confirm();
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(null, message("9001"));
        // Deleting every service message leaves promotion 9003 in the store.
        assertTrue(message("9003") != null);
    }

    private static void confirm() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // The short settle lets the click close the dialog, which must then no longer be showing.
        settle(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void readPromotionsPageByPage() {
        JsonArray all = server.store().data.getAsJsonArray("messages");
        // The copies of promotion 9003 get ids 9101 to 9124, titles Offer 1 to Offer 24 and times
        // on days 01 to 24, making 25 unread promotions in all.
        for (int k = 1; k <= 24; k++) {
            JsonObject m = message("9003").deepCopy();
            m.addProperty("message_id", String.valueOf(9100 + k));
            m.addProperty("message_title", "Offer " + k);
            m.addProperty("message_time", String.format("2024-04-%02d 08:00:00", k));
            all.add(m);
        }
        MessageSummaryActivity summary = summary();
        assertEquals("25", unread(summary, R.id.tv_message_summary_promotion_unread));
        click(summary, R.id.ll_message_summary_promotion);
        MessageActivity promotion = follow(MessageActivity.class);
        RecyclerView rows = list(promotion, R.id.rv_promotion_message_list);
        // The first page holds 20 rows, and scrolling to the end loads the other 5.
        assertEquals(20, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        waitUntil(() -> rows.getAdapter().getItemCount() == 25);
        rows.scrollToPosition(0);
        settle(200);
        // Back at the top, row 0 is promotion 9003, as the detail text and its is_read confirm.
        rows.getChildAt(0).performClick();
        MessageDetailActivity detail = follow(MessageDetailActivity.class);
        waitUntil(() -> texts(detail).toString().contains("Fixed deposit at 6.5% a year."));
        assertEquals(1, message("9003").get("is_read").getAsInt());
    }
}
