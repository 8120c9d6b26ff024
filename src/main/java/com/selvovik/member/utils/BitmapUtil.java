/*
 * Loads local images downsampled toward a 680 by 700 target and rotated by a degree string,
 * keeping the results in a path-keyed cache of soft references. It also converts bitmaps to and
 * from JPEG bytes, streams and files, and fetches a bitmap over HTTP. bitmapZoom checks the cache
 * and otherwise calls decodeSimpleBitmapFromResource. That method reads the file twice: once for
 * dimensions, which calculateInSimpleSize turns into a sample factor, and once for the scaled
 * pixels before rotating them.
 */
package com.selvovik.member.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class BitmapUtil {

    /**
     * Keyed by path alone, so a cached bitmap is returned whatever rotation is passed later; soft
     * references let the garbage collector reclaim entries under memory pressure.
     */
    private static HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();
    /**
     * Target height and width, passed by bitmapZoom to the decoder and on to
     * calculateInSimpleSize.
     */
    private static final int reqHeight = 700;
    private static final int reqWidth = 680;


    /**
     * 以最省内存的方式读取本地资源的图片
     *
     * @param picPath
     * @param rotation
     * @return Bitmap
     */
    public static Bitmap bitmapZoom(final String picPath, String rotation) {

        // A missing entry or a cleared soft reference falls through to a fresh decode.
        if (imageCache.containsKey(picPath)) {
            SoftReference<Bitmap> reference = imageCache.get(picPath);
            if (reference != null) {
                Bitmap bmp = reference.get();
                if (bmp != null) {
                    return bmp;
                }
            }
        }
        // 得到生成的Bitmap
        Bitmap bitmap = decodeSimpleBitmapFromResource(picPath, rotation, reqWidth, reqHeight);
        // 存入缓存
        put(picPath, bitmap);
        // put does not cache a null result from a failed decode, so the next call tries again.
        return bitmap;
    }

    /**
     * 对图片进行压缩
     *
     * @return Bitmap
     */

    private static Bitmap decodeSimpleBitmapFromResource(final String pathName, String rotation, int reqWidth, int reqHeight) {
        Bitmap resBitmap = null;
        /**
         * 使用BitmapFactory.decodeStream 因使用decodeFile在特殊情况下会出现NullPointerException
         */

        BufferedInputStream bi = null;
        try {
            // The stream is opened twice because the bounds pass consumes it; a missing file
            // returns null here.
            bi = new BufferedInputStream(new FileInputStream(new File(pathName)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        // 第一次采样,获取options
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 按比例解码生成Bitmap
        // 设置inJustDecodeBounds=true之后只会解码Bitmap的纯粹属性，这是不会为Bitmap分配内存的
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeStream(bi, null, options);
        try {
            bi.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            bi = new BufferedInputStream(new FileInputStream(new File(pathName)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            bi = null;
        }

        // 第二次采样,获取压缩之后的bitmap
        options.inSampleSize = calculateInSimpleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        resBitmap = BitmapFactory.decodeStream(bi, null, options);
        try {
            bi.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (resBitmap == null) {
            return null;
        }

        int angle = 0;
        try {
            // A null or non-numeric rotation becomes 0 through the catch.
            angle = Integer.parseInt(rotation);
        } catch (Exception e) {
            angle = 0;
        }

        // 旋转
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Rotates with filtering; createBitmap sizes the result to the rotated bounds, so 90
        // degrees swaps width and height.
        Bitmap rotBitmap = Bitmap
                .createBitmap(resBitmap, 0, 0, resBitmap.getWidth(), resBitmap.getHeight(), matrix, true);

        return rotBitmap;
    }

    /**
     * 获取压缩比
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return int
     */

    private static int calculateInSimpleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // The shorter side is compared with its target: 4000x3000 gives round(3000/700) = 4, and a
        // portrait 1080x1920 gives round(1080/680) = 2. Math.round can return 0, as for 690x100,
        // and BitmapFactory treats 0 the same as 1.
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        if (width > reqWidth || height > reqHeight) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    private static void put(String url, Bitmap bitmap) {
        if (!TextUtils.isEmpty(url) && bitmap != null) {
            // Null or empty paths and null bitmaps are not stored.
            imageCache.put(url, new SoftReference<Bitmap>(bitmap));
        }
    }

    public static byte[] bitmapToByte(Bitmap b) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100; JPEG has no alpha channel, so any transparency is lost.
        b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    public static InputStream bitmapToIn(Bitmap b) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Same encoding at quality 80, returned as an in-memory stream.
        b.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        InputStream sbs = new ByteArrayInputStream(baos.toByteArray());
        return sbs;
    }

    public static File bitmapToFile(String filePath, Bitmap bm) {
        // Writes a JPEG at quality 80 and returns the File even if writing failed, so the result
        // does not show success. The parent folder is not created.
        File f = new File(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtil.closeQuietly(fos);
        }
        return f;
    }

    /**
     * 把字节数组转换为Bitmap
     *
     * @param b
     * @return
     */
    public static Bitmap byteToBitmap(byte[] b) {

        if (b==null)return null;
        ByteArrayInputStream bais = new ByteArrayInputStream(b);
        // decodeStream returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeStream(bais);
    }



    /**
     * 根据网络地址获取Bitmap
     */
    public static Bitmap returnBitmap(String url) {
        Bitmap bitmap = null;
        if(TextUtils.isEmpty(url)){
            return null;
        }
        try {
            URL myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection)
                    myFileUrl.openConnection();
            try {
                // Only the connect timeout is set; any response other than 200, or an IOException,
                // returns null.
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                if (conn.getResponseCode() == 200) {
                    InputStream is = conn.getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(is);
                    } finally {
                        // The finally blocks close the stream and disconnect even when decoding
                        // throws.
                        is.close();
                    }
                }
            } finally {
                conn.disconnect();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
