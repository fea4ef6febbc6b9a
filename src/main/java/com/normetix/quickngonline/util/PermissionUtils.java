/*
 * Asks the user for groups of runtime permissions through RxPermissions and reports the outcome to
 * a PermissionCallback. Each request method builds a new RxPermissions on the given activity and
 * requests its permissions together. For each result emitted, it calls one callback method:
 * success only when every permission in the group is granted, failure otherwise.
 */
package com.normetix.quickngonline.util;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;


/**
 * @描述 权限相关处理
 */
public class PermissionUtils {
    /**
     * 请求权限，摄像头权限、读写权限
     */
    public static void requestCameraPermissions(Activity activity, PermissionCallback permissionCallback) {
        // Camera and both storage permissions are requested as one group, so denying any one of
        // them leads to getPermissionFailed.
        new RxPermissions(activity).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
                    if (granted) {
                        permissionCallback.getPermissionSuccess();
                    } else {
                        permissionCallback.getPermissionFailed();
                    }
                }
        );
    }

    /**
     * 请求打电话权限
     */
    public static void requestCallPhonePermission(Activity activity, PermissionCallback permissionCallback) {
        // Only CALL_PHONE is requested, so the result reflects that permission alone.
        new RxPermissions(activity).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                permissionCallback.getPermissionSuccess();
            } else {
                permissionCallback.getPermissionFailed();
            }
        });
    }

    /**
     * 请求定位权限
     */
    public static void requestLocationPermissions(Activity activity, PermissionCallback permissionCallback) {
        // Coarse and fine location are requested together; success needs both.
        new RxPermissions(activity).request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(granted -> {
            if (granted) {
                permissionCallback.getPermissionSuccess();
            } else {
                permissionCallback.getPermissionFailed();
            }
        });
    }

    /**
     * 回调接口  拿到权限和失败则处理
     */
    public interface PermissionCallback {
        /**
         * Called when every requested permission in the group has been granted.
         */
        void getPermissionSuccess();
        /**
         * Called when at least one requested permission was denied.
         */
        void getPermissionFailed();
    }
}
