/*
 * Shared helpers for the entry-screen tests, built on AppTestBase. They type an SMS code into the
 * verification dialog one digit per box and set any view's text by id. They also answer the camera
 * request that GalleryFinal's PickActivity makes: a JPEG is written to its camera file, then
 * RESULT_OK is delivered.
 */
package com.selvovik.member.entry;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.support.AppTestBase;
import com.selvovik.member.widget.dialog.VerCodeDialog;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

import cn.finalteam.galleryfinal.PickActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the entry screens' tests share: SMS codes, typing, and the camera answering GalleryFinal. */
abstract class EntryTestBase extends AppTestBase {

    /** Types the SMS code into the VerCodeDialog that is showing. */
    static void typeSmsCode(String code) {
        // Waits for the newest dialog to be a showing VerCodeDialog, so the boxes looked up next
        // belong to it and not to an earlier dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VerCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        ViewGroup boxes = ShadowDialog.getLatestDialog().findViewById(R.id.view_code_input);
        // Sets one character per child box: "1234" puts "1" to "4" into boxes 0 to 3. The code
        // must not be longer than the number of boxes, or getChildAt returns null and setText
        // throws.
        for (int i = 0; i < code.length(); i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    /**
     * Sets the text directly, which also works for EditText because it extends TextView.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Answers the camera that GalleryFinal's PickActivity opened with a small JPEG. */
    void takePhoto() throws Exception {
        PickActivity pick = follow(PickActivity.class);
        // This request's intent has to be passed back to receiveResult so the answer matches the
        // camera request.
        ShadowActivity.IntentForResult camera = shadowOf(pick).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera start may also be queued on the application; it is taken off so later checks
        // of started activities see the next screen instead.
        Intent started = shadowOf(app).peekNextStartedActivity();
        if (started != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(started.getAction())) shadowOf(app).getNextStartedActivity();
        // mCameraFile is private, so reflection reads the file PickActivity expects the camera to
        // fill.
        Field f = PickActivity.class.getDeclaredField("mCameraFile");
        f.setAccessible(true);
        // A blank 40x40 RGB image is encoded as JPEG with the JVM's ImageIO, because no camera
        // produces one.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB),
                "jpg", (File) f.get(pick));
        // Delivered only after the file exists, so PickActivity finds an image when it handles
        // RESULT_OK.
        shadowOf(pick).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }
}
