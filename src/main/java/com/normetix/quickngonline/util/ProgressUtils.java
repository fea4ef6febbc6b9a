/*
 * Creates plain progress dialogs, and shows short SVProgressHUD status messages chosen by an
 * IHUDStatus level.
 */
package com.normetix.quickngonline.util;

import com.normetix.quickngonline.basic.model.IHUDStatus;
import android.app.ProgressDialog;
import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;

public class ProgressUtils {
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog customProgressDialog = new ProgressDialog(context);
        // The dialog comes back unshown and without a message; the caller configures and shows it.
        return customProgressDialog;
    }

    public static void showProgress(Context context, String messgage, int level) {
        // A new HUD is built on every call, so each message gets its own overlay tied to the given
        // context.
        SVProgressHUD hud = new SVProgressHUD(context);
        switch (level) {
            case IHUDStatus.STATUS_ERROR:
                hud.showErrorWithStatus(messgage);
                break;
            case IHUDStatus.STATUS_INFO:
                hud.showInfoWithStatus(messgage);
                break;
            case IHUDStatus.STATUS_SUCCESS:
                hud.showSuccessWithStatus(messgage);
                break;
            // Levels other than error, info and success show nothing.
            default:
                break;
        }
    }
}
