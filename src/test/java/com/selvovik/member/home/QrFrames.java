package com.selvovik.member.home;

import android.graphics.Bitmap;
import android.hardware.Camera;

import com.selvovik.member.qr.encode.CodeCreator;
import com.selvovik.member.qr.view.CaptureActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** Camera preview frames (NV21) as the camera delivers them when it looks at a QR code. */
final class QrFrames {

    private QrFrames() {
    }

    /** The scan screen's camera, set to the bitmap's size, shows it as its next preview frame. */
    static void show(CaptureActivity capture, Bitmap bitmap) throws Exception {
        Field f = CaptureActivity.class.getDeclaredField("mCamera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(capture);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(bitmap.getWidth(), bitmap.getHeight());
        camera.setParameters(parameters);
        shadowOf(camera).invokePreviewCallback(frame(bitmap));
    }

    /** The scan screen's camera shows a QR code of text (made the way the app makes its codes). */
    static void show(CaptureActivity capture, String text) throws Exception {
        show(capture, CodeCreator.createQRCode(text, null));
    }

    /** The NV21 frame of a bitmap: its luminance, then a neutral chroma plane. */
    private static byte[] frame(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] nv21 = new byte[w * h + 2 * ((w + 1) / 2) * ((h + 1) / 2)];
        Arrays.fill(nv21, (byte) 128);
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            nv21[i] = (byte) ((77 * ((c >> 16) & 0xff) + 150 * ((c >> 8) & 0xff) + 29 * (c & 0xff)) >> 8);
        }
        return nv21;
    }
}
