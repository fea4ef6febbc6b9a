/*
 * Builds the app-update prompt for the update plugin. It uses the inherited update field and send
 * methods to report the user's choice back to the plugin. The update button downloads at once on
 * Wi-Fi. Otherwise it closes the prompt and shows a second confirmation that names the version.
 * The second button's role depends on the update: ignore when ignoring is allowed and the update
 * is not forced, cancel when it is not forced, and hidden when it is forced.
 */
package com.normetix.quickngonline.business.cloudservice.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.NormetixSimpleDialog;
import com.normetix.quickngonline.util.NetworkUtils;

import org.lzh.framework.updatepluginlib.base.CheckNotifier;

public class AppUpdateDialogCreator extends CheckNotifier {

    /**
     * Confirming starts the download anyway. Cancelling reports a cancel and, for a forced update,
     * also finishes the activity.
     */
    private void showNoWifiDownloadDialog(Activity activity) {
        String message = activity.getString(R.string.dialog_no_wifi_download, update.getVersionName());
        NormetixSimpleDialog.getDefault().show(activity, message, true, NormetixSimpleDialog.STYLE_WECHAT, new NormetixSimpleDialog.OnDiaglogActionListener() {
            @Override
            public void onCancel() {
                sendUserCancel();
                if (update.isForced()) {
                    activity.finish();
                }
            }

            @Override
            public void onConfirm() {
                sendDownloadRequest();
            }
        });

    }

    @Override
    public Dialog create(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_app_update, null);
        builder.setView(view);

        Button btnUpdate = (Button) view.findViewById(R.id.btn_update);
        Button btnIgnore = (Button) view.findViewById(R.id.btn_ignore);
        TextView txtUpdateContent = (TextView) view.findViewById(R.id.txt_update_content);

        // 显示版本内容
        txtUpdateContent.setText(this.update.getUpdateContent());

        // Without this, the back key could close the prompt without any choice being reported.
        builder.setCancelable(false);
        final Dialog dialog = builder.create();

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Off Wi-Fi, the prompt is dismissed before the second dialog opens, so only one
                // dialog is on screen.
                if (NetworkUtils.isWifiConnected(activity)) {
                    sendDownloadRequest();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    showNoWifiDownloadDialog(activity);
                }
            }
        });

        // For example, ignore allowed and not forced gives an "ignore" button that reports ignore.
        // Ignore allowed but forced falls to the last branch and hides the button.
        if (update.isIgnore() && !update.isForced()) {
            btnIgnore.setText(activity.getString(R.string.label_ignore));
            btnIgnore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendUserIgnore();
                    dialog.dismiss();
                }
            });
        } else if (!update.isForced()) {
            // The button keeps its label from the layout and reports a cancel.
            btnIgnore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendUserCancel();
                    dialog.dismiss();
                }
            });
        } else {
            // hide
            btnIgnore.setVisibility(View.GONE);
        }

        return dialog;
    }

}
