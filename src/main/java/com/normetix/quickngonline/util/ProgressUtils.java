package com.normetix.quickngonline.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.bigkoo.svprogresshud.a_2;

public class ProgressUtils {
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog customProgressDialog = new ProgressDialog(context);
        return customProgressDialog;
    }

    public static void showProgress(Context context, String messgage, int level) {
        a_2 hud = new a_2(context);
        switch (level) {
            case -1:
                hud.a(messgage);
                break;
            case 0:
                hud.b(messgage);
                break;
            case 1:
                hud.c(messgage);
                break;
            default:
                break;
        }
    }
}
