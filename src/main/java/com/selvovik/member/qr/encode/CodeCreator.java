/*
 * Encodes text into a square QR bitmap with zxing at the highest error correction and can draw a
 * logo over its centre. createQRCode turns each module of the bit matrix into a black or white
 * pixel, then hands the bitmap to addLogo, which paints on it in place.
 */
package com.selvovik.member.qr.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class CodeCreator {

    private static final String TAG = "CodeCreator";

    /**
     * 二维码图片的边长(px)
     */
    private static final int QR_SIZE = 500;

    /**
     * 中间logo占二维码边长的比例
     */
    private static final float LOGO_SCALE = 1 / 5f;

    /**
     * 生成二维码，logo不为空时画在二维码中间
     *
     * @param content 二维码内容
     * @param logo    中间的logo，可为null
     * @return 二维码图片，生成失败返回null
     */
    public static Bitmap createQRCode(String content, Bitmap logo) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 最高容错，中间盖上logo后也能识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A one-module quiet zone instead of zxing's default of four leaves more of the square to
        // the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // QRCodeWriter scales the modules to fit and may return a matrix larger than QR_SIZE
            // when the content needs it, so the sizes below are read back from the matrix.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            Log.e(TAG, "createQRCode failed", e);
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Pixels go row by row: with width 500, module (3, 2) lands at index 2 * 500 + 3 =
                // 1003.
                pixels[offset + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            addLogo(bitmap, logo);
        }
        return bitmap;
    }

    /**
     * 在二维码中间画logo
     */
    private static void addLogo(Bitmap qrBitmap, Bitmap logo) {
        // For a 500 px code the logo is 100 px, placed at 200..300 on both axes.
        int logoSize = (int) (qrBitmap.getWidth() * LOGO_SCALE);
        int left = (qrBitmap.getWidth() - logoSize) / 2;
        int top = (qrBitmap.getHeight() - logoSize) / 2;
        Canvas canvas = new Canvas(qrBitmap);
        // A null source rect stretches the whole logo to the square, so its aspect ratio is not
        // kept.
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
    }
}
