package com.selvovik.member.savings;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.support.AppTestBase;

import org.robolectric.shadows.ShadowToast;

/** Savings jobs: the savings tab reached after login, its tiles, the keypad and the stand-in's state. */
public abstract class SavingsTestBase extends AppTestBase {

    /** Tile order on the tab: the seeded categories 1 (flexible), 2 (term count), 3 (fixed deposit). */
    static final int FLEXIBLE = 0, TERM = 1, FIXED = 2;

    /**
     * Logs in from the app's start, taps the savings tab and waits for its tiles and its summary
     * (the two answer in either order; a tile passes the summary's balance on to the screens it opens).
     */
    protected MainActivity savingsTab() {
        MainActivity main = login();
        main.findViewById(R.id.btn_main_saving).performClick();
        waitUntil(() -> {
            RecyclerView tiles = main.findViewById(R.id.rv_savings_fg_product_list);
            TextView summary = main.findViewById(R.id.tv_savings_fg_available_balance_currency);
            return tiles != null && tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0
                    && tiles.findViewHolderForAdapterPosition(tiles.getAdapter().getItemCount() - 1) != null
                    && summary.getText().length() > 0;
        });
        return main;
    }

    /** Taps a view of a row of a list (the row itself when viewId is 0) on a screen or dialog. */
    protected static void tapRow(View root, int listId, int row, int viewId) {
        waitUntil(() -> {
            RecyclerView list = root.findViewById(listId);
            return list.getAdapter() != null && list.findViewHolderForAdapterPosition(row) != null;
        });
        View item = ((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(row).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
    }

    protected static void tapRow(Activity screen, int listId, int row, int viewId) {
        tapRow(screen.getWindow().getDecorView(), listId, row, viewId);
    }

    protected static void tapTile(MainActivity main, int tile, int viewId) {
        tapRow(main, R.id.rv_savings_fg_product_list, tile, viewId);
    }

    /** Waits for the trading-password keypad the screen shows. */
    protected static PasswordKeypad keypad(FragmentActivity screen) {
        PasswordKeypad[] found = new PasswordKeypad[1];
        waitUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f instanceof PasswordKeypad && f.isAdded()) found[0] = (PasswordKeypad) f;
            return found[0] != null;
        });
        return found[0];
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected JsonObject member() {
        return server.store().member("10001");
    }

    protected double balance(String currency) {
        return member().getAsJsonObject("savings_balance").get(currency).getAsDouble();
    }
}
