package com.selvovik.member.home;

import android.graphics.Bitmap;

import com.selvovik.member.qr.encode.CodeCreator;

import java.util.Arrays;

/** Camera preview frames (NV21) as the camera would deliver them when it looks at a QR code. */
final class QrFrames {

    private QrFrames() {
    }

    /** The NV21 frame of a bitmap: its luminance, then a neutral chroma plane. */
    static byte[] frame(Bitmap bitmap) {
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

    /** The frame of a QR code of text (made the way the app makes its codes). */
    static byte[] frame(String text) {
        return frame(CodeCreator.createQRCode(text, null));
    }
}
