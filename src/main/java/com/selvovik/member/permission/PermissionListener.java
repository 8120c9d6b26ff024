/*
 * Receives the permission names that were granted or denied, each as a non-null array.
 */
package com.selvovik.member.permission;

import android.support.annotation.NonNull;

public interface PermissionListener {
    void permissionGranted(@NonNull String[] permission);

    void permissionDenied(@NonNull String[] permission);
}
