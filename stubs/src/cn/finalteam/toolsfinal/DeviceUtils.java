/*
 * Stand-in for the ToolsFinal library (shipped with GalleryFinal), which no registry serves:
 * the device check UpdateActivity makes before downloading an update.
 */
package cn.finalteam.toolsfinal;

import android.os.Environment;

public class DeviceUtils {

    /**
     * True when the shared (external) storage is mounted and writable.
     */
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
