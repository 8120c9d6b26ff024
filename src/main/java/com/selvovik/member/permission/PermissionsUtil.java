package com.selvovik.member.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.selvovik.member.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests runtime permissions. A request is made by a small invisible fragment added to
 * the screen, which receives the user's answer and passes it to the PermissionListener, so the
 * screen itself needs no onRequestPermissionsResult handling (a screen that overrides it must call
 * super). Below Android 6 every permission of the manifest counts as granted.
 */
public class PermissionsUtil {

    private static final String TAG = "PermissionsUtil";

    /**
     * True when every given permission is granted; an empty list counts as granted.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        return getDenied(context, permissions).length == 0;
    }

    /**
     * Asks the user for the permissions not granted yet. permissionGranted gets the whole list
     * once all are granted (at once, without asking, when they already are); permissionDenied
     * gets the ones the user refused. context must be the screen (a FragmentActivity); any other
     * context can't ask and gets permissionDenied with the missing permissions.
     */
    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        if (permissions == null) {
            permissions = new String[0];
        }
        String[] denied = getDenied(context, permissions);
        if (denied.length == 0) {
            listener.permissionGranted(permissions);
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            Logger.e(TAG, "requestPermission: the context is no FragmentActivity, cannot ask");
            listener.permissionDenied(denied);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.setRequest(listener, permissions);
        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, null)
                .commitAllowingStateLoss();
    }

    private static String[] getDenied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        return denied.toArray(new String[0]);
    }

    /**
     * Invisible fragment that asks once and removes itself when the answer arrives. Public with a
     * no-argument constructor so the system can re-create it; a re-created one has no listener and
     * only removes itself.
     */
    public static class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 1;

        private PermissionListener mListener;
        private String[] mPermissions;

        void setRequest(PermissionListener listener, String[] permissions) {
            mListener = listener;
            mPermissions = permissions;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mListener == null || mPermissions == null) {
                remove();
                return;
            }
            requestPermissions(getDenied(getActivity(), mPermissions), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) return;
            PermissionListener listener = mListener;
            mListener = null;
            remove();
            if (listener == null) return;

            // An empty answer means the request was interrupted; nothing counts as granted then.
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (permissions.length == 0 && mPermissions.length > 0) {
                listener.permissionDenied(mPermissions);
            } else if (denied.isEmpty()) {
                listener.permissionGranted(mPermissions);
            } else {
                listener.permissionDenied(denied.toArray(new String[0]));
            }
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
