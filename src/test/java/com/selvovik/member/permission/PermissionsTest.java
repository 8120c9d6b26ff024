/*
 * Checks how the login screen reacts to a missing permission, using Robolectric's shadow
 * application to deny or grant CAMERA and the shadow activity to read the request the screen made.
 * With nothing denied, no request is made and the device name is stored at once. With CAMERA
 * denied, the screen asks for it, and answer plays the system dialog's reply by calling
 * onRequestPermissionsResult directly.
 */
package com.selvovik.member.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.support.AppTestBase;
import com.selvovik.member.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PermissionsUtil's checks as the login screen uses them: granted reads the device, a refusal closes the screen. */
public class PermissionsTest extends AppTestBase {

    @Test
    public void grantedPermissionsAreNotAskedForAgain() {
        Login1Activity login = launch(Login1Activity.class);
        // No recorded request means the launch found every permission it checks already held.
        assertNull(shadowOf(login).getLastRequestedPermission());
        assertFalse(PreferenceUtil.getInstance().getDeviceName().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aMissingPermissionIsAskedForAndTheAnswerDecides() {
        // Denied before the launch, so the screen's startup check finds CAMERA missing.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // The user allows it.
        Login1Activity login = launch(Login1Activity.class);
        // The device name stays empty until the request is answered.
        assertTrue(PreferenceUtil.getInstance().getDeviceName().isEmpty());
        answer(login, PackageManager.PERMISSION_GRANTED);
        assertFalse(PreferenceUtil.getInstance().getDeviceName().isEmpty());
        assertFalse(login.isFinishing());
        // The user refuses it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        login = launch(Login1Activity.class);
        answer(login, PackageManager.PERMISSION_DENIED);
        assertTrue(login.isFinishing());
    }

    /** The system's permission dialog, answered for the one missing permission. */
    private void answer(Login1Activity login, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        // The request must name CAMERA alone, which is why a single result is enough below.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        // The shadow app records the grant before the callback runs, so the permission is already
        // held when the screen handles the answer.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        // settle gives the screen time to act on the answer before the caller checks the outcome.
        settle(100);
    }
}
