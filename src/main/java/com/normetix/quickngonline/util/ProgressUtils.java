package com.normetix.quickngonline.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;

public class ProgressUtils {
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog customProgressDialog = new ProgressDialog(context);
        return customProgressDialog;
    }

    public static void showProgress(Context context, String messgage, int level) {
        SVProgressHUD hud = new SVProgressHUD(context);
        switch (level) {
            case -1:
                hud.showErrorWithStatus(messgage);
                break;
            case 0:
                hud.showInfoWithStatus(messgage);
                break;
            case 1:
                hud.showSuccessWithStatus(messgage);
                break;
            default:
                break;
        }
    }
}
