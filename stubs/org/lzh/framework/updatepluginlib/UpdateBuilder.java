// Stand-in for updatepluginlib's (org.lzh.framework.updatepluginlib) UpdateBuilder: runs one update
// check. check() sends UpdateConfig's CheckEntity request (java.net, off the main thread), has the
// UpdateParser read the answer, and, back on the main thread, tells the CheckCallback: noUpdate
// unless the version code is above the installed one, onCheckIgnore for a version the user ignored
// (unless forced), else hasUpdate, then shows the CheckNotifier's dialog on the front activity (or
// downloads at once) as the UpdateStrategy says. Written from the app's calls (AppUpdateHelper).
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;
import org.lzh.framework.updatepluginlib.util.UpdatePreference;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class UpdateBuilder {
    private final UpdateConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UpdateStrategy updateStrategy;
    private CheckNotifier checkNotifier;
    private UpdateParser updateParser;
    private CheckCallback checkCallback;

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    public UpdateBuilder setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateBuilder setCheckNotifier(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
        return this;
    }

    /** Overrides UpdateConfig's parser for this check. */
    public UpdateBuilder setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateBuilder setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    public UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }

    public CheckCallback getCheckCallback() {
        return checkCallback;
    }

    public void check() {
        checkCallback.onCheckStart();
        final Context context = ActivityManager.getApplicationContext();
        final CheckEntity entity = config.getCheckEntity();
        final UpdateParser parser = updateParser != null ? updateParser : config.getUpdateParser();
        if (entity == null || TextUtils.isEmpty(entity.getUrl())) {
            checkCallback.onCheckError(new IllegalArgumentException("No update check URL: UpdateConfig has no CheckEntity"));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Update update = parser.parse(request(entity));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onChecked(context, update);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            checkCallback.onCheckError(e);
                        }
                    });
                }
            }
        }, "update-check").start();
    }

    private void onChecked(Context context, Update update) {
        int installedVersionCode;
        try {
            installedVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            checkCallback.onCheckError(e);
            return;
        }
        if (update == null || update.getVersionCode() <= installedVersionCode) {
            checkCallback.noUpdate();
            return;
        }
        if (!update.isForced() && UpdatePreference.isIgnored(update.getVersionCode())) {
            checkCallback.onCheckIgnore(update);
            return;
        }
        checkCallback.hasUpdate(update);
        checkNotifier.setBuilder(this);
        checkNotifier.setUpdate(update);
        if (!updateStrategy.isShowUpdateDialog(update)) {
            checkNotifier.sendDownloadRequest();
            return;
        }
        Activity activity = ActivityManager.topActivity();
        if (activity == null) {
            checkCallback.onCheckError(new IllegalStateException("No activity to show the update on"));
            return;
        }
        Dialog dialog = checkNotifier.create(activity);
        if (dialog != null) {
            dialog.show();
        }
    }

    /** Sends the request (params form-encoded: in the body for POST, in the query otherwise) and returns the body. */
    private static String request(CheckEntity entity) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : entity.getParams().entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        boolean post = "POST".equalsIgnoreCase(entity.getMethod());
        String url = entity.getUrl();
        if (!post && query.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(query.toString().getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("Update check answered HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
