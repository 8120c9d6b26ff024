/*
 * Stand-in for the GalleryFinal library, which no registry serves: picks one photo with the
 * system's own picker (ACTION_GET_CONTENT) or takes one with the system camera
 * (MediaStore.ACTION_IMAGE_CAPTURE into a file of the app), and hands the file back as a
 * PhotoInfo through the OnHanlderResultCallback the app passes. The intents are started and
 * answered by PickActivity (declare cn.finalteam.galleryfinal.PickActivity in the manifest).
 *
 * There is no crop screen: openCrop, and openGallerySingle with crop asked for, hand the picked
 * file back as it is (a copy of it when FunctionConfig.setCropReplaceSource(false)).
 *
 * Results arrive on the main thread, after the open* call has returned. The last argument of
 * onHanlderSuccess tells where the photo came from: 1 camera, 2 album.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GalleryFinal {

    static final int SOURCE_CAMERA = 1;
    static final int SOURCE_GALLERY = 2;

    private static CoreConfig sCoreConfig;
    /** The open* call waiting for PickActivity, or null. */
    private static Request sPending;
    private static int sNextRequestId = 1;
    /** Where the last delivered photo came from; a crop keeps the source of its photo. */
    private static int sLastSource = SOURCE_CAMERA;

    /**
     * Called with a photo, or with the failure, of one open* call.
     */
    public interface OnHanlderResultCallback {

        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int source);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    /** One open* call. */
    static class Request {
        final int id;
        final int requestCode;
        final boolean crop;
        final OnHanlderResultCallback callback;

        Request(int id, int requestCode, boolean crop, OnHanlderResultCallback callback) {
            this.id = id;
            this.requestCode = requestCode;
            this.crop = crop;
            this.callback = callback;
        }
    }

    public static void init(CoreConfig coreConfig) {
        sCoreConfig = coreConfig;
    }

    /**
     * Takes a photo with the system camera.
     */
    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        if (sCoreConfig == null) {
            fail(callback, requestCode, "GalleryFinal is not initialised");
            return;
        }
        if (!sCoreConfig.getFunctionConfig().isEnableCamera()) {
            fail(callback, requestCode, "The camera is disabled");
            return;
        }
        startPick(PickActivity.MODE_CAMERA, requestCode, false, callback);
    }

    /**
     * Picks one image with the system picker; with isCrop the image then goes through
     * {@link #openCrop}.
     */
    public static void openGallerySingle(int requestCode, boolean isCrop, OnHanlderResultCallback callback) {
        if (sCoreConfig == null) {
            fail(callback, requestCode, "GalleryFinal is not initialised");
            return;
        }
        startPick(PickActivity.MODE_GALLERY, requestCode, isCrop, callback);
    }

    /**
     * Hands back the image at photoPath as the crop result (see the top comment).
     */
    public static void openCrop(final int requestCode, final String photoPath, final OnHanlderResultCallback callback) {
        if (sCoreConfig == null) {
            fail(callback, requestCode, "GalleryFinal is not initialised");
            return;
        }
        final int source = sLastSource;
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    String path = crop(photoPath);
                    succeed(callback, requestCode, path, source);
                } catch (IOException e) {
                    callback.onHanlderFailure(requestCode, "Crop failed: " + e.getMessage());
                }
            }
        });
    }

    private static void startPick(int mode, int requestCode, boolean crop, OnHanlderResultCallback callback) {
        Request request = new Request(sNextRequestId++, requestCode, crop, callback);
        sPending = request;
        Context context = sCoreConfig.getContext();
        Intent intent = new Intent(context, PickActivity.class);
        intent.putExtra(PickActivity.EXTRA_MODE, mode);
        intent.putExtra(PickActivity.EXTRA_REQUEST_ID, request.id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * PickActivity got the photo at path for the request with requestId.
     */
    static void onPicked(int requestId, String path, int source) {
        Request request = takePending(requestId);
        if (request == null) {
            return;
        }
        String resultPath = path;
        if (request.crop) {
            try {
                resultPath = crop(path);
            } catch (IOException e) {
                fail(request.callback, request.requestCode, "Crop failed: " + e.getMessage());
                return;
            }
        }
        final String finalPath = resultPath;
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                succeed(request.callback, request.requestCode, finalPath, source);
            }
        });
    }

    /**
     * PickActivity could not get a photo for the request with requestId.
     */
    static void onPickFailed(int requestId, String errorMsg) {
        Request request = takePending(requestId);
        if (request != null) {
            fail(request.callback, request.requestCode, errorMsg);
        }
    }

    /**
     * The user backed out of the picker or camera: nothing was chosen, so nothing is reported.
     */
    static void onPickCancelled(int requestId) {
        takePending(requestId);
    }

    private static Request takePending(int requestId) {
        Request request = sPending;
        if (request == null || request.id != requestId) {
            return null;
        }
        sPending = null;
        return request;
    }

    private static void succeed(OnHanlderResultCallback callback, int requestCode, String path, int source) {
        sLastSource = source;
        List<PhotoInfo> list = new ArrayList<>();
        list.add(new PhotoInfo(path));
        callback.onHanlderSuccess(requestCode, list, source);
    }

    private static void fail(final OnHanlderResultCallback callback, final int requestCode, final String errorMsg) {
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onHanlderFailure(requestCode, errorMsg);
            }
        });
    }

    /**
     * The "cropped" file: the same file, or a copy when the source must not be replaced.
     */
    private static String crop(String photoPath) throws IOException {
        File source = new File(photoPath == null ? "" : photoPath);
        if (!source.isFile()) {
            throw new IOException("no such file " + photoPath);
        }
        if (sCoreConfig.getFunctionConfig().isCropReplaceSource()) {
            return source.getAbsolutePath();
        }
        File target = newPhotoFile(sCoreConfig.getContext(), "CROP_", ".jpg");
        InputStream in = new FileInputStream(source);
        try {
            copy(in, target);
        } finally {
            in.close();
        }
        return target.getAbsolutePath();
    }

    /**
     * A new, not yet existing file in the app's picture folder.
     */
    static File newPhotoFile(Context context, String prefix, String suffix) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, prefix + stamp + suffix);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, prefix + stamp + "_" + i + suffix);
        }
        return file;
    }

    static void copy(InputStream in, File target) throws IOException {
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
        }
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
