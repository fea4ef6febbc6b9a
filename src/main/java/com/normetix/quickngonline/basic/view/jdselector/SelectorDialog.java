/*
 * Shows a given Selector as the content of a bottom-styled dialog. init supplies the content,
 * closing on an outside touch, and the window layout, so until init runs the dialog has nothing to
 * show.
 */
package com.normetix.quickngonline.basic.view.jdselector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.normetix.quickngonline.R;

/**
 * Bottom dialog holding one Selector across the width of the screen. Back and a touch outside
 * close it.
 */
public class SelectorDialog extends Dialog {

    public SelectorDialog(Context context) {
        super(context, R.style.NormetixBottomDialog);
    }

    public void init(Activity activity, Selector selector) {
        setContentView(selector);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // getWindow may return null; the layout step is then skipped.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Full width and the selector's own height, pinned to the bottom edge.
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        setOwnerActivity(activity);
    }
}
