package com.selvovik.member.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.support.AppTestBase;

import cn.finalteam.galleryfinal.PickActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The path of the account jobs: the app's start, login, the account tab; and the taps its screens need. */
abstract class AccountJobs extends AppTestBase {

    /** Logs in from the app's start and opens the account tab. */
    protected MainActivity accountTab() {
        MainActivity main = login();
        main.findViewById(R.id.btn_main_account).performClick();
        waitForText(main, "sokha");
        return main;
    }

    /** The account tab's "more" popup, then its item (0 officer, 1 activate, 2 relatives). */
    protected void moreItem(MainActivity main, int position) {
        main.findViewById(R.id.btn_topbar_right_add).performClick();
        ListView items = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popup_window);
        items.performItemClick(null, position, position);
    }

    /** Opens a DownSelectEditor's list as a touch does and picks the item at the position. */
    static void choose(View editor, int position) {
        Dialog before = ShadowDialog.getLatestDialog();
        editor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        pick(before, position);
    }

    /** Picks the item at the position of the DownDialog list shown after the given dialog. */
    static void pick(Dialog before, int position) {
        Dialog list = waitForDialog(before);
        ListView items = list.findViewById(R.id.lv_down_listView);
        items.performItemClick(null, position, position);
        settle(100);
    }

    static void waitForText(Activity screen, String text) {
        waitUntil(() -> texts(screen).contains(text));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void clickRow(RecyclerView list, int position) {
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    /** The row itself, or the first view inside it that has a click listener. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) return view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = clickable(((ViewGroup) view).getChildAt(i));
            if (inner.hasOnClickListeners()) return inner;
        }
        return view;
    }

    /** The trading-password keypad the screen shows, once it is shown. */
    static PasswordKeypad keypad(FragmentActivity screen) {
        final PasswordKeypad[] found = new PasswordKeypad[1];
        waitUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f instanceof PasswordKeypad && f.isAdded()) found[0] = (PasswordKeypad) f;
            return found[0] != null;
        });
        return found[0];
    }

    static Dialog waitForDialog(Dialog before) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    static JsonObject member(String uid) {
        return server.store().member(uid);
    }

    static double balance(String uid, String currency) {
        return member(uid).getAsJsonObject("savings_balance").get(currency).getAsDouble();
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    protected static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        Intent request;
        do {
            request = shadowOf(to).getNextStartedActivityForResult().intent;
        } while (!from.getClass().getName().equals(request.getComponent().getClassName()));
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Answers the camera that GalleryFinal's PickActivity opened with a small photo. */
    protected void takePhoto() {
        PickActivity pick = follow(PickActivity.class);
        Intent camera = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent answer = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        shadowOf(pick).receiveResult(camera, Activity.RESULT_OK, answer);
    }
}
