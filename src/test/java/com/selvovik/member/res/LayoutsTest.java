package com.selvovik.member.res;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.ClosedActivity;
import com.selvovik.member.support.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout that R holds inflates, so no screen, list item, dialog or popup fails to open for want of a resource. */
public class LayoutsTest extends AppTestBase {

    @Test
    public void everyLayoutInflates() throws Exception {
        // A plain screen of the app gives the AppCompat theme the layouts are drawn in.
        Activity screen = launch(ClosedActivity.class, new Intent(app, ClosedActivity.class)
                .putExtra("mType", "1").putExtra("closedReason", "-"));
        // The branch map holds maps 17's SupportMapFragment, an androidx fragment: it needs an androidx host.
        Activity mapHost = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            Activity host = id == R.layout.activity_layout_branch_map ? mapHost : screen;
            try {
                FrameLayout parent = new FrameLayout(host);
                LayoutInflater.from(host).inflate(id, parent, true);
                assertTrue(field.getName(), parent.getChildCount() > 0);
                count++;
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(field.getName() + ": " + e + " <- " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        assertTrue(count > 290);
        assertTrue(((androidx.fragment.app.FragmentActivity) mapHost).getSupportFragmentManager()
                .findFragmentById(R.id.map) instanceof com.google.android.gms.maps.SupportMapFragment);
    }
}
