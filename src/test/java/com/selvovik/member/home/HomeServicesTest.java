/*
 * Checks the home tab's activation banner, help articles and branch finder against data in the
 * server's store. The activation test changes the member's record on the server and then pauses
 * and resumes the activation screen, expecting it to reload and update a step's icon. The icon
 * helper compares step icons by the drawable resource they were created from. Branch taps are
 * checked by the intents they start, and then the map screen is launched from the captured intent.
 */
package com.selvovik.member.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.ac.account.password.trading.TradingPasswordActivity;
import com.selvovik.member.module.ac.home.ActivateActivity;
import com.selvovik.member.module.ac.home.BranchDetailActivity;
import com.selvovik.member.module.ac.home.BranchListActivity;
import com.selvovik.member.module.ac.home.BranchMapActivity;
import com.selvovik.member.module.ac.home.HomeHelpActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's banner, help and branch finder. */
public class HomeServicesTest extends HomeTestBase {

    @Test
    public void activateBannerShowsTheServersStepsAndAStepDoneShowsOnReturn() {
        // This member's account is not fully set up, so the activation banner appears once the
        // home data arrives.
        MainActivity main = loginAs("87654321", PASSWORD);
        View banner = main.findViewById(R.id.iv_home_activate);
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        click(banner);
        ActivateActivity activate = follow(ActivateActivity.class);
        ImageView trading = activate.findViewById(R.id.iv_activate_trading_pwd_state);
        // The trading password step starts as audit_no_data2 once loaded, while the phone step is
        // already audit_through.
        waitUntil(() -> icon(trading) == R.drawable.audit_no_data2);
        assertEquals(R.drawable.audit_through, icon(activate.findViewById(R.id.iv_activate_phone_number_state)));

        click(activate.findViewById(R.id.rl_activate_trading_pwd));
        expectStart(TradingPasswordActivity.class);
        // Sets a trading password on the server as if TradingPasswordActivity had done it, without
        // running that screen.
        server.store().member("10002").addProperty("trading_password", com.selvovik.stub.Store.md5("246810"));
        android.app.Instrumentation inst = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pause then resume, so that the activation screen reloads its steps on resume and the
        // trading step turns audit_through.
        inst.callActivityOnPause(activate);
        inst.callActivityOnResume(activate);
        waitUntil(() -> icon(trading) == R.drawable.audit_through);
    }

    /**
     * The drawable's source resource id, or 0 when the view shows no drawable, so that waitUntil
     * can poll it safely.
     */
    private static int icon(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeHelpListsTheArticlesAndOpensOne() {
        MainActivity main = login();
        click(main.findViewById(R.id.tv_home_help));
        HomeHelpActivity help = follow(HomeHelpActivity.class);
        RecyclerView list = help.findViewById(R.id.rv_home_help);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The first cms article's title, which is tapped by its text. The intent started must
        // carry that title and a helpDetail URL.
        String title = server.store().array("cms").get(0).getAsJsonObject().get("help_title").getAsString();
        tap(list, title);
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").contains("op=helpDetail"));
    }

    @Test
    public void branchesListDetailAndMap() {
        MainActivity main = login();
        module(main, "Branches");
        BranchListActivity branches = follow(BranchListActivity.class);
        assertEquals("Branches", ((TextView) branches.findViewById(R.id.tv_topbar_title)).getText().toString());
        RecyclerView list = branches.findViewById(R.id.rv_branch);
        // The store holds two branches, and the list loads in the background.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        tap(list, "Siem Reap branch");
        BranchDetailActivity detail = follow(BranchDetailActivity.class);
        TextView address = detail.findViewById(R.id.tv_branch_address);
        // The app joins the address parts with commas, so the expected text matches that exact
        // spacing.
        waitUntil(() -> address.getText().toString().equals("Siem Reap, Siem Reap,No. 5, Sivatha Blvd"));
        assertEquals("+85563000222", ((TextView) detail.findViewById(R.id.tv_branch_phone)).getText().toString());
        click(address);
        Intent map = nextStarted();
        // The map intent carries the branch's coordinates as doubles, compared within 1e-6.
        assertEquals(103.8597, map.getDoubleExtra("coordx", 0), 1e-6);
        assertEquals(13.3633, map.getDoubleExtra("coordy", 0), 1e-6);
        // The map screen is started from the captured intent and given 500 ms to set up its top
        // bar and map fragment.
        BranchMapActivity screen = launch(BranchMapActivity.class, map);
        settle(500);
        assertEquals(screen.getString(R.string.branch), ((TextView) screen.findViewById(R.id.tv_topbar_title)).getText().toString());
        // the map itself is play-services' renderer: its fragment is there, the map never becomes ready here
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.map) instanceof com.google.android.gms.maps.SupportMapFragment);
    }
}
