// Stand-in for updatepluginlib's (org.lzh.framework.updatepluginlib) CheckNotifier: makes the dialog
// that offers a found update, and reports the user's answer: download (through the system
// DownloadManager, installing when done if the UpdateStrategy says so), cancel, or ignore this
// version. Written from the app's use (AppUpdateHelper, AppUpdateDialogCreator).
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;
import org.lzh.framework.updatepluginlib.util.UpdatePreference;

/**
 * Once setBuilder and setUpdate have been called, each method turns the user's answer into an
 * action. A download goes through the system DownloadManager into the app's external Downloads
 * folder; when the builder's strategy asks for auto-install, a one-shot completion receiver starts
 * the installer. A cancel is passed to the callback, and an ignore stores the version code before
 * it reaches the callback.
 */
public abstract class CheckNotifier {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    protected UpdateBuilder builder;
    protected Update update;

    public final void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
    }

    public final void setUpdate(Update update) {
        this.update = update;
    }

    /** The dialog that offers {@link #update}; null shows nothing. */
    public abstract Dialog create(Activity activity);

    public final void sendDownloadRequest() {
        final Context context = ActivityManager.getApplicationContext();
        final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(update.getUpdateUrl()));
        request.setTitle(update.getVersionName());
        request.setMimeType(APK_MIME_TYPE);
        request.setNotificationVisibility(builder.getUpdateStrategy().isShowDownloadDialog()
                ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                "update_" + update.getVersionCode() + ".apk");
        final long downloadId = downloadManager.enqueue(request);
        if (!builder.getUpdateStrategy().isAutoInstall()) {
            return;
        }
        BroadcastReceiver onComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                context.unregisterReceiver(this);
                Uri apk = downloadManager.getUriForDownloadedFile(downloadId);
                if (apk != null) {
                    Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(apk, APK_MIME_TYPE)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(install);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(onComplete, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(onComplete, filter);
        }
    }

    public final void sendUserCancel() {
        builder.getCheckCallback().onUserCancel();
    }

    /** Remembers this version as ignored, so later checks skip it unless it is forced. */
    public final void sendUserIgnore() {
        UpdatePreference.saveIgnoreVersion(update.getVersionCode());
        builder.getCheckCallback().onCheckIgnore(update);
    }
}
