package com.selvovik.member.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.support.AppTestBase;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Ways a user works the main screen and its home tab, shared by the home tests. */
abstract class HomeTestBase extends AppTestBase {

    /** The view with this id in the newest window (activity, dialog or popup) that holds one. */
    static View find(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int k = windows.size() - 1; k >= 0; k--) {
            View v = windows.get(k).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        throw new AssertionError("no view " + id + " on screen");
    }

    /** The shown TextView with this text inside root (or in any window when root is null). */
    static TextView withText(View root, String text) {
        if (root == null) {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            for (int k = windows.size() - 1; k >= 0; k--) {
                TextView t = search(windows.get(k), text);
                if (t != null) return t;
            }
        } else {
            TextView t = search(root, text);
            if (t != null) return t;
        }
        throw new AssertionError("no text '" + text + "' on screen");
    }

    private static TextView search(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = search(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text, or the nearest clickable view around it. */
    static void tap(View root, String text) {
        View v = withText(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Clicks a view and lets the main looper run (ButterKnife lets one click through per loop). */
    static void click(View v) {
        v.performClick();
        settle(50);
    }

    /** Taps a tile of the home tab's function grid. */
    static void module(MainActivity main, String name) {
        tap(main.findViewById(R.id.rv_home_function), name);
    }

    /** Taps "+" on the top bar and the menu's item at position. */
    static void menu(MainActivity main, int position) {
        click(main.findViewById(R.id.btn_topbar_right_add));
        AdapterView<?> list = (AdapterView<?>) find(R.id.lv_popup_window);
        list.performItemClick(list.getChildAt(position), position, position);
        settle(100);
    }

    /** Taps an item of a list or grid on screen. */
    static void item(AdapterView<?> list, int position) {
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
        settle(100);
    }

    /** Taps a row of a RecyclerView on screen. */
    static void item(android.support.v7.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Waits for the next started activity and checks its class (without starting it). */
    Intent expectStart(Class<?> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }
}
