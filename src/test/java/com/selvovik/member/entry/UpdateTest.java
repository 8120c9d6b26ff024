/*
 * Checks the update paths: a required version from the start screen, the update screen's download
 * and install, skipping an optional update, and UpdateService's progress binder. The server serves
 * the APK at APK_URL. The version bean reaches UpdateActivity and UpdateService through the
 * "newBean" extra. Progress reads 100 after a finished download and -1 after a failed one.
 */
package com.selvovik.member.entry;

import android.content.Intent;
import android.os.Environment;

import com.selvovik.member.R;
import com.selvovik.member.bean.UpdateBean;
import com.selvovik.member.module.ac.AnnouncementActivity;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.UpdateActivity;
import com.selvovik.member.module.ac.WelcomeActivity;
import com.selvovik.member.module.view.IUpdateProgress;
import com.selvovik.member.service.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new version is announced, downloaded from the stand-in and handed to the installer. */
public class UpdateTest extends EntryTestBase {

    /**
     * Same URL as the version record that StartRoutingTest.newVersion seeds.
     */
    static final String APK_URL = "http://api.example/download/member_app_live.apk";

    /**
     * isRequired 0 makes this an optional version, so the update screen also offers cancel.
     */
    private static UpdateBean newVersion() {
        UpdateBean bean = new UpdateBean();
        bean.setVersion("1.7.0");
        bean.setRemark("Faster transfers");
        bean.setDownloadUrl(APK_URL);
        bean.setIsRequired(0);
        return bean;
    }

    @Test
    public void requiredUpdateAnnouncementOpensTheStore() {
        // A required version (is_required 1) leads to AnnouncementActivity, and confirm opens a
        // store page through an ACTION_VIEW intent.
        server.store().data.add("version", StartRoutingTest.newVersion(1));
        launch(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        AnnouncementActivity notice = follow(AnnouncementActivity.class);
        assertTrue(texts(notice).contains("Version 1.7.0 brings faster transfers"));
        notice.findViewById(R.id.btn_update_confirm).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("details?id=com.selvovik.memberbank"));
    }

    @Test
    public void updateScreenDownloadsWithProgressThenInstalls() {
        server.store().data.add("version", StartRoutingTest.newVersion(0));
        // Grants install-package permission and reports external storage as mounted, the
        // conditions this download runs under.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UpdateActivity update = launch(UpdateActivity.class, new Intent(app, UpdateActivity.class).putExtra("newBean", newVersion()));
        assertTrue(texts(update).contains("Faster transfers"));
        update.findViewById(R.id.btn_update_confirm).performClick();
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Takes the first shown text ending in "%" as the progress label, which must read 100% by
        // the time the installer intent has started.
        assertEquals("100%", texts(update).stream().filter(t -> t.endsWith("%")).findFirst().orElse(""));
        // The download is saved under the files dir in Member/, named after the URL's last path
        // segment.
        assertTrue(new File(app.getFilesDir(), "Member/member_app_live.apk").length() > 0);
        assertTrue(update.isFinishing());
    }

    @Test
    public void optionalUpdateCanBeSkippedToLogin() {
        // Cancel on an optional update goes on to Login1Activity and closes the update screen.
        UpdateActivity update = launch(UpdateActivity.class, new Intent(app, UpdateActivity.class).putExtra("newBean", newVersion()));
        update.findViewById(R.id.btn_update_cancel).performClick();
        assertEquals(Login1Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(update.isFinishing());
    }

    @Test
    public void updateServiceDownloadsAndReportsItsProgress() {
        server.store().data.add("version", StartRoutingTest.newVersion(0));
        Intent intent = new Intent(app, UpdateService.class).putExtra("newBean", newVersion());
        // onBind returns the service's binder, which is cast to IUpdateProgress and polled until
        // the download reaches 100.
        IUpdateProgress progress = (IUpdateProgress) Robolectric.buildService(UpdateService.class, intent).create().get().onBind(intent);
        waitUntil(() -> progress.progress() == 100);
    }

    @Test
    public void updateServiceReportsADownloadThatFails() {
        UpdateBean gone = newVersion();
        // A download from this URL is expected to fail, and the service then reports progress -1.
        gone.setDownloadUrl("http://api.example/download/member_app_old.apk");
        Intent intent = new Intent(app, UpdateService.class).putExtra("newBean", gone);
        IUpdateProgress progress = (IUpdateProgress) Robolectric.buildService(UpdateService.class, intent).create().get().onBind(intent);
        waitUntil(() -> progress.progress() == -1);
    }
}
