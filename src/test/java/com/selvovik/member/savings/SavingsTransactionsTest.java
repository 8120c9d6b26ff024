/*
 * Drives the flexible-savings transaction list end to end. It seeds 22 of today's transactions
 * into the stub server's store, reaches the list from the savings tab through the holdings screen,
 * then checks paging, the trading-type filter, the date-range dialog and opening one row. The
 * helpers count the list's rows and drag a date wheel with touch events. The test waits on row
 * counts because each filter change makes the list fetch again.
 */
package com.selvovik.member.savings;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.savings.SavingsAssetActivity;
import com.selvovik.member.module.ac.savings.SavingsTransactionActivity;
import com.selvovik.member.module.ac.savings.SavingsTransactionDetailActivity;
import com.selvovik.member.widget.DateView;
import com.selvovik.member.widget.dialog.DateSelectDialog;
import com.selvovik.member.widget.dialog.DownDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Savings transactions with the type and date filters and paging, and one transaction. */
public class SavingsTransactionsTest extends SavingsTestBase {

    /** 22 flexible-savings transactions made today, purchases and redemptions in turn. */
    private void seedToday() {
        // The store's second seeded row is the template, so the store must hold at least two rows;
        // deepCopy keeps the edits below off the template while the other fields stay the same.
        JsonArray rows = server.store().data.getAsJsonArray("savings_transactions");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Even i gives type "1" and odd i gives "2", so 11 rows of each; uids run "800".."8021"
        // and amounts 10.00..31.00, so every copy is distinct.
        for (int i = 0; i < 22; i++) {
            JsonObject row = rows.get(1).getAsJsonObject().deepCopy();
            row.addProperty("uid", "80" + i);
            row.addProperty("trx_type", i % 2 == 0 ? "1" : "2");
            row.addProperty("amount", (10 + i) + ".00");
            row.addProperty("create_time", now);
            rows.add(row);
        }
    }

    /**
     * Counts what the adapter holds, which grows as pages arrive, so the waits below compare it
     * with 20, 22, 11 and 12.
     */
    private static int rows(SavingsTransactionActivity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv_savings_transaction)).getAdapter().getItemCount();
    }

    /** Drags a date wheel by a number of rows (positive: to earlier items), as a finger does. */
    private static void drag(DateView wheel, int rows, int rowHeight) {
        // All three events share downTime t, so the wheel reads them as one gesture; with 2 rows
        // and a 40 px row the finger moves from y=10 to y=90 and lifts there.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 10 + rows * rowHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 10 + rows * rowHeight, 0));
    }

    @Test
    public void transactionsPageFilterAndOpenOne() {
        // Seeded before any screen opens, so the list's first fetch already sees the 22 rows.
        seedToday();
        SavingsAssetActivity holdings;
        tapTile(savingsTab(), FLEXIBLE, R.id.tv_savings_product_holding_item);
        holdings = follow(SavingsAssetActivity.class);
        holdings.findViewById(R.id.btn_topbar_right).performClick();
        SavingsTransactionActivity list = follow(SavingsTransactionActivity.class);
        // this month's rows, 20 a page; scrolling to the end loads page 2
        waitUntil(() -> rows(list) == 20);
        ((RecyclerView) list.findViewById(R.id.rv_savings_transaction)).scrollBy(0, 20000);
        // 20 rows on the first page plus the 2 remaining seeded rows once the scroll to the end
        // loads page 2.
        waitUntil(() -> rows(list) == 22);

        // trading type "Purchase"
        View type = list.findViewById(R.id.tv_savings_transaction_select_trading_type);
        // A single ACTION_DOWN at (1,1) is dispatched, not a click; the next lines expect the type
        // dialog to be showing after it.
        type.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types instanceof DownDialog);
        ListView items = types.findViewById(R.id.lv_down_listView);
        // Position 1 of the dropdown's adapter is the purchase type; 11 rows follow because only
        // the even-indexed seeded rows have type "1".
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        waitUntil(() -> rows(list) == 11);

        // date range: the start wheel's month dragged back two months takes in the seeded November purchase
        // (the October one is a fixed deposit, outside this flexible-savings list)
        list.findViewById(R.id.ll_savings_transaction_select_time).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        assertTrue(dates instanceof DateSelectDialog);
        View window = dates.getWindow().getDecorView();
        // Measures and lays out the dialog's window (480 px wide, at most 1600 high), so the wheel
        // has real sizes for the drag to map to rows and the window can be drawn into a bitmap.
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        TextView start = dates.findViewById(R.id.tv_start_date);
        // The start date's text before the drag; the wait below ends once it differs.
        String today = start.getText().toString();
        // 40 dp converted to pixels with the display density, e.g. 80 px at density 2; a positive
        // count of 2 moves to earlier months.
        drag(dates.findViewById(R.id.date_start_month), 2, (int) (40 * app.getResources().getDisplayMetrics().density));
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        waitUntil(() -> {
            window.draw(frame); // the wheel settles as frames are drawn
            return !today.equals(start.getText().toString());
        });
        Calendar twoMonthsBack = Calendar.getInstance();
        twoMonthsBack.add(Calendar.MONTH, -2);
        // Calendar.MONTH counts from 0, hence the +1, and the text is split on "-" so index 1 is
        // the month, e.g. today in January gives November and 11.
        assertEquals(twoMonthsBack.get(Calendar.MONTH) + 1, Integer.parseInt(start.getText().toString().split("-")[1]));
        dates.findViewById(R.id.tv_select_date_ok).performClick();
        // 11 purchases from this month plus the one November purchase the wider range takes in.
        waitUntil(() -> rows(list) == 12);

        // viewId 0 taps the whole first row.
        tapRow(list, R.id.rv_savings_transaction, 0, 0);
        SavingsTransactionDetailActivity detail = follow(SavingsTransactionDetailActivity.class);
        String amount = ((TextView) detail.findViewById(R.id.tv_savings_transaction_detail_purchase_amount)).getText().toString();
        // The amount must read as a plus sign, whole digits and ".00", which the seeded amounts
        // such as 10.00 produce.
        assertTrue(amount, amount.matches("\\+\\d+\\.00"));
        assertEquals("Flexible USD", ((TextView) detail.findViewById(R.id.tv_savings_transaction_detail_product_name)).getText().toString());
    }
}
