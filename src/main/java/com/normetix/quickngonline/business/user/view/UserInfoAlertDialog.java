/*
 * Shows a modal dialog built from view_user_info_alert, whose two buttons close it and pass the
 * choice to the caller's listener. getDefault lazily creates one shared instance. Each show call
 * builds a new Dialog, so the shared instance keeps no state for a dialog.
 */
package com.normetix.quickngonline.business.user.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.normetix.quickngonline.R;

public class UserInfoAlertDialog {
    private static UserInfoAlertDialog tool;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static UserInfoAlertDialog getDefault() {
        if (tool == null) {
            synchronized (UserInfoAlertDialog.class) {
                if (tool == null) {
                    tool = new UserInfoAlertDialog();
                }
            }
        }
        return tool;
    }

    public void show(Context context, final OnDialogItemClickListener onDialogItemClickListener) {
        //获取弹出Dialog需要的布局view
        View layout = LayoutInflater.from(context).inflate(R.layout.view_user_info_alert, null);

        Button btnToComplete = (Button) layout.findViewById(R.id.btn_to_complete);
        Button btnNotToComplete = (Button) layout.findViewById(R.id.btn_not_to_complete);
        final Dialog builderDialog = new Dialog(context, R.style.NormetixCommonDialog);
        builderDialog.show();
        builderDialog.getWindow().setContentView(layout);
        // With a null listener the buttons get no click handlers.
        if (onDialogItemClickListener != null) {
            btnToComplete.setOnClickListener(view -> {
                builderDialog.dismiss();
                onDialogItemClickListener.onToComplete();
            });
            btnNotToComplete.setOnClickListener(view -> {
                builderDialog.dismiss();
                onDialogItemClickListener.onNotToComplete();
            });

        }
    }

    public interface OnDialogItemClickListener {
        void onToComplete();

        void onNotToComplete();
    }
}
