package com.dorrolia.framework.core.activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The permission part of BaseActivity, written in Java so that a page may take the permission
 * lists as List or MutableList. A request's answer goes through EasyPermissions to
 * onPermissionsGranted / onPermissionsDenied, which hand it on to the other names pages override:
 * onPermissionGranted, handlePermissionsGranted and onRequestPermissionsResult(requestCode, perms)
 * for a grant, onPermissionDenied for a denial.
 */
public abstract class PermissionActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        onPermissionGranted(requestCode, perms);
        handlePermissionsGranted(requestCode, perms);
        onRequestPermissionsResult(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        onPermissionDenied(requestCode, perms);
    }

    public void onPermissionGranted(int requestCode, List<String> perms) {
    }

    public void handlePermissionsGranted(int requestCode, List<String> perms) {
    }

    /** The permissions perms of requestCode were granted. */
    public void onRequestPermissionsResult(int requestCode, List<String> perms) {
    }

    public void onPermissionDenied(int requestCode, List<String> perms) {
    }
}
