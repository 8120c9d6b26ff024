/*
 * Stand-in for the GalleryFinal library, which no registry serves: one photo handed back to the
 * app's OnHanlderResultCallback, a local file path plus its EXIF orientation.
 */
package cn.finalteam.galleryfinal.model;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.Serializable;

/**
 * A picked, shot or cropped photo.
 */
public class PhotoInfo implements Serializable {

    private final String photoPath;
    private final String orientation;

    /**
     * Reads the orientation from the file's EXIF data.
     */
    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
        this.orientation = readOrientation(photoPath);
    }

    /**
     * Absolute path of the image file on this device.
     */
    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * Rotation in degrees the EXIF data asks for: "0", "90", "180" or "270" ("0" when the file
     * has none or can't be read).
     */
    public String getOrientation() {
        return orientation;
    }

    private static String readOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return "90";
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return "180";
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return "270";
                default:
                    return "0";
            }
        } catch (IOException | RuntimeException e) {
            return "0";
        }
    }
}
