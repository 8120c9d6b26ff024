/*
 * Pins the numeric values of a few resource ids, then checks the branch detail screen's phone and
 * address taps. The screen is opened with branchId "1". The phone tap must start a dial intent,
 * and the address tap must start BranchMapActivity with both coordinates as double extras.
 */
package com.selvovik.member.res;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.home.BranchDetailActivity;
import com.selvovik.member.module.ac.home.BranchMapActivity;
import com.selvovik.member.support.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The resource ids the code gives as numbers keep their values, and the branch detail's raw-id clicks still work. */
public class PinnedIdsTest extends AppTestBase {

    @Test
    public void pinnedIdsHoldAndTheBranchPhoneAndAddressOpenTheDialerAndTheMap() {
        assertEquals(0x7f0905d9, R.id.tv_branch_address);
        assertEquals(0x7f0905dc, R.id.tv_branch_name);
        assertEquals(0x7f0905de, R.id.tv_branch_phone);
        assertEquals(0x7f0f005e, R.string.app_name);
        // The second R class, named in full, must give app_name the same id as the app's own R.
        assertEquals(com.teldavo.oss.R.string.app_name, R.string.app_name);
        // 2131297758 is the decimal form of 0x7f0905de, the value pinned for tv_branch_phone
        // above, so the raw number must still resolve to that entry name.
        assertEquals("tv_branch_phone", app.getResources().getResourceEntryName(2131297758));

        // As the branch list opens it, for the stand-in's head office.
        BranchDetailActivity screen = launch(BranchDetailActivity.class,
                new Intent(app, BranchDetailActivity.class).putExtra("branchId", "1"));
        TextView phone = screen.findViewById(R.id.tv_branch_phone);
        // The phone field is filled after launch, so it is only tapped once it holds text.
        waitUntil(() -> phone.getText().length() > 0);
        phone.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+85523000111"), dial.getData());

        screen.findViewById(R.id.tv_branch_address).performClick();
        Intent map = nextStarted();
        assertEquals(BranchMapActivity.class.getName(), map.getComponent().getClassName());
        // A default of 0 makes a missing extra fail; the 1e-9 delta only absorbs floating-point
        // rounding.
        assertEquals(104.9282, map.getDoubleExtra("coordx", 0), 1e-9);
        assertEquals(11.5564, map.getDoubleExtra("coordy", 0), 1e-9);
    }
}
