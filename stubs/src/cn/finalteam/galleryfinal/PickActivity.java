/*
 * Stand-in for the GalleryFinal library, which no registry serves: the invisible screen that
 * starts the system's camera or picker intent for GalleryFinal and takes its answer in
 * onActivityResult. A camera photo is written into a file of the app (passed through the
 * FileProvider <package>.fileprovider from Android 7 on); a picked image is copied into the
 * same folder, so the app always gets a readable local path.
 *
 * Manifest: <activity android:name="cn.finalteam.galleryfinal.PickActivity"
 * android:theme="@android:style/Theme.Translucent.NoTitleBar" />; the FileProvider's paths
 * must cover the app's external and internal "Pictures" folders.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike GalleryFinal's own picker, which shows its own photo grid and can select several photos,
 * this screen returns exactly one image per request. It runs a single round trip: onCreate starts
 * the camera or the picker once, a recreated instance only waits, and onActivityResult reports the
 * outcome to GalleryFinal under the request id from the starting intent. GalleryFinal drops any
 * answer whose id no longer matches its pending request.
 */
public class PickActivity extends Activity {

    static final String EXTRA_MODE = "cn.finalteam.galleryfinal.MODE";
    static final String EXTRA_REQUEST_ID = "cn.finalteam.galleryfinal.REQUEST_ID";
    static final int MODE_CAMERA = 1;
    static final int MODE_GALLERY = 2;

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final String STATE_STARTED = "started";
    private static final String STATE_CAMERA_FILE = "cameraFile";

    private int mRequestId;
    /** The file the camera writes into. */
    private File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequestId = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);
        if (savedInstanceState != null && savedInstanceState.getBoolean(STATE_STARTED)) {
            // Recreated while the camera or picker is open; its answer still comes here.
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            mCameraFile = path != null ? new File(path) : null;
            return;
        }
        if (getIntent().getIntExtra(EXTRA_MODE, MODE_GALLERY) == MODE_CAMERA) {
            startCamera();
        } else {
            startGallery();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_STARTED, true);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
    }

    private void startCamera() {
        Uri output;
        try {
            mCameraFile = GalleryFinal.newPhotoFile(this, "IMG_", ".jpg");
            if (Build.VERSION.SDK_INT >= 24) {
                output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraFile);
            } else {
                output = Uri.fromFile(mCameraFile);
            }
        } catch (IOException | IllegalArgumentException e) {
            finishWithFailure("Can't create the photo file: " + e.getMessage());
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.setClipData(ClipData.newRawUri("output", output));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException | SecurityException e) {
            finishWithFailure("No camera app");
        }
    }

    private void startGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        REQUEST_GALLERY);
            } catch (ActivityNotFoundException e2) {
                finishWithFailure("No picture picker app");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (mCameraFile != null && mCameraFile.length() == 0) {
                mCameraFile.delete();
            }
            GalleryFinal.onPickCancelled(mRequestId);
            finish();
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            onCameraResult(data);
        } else if (requestCode == REQUEST_GALLERY) {
            onGalleryResult(data);
        }
    }

    private void onCameraResult(Intent data) {
        if (mCameraFile == null) {
            finishWithFailure("The camera returned no photo");
            return;
        }
        if (mCameraFile.length() == 0 && data != null && data.getParcelableExtra("data") instanceof Bitmap) {
            // Some cameras ignore EXTRA_OUTPUT and return only a small bitmap.
            Bitmap bitmap = data.getParcelableExtra("data");
            try {
                OutputStream out = new FileOutputStream(mCameraFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                } finally {
                    out.close();
                }
            } catch (IOException e) {
                finishWithFailure("Can't save the photo: " + e.getMessage());
                return;
            }
        }
        if (mCameraFile.length() == 0) {
            mCameraFile.delete();
            finishWithFailure("The camera returned no photo");
            return;
        }
        GalleryFinal.onPicked(mRequestId, mCameraFile.getAbsolutePath(), GalleryFinal.SOURCE_CAMERA);
        finish();
    }

    private void onGalleryResult(Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            finishWithFailure("No picture was picked");
            return;
        }
        try {
            File file = GalleryFinal.newPhotoFile(this, "PICK_", suffixOf(uri));
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("can't open " + uri);
            }
            try {
                GalleryFinal.copy(in, file);
            } finally {
                in.close();
            }
            GalleryFinal.onPicked(mRequestId, file.getAbsolutePath(), GalleryFinal.SOURCE_GALLERY);
            finish();
        } catch (IOException | SecurityException e) {
            finishWithFailure("Can't read the picked picture: " + e.getMessage());
        }
    }

    /**
     * File name ending for the picked image, from its MIME type; ".jpg" when unknown.
     */
    private String suffixOf(Uri uri) {
        String type = getContentResolver().getType(uri);
        String extension = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return "." + (extension == null || extension.isEmpty() ? "jpg" : extension);
    }

    private void finishWithFailure(String errorMsg) {
        GalleryFinal.onPickFailed(mRequestId, errorMsg);
        finish();
    }
}
