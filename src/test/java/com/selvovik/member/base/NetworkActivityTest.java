package com.selvovik.member.base;

import android.app.Dialog;
import android.content.Intent;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.home.BranchDetailActivity;
import com.selvovik.member.support.AppTestBase;
import com.selvovik.member.widget.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** NetworkActivity's loading and failure hooks, seen on a screen whose request the stand-in refuses. */
public class NetworkActivityTest extends AppTestBase {

    @Test
    public void loadingShowsWhileTheRequestRunsAndAFailureHidesItAndShowsTheError() {
        Intent intent = new Intent(app, BranchDetailActivity.class).putExtra("branchId", "999");
        BranchDetailActivity screen;
        Dialog loading;
        // The stand-in answers only once the test lets go of its state.
        synchronized (server.store()) {
            screen = launch(BranchDetailActivity.class, intent);
            loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof LoadingDialog);
            assertTrue(loading.isShowing());
        }
        waitUntil(() -> !loading.isShowing());
        assertTrue(texts(screen).toString(), texts(screen).contains("1003 : " + screen.getString(R.string.error_1003)));
        assertFalse(screen.isFinishing());
    }
}
