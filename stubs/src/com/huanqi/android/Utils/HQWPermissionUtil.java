/*
 * Stand-in for the HQW utilities library (com.huanqi.android.Utils), which no registry serves:
 * fits a list of runtime permissions to the Android version the app runs on, before the app
 * checks and requests them. From Android 13 (API 33) on, READ_EXTERNAL_STORAGE and
 * WRITE_EXTERNAL_STORAGE are never granted to an app targeting 33+, so a request for them
 * always ends denied (and the callers close their screen on any denial): READ_EXTERNAL_STORAGE
 * becomes READ_MEDIA_IMAGES (the app reads photos) and WRITE_EXTERNAL_STORAGE is left out.
 * Other permissions keep their order; duplicates are dropped.
 */
package com.huanqi.android.Utils;

import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

public class HQWPermissionUtil {

    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    /**
     * The permissions to check and request on this device, in the given order.
     */
    public static String[] PermissionDispose(String[] permissions) {
        Set<String> result = new LinkedHashSet<>();
        boolean mediaPermissions = Build.VERSION.SDK_INT >= 33;
        for (String permission : permissions) {
            if (permission == null) {
                continue;
            }
            if (mediaPermissions && WRITE_EXTERNAL_STORAGE.equals(permission)) {
                continue;
            }
            if (mediaPermissions && READ_EXTERNAL_STORAGE.equals(permission)) {
                result.add(READ_MEDIA_IMAGES);
            } else {
                result.add(permission);
            }
        }
        return result.toArray(new String[0]);
    }
}
