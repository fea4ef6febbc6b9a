/*
 * Asks the server for a newer app build and drives the update plugin's check, dialog and install
 * flow. checkUpgrade fills the plugin's shared config with a signed POST to app.upgrade and a
 * parser that shows no tips. checkUpdate calls it, then builds a check with dialogs always on,
 * auto-install, a custom dialog and a parser that honours showTip. The parser turns the JSON reply
 * into an Update, using isForce and an optional version suffix to decide whether to offer it and
 * whether it is forced. When it offers nothing, the Update comes back with no fields set.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.view.hud.NormetixHUDInfoViewModel;
import com.normetix.quickngonline.basic.view.hud.NormetixInfoHUD;
import com.normetix.quickngonline.basic.view.hud.NormetixToastView;
import com.normetix.quickngonline.business.cloudservice.model.AppUpgradeResponseBo;
import com.normetix.quickngonline.business.cloudservice.view.AppUpdateDialogCreator;
import com.normetix.quickngonline.util.AppVersionUtils;

import java.util.HashMap;
import java.util.Map;

import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * App Upgrade helper
 */
public class AppUpdateHelper {
    /**
     * Notified through onFinish when a check ends with no update, an ignored update, an error or a
     * user cancel.
     */
    private AppUpdateHelper.UpdateCallback callback;

    /**
     * showTip decides whether a server error is shown as a toast and whether an isForce value of 2
     * is still offered.
     */
    private static UpdateParser createUpdateParser(Context context, Boolean showTip) {
        return new UpdateParser() {
            @Override
            public Update parse(String httpResponse) throws Exception {
                Gson gson = new Gson();
                AppUpgradeResponseBo parsedResponse = null;
                // Malformed JSON is only logged; the reply stays null, so the method returns an
                // Update with nothing set.
                try {
                    parsedResponse = gson.fromJson(httpResponse, AppUpgradeResponseBo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the Runnable posted below can capture it.
                final AppUpgradeResponseBo appUpgradeResponseBo = parsedResponse;

                Update updateInfo = new Update();
                if (appUpgradeResponseBo != null) {
                    if (appUpgradeResponseBo.getCode() == 0) {
                        String appCode = "";
                        boolean shouldUpdate = false;
                        // a ".f<code>" suffix on verText forces the update for installed versions up to <code>
                        if (appUpgradeResponseBo.getData().getVerText().contains(".f")) {
                            String verText = appUpgradeResponseBo.getData().getVerText();
                            // split takes a regex, so the dot matches any character followed by f.
                            // For example, "2.3.f120" splits into "2.3" and "120", giving version
                            // name 2.3 and forcing the update for installed version codes up to
                            // 120.
                            String[] arr = verText.split(".f");
                            appCode = arr[0];
                            if (arr.length > 1) {
                                try {
                                    int remoteCode = Integer.parseInt(arr[1].trim());
                                    int appVerCode = AppVersionUtils.getVersionCode(context);
                                    if (appVerCode <= remoteCode) {
                                        shouldUpdate = true;
                                    }
                                } catch (NumberFormatException e) {
                                    // A non-numeric suffix such as "2.3.fx" leaves the update
                                    // unforced, though the version name still becomes 2.3.
                                    shouldUpdate = false;
                                }
                            }
                        }
                        // Offers the update whenever isForce is not 2; for isForce 2, only when
                        // showTip is true or the suffix forced it. For example, isForce 2 with
                        // showTip false and no suffix returns an Update with nothing set.
                        if ((appUpgradeResponseBo.getData().getIsForce() == 2 && showTip)
                                || appUpgradeResponseBo.getData().getIsForce() != 2
                                || shouldUpdate) {
                            updateInfo.setUpdateUrl(appUpgradeResponseBo.getData().getUrl());
                            updateInfo.setVersionCode(appUpgradeResponseBo.getData().getVer());
                            // Uses the part before the suffix when there was one, otherwise the
                            // full verText.
                            updateInfo.setVersionName(TextUtils.isEmpty(appCode) ? appUpgradeResponseBo.getData().getVerText() : appCode);
                            updateInfo.setUpdateContent(appUpgradeResponseBo.getData().getDescription());
                            // Forced updates cannot be ignored; every other offered update is
                            // marked ignorable.
                            if (appUpgradeResponseBo.getData().getIsForce() == 1 || shouldUpdate) {
                                updateInfo.setForced(true);
                                updateInfo.setIgnore(false);
                            } else {
                                updateInfo.setForced(false);
                                updateInfo.setIgnore(true);
                            }
                        }
                    } else {
                        // Posts to the main looper so the toast view is created on the UI thread,
                        // whatever thread parse runs on.
                        if (showTip) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    new NormetixInfoHUD(context, new NormetixToastView(context))
                                            .show(new NormetixHUDInfoViewModel(appUpgradeResponseBo.getMessage(), ""));
                                }
                            });
                        }
                    }
                }
                return updateInfo;
            }
        };
    }

    public static AppUpdateHelper create() {
        return new AppUpdateHelper();
    }

    /**
     * Writes a POST check request with appId, ver and channel params, plus a parser with tips off,
     * into the plugin's shared UpdateConfig; it sends nothing itself.
     */
    public static void checkUpgrade(Context context, int ver, String qudaoCode) {
        String url = ApiConfig.getBaseUrl() + ApiConfig.buildPostSignedUrl("app.upgrade", "1.1");
        String appId = ApiConfig.getAppId();
        String appVer = String.valueOf(ver);
        String channel = qudaoCode;
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("ver", appVer);
        params.put("channel", channel);
        // If the signed URL is null or empty, skips configuration and leaves any earlier config in
        // place.
        if (url != null && url.length() > 0) {
            org.lzh.framework.updatepluginlib.UpdateConfig instance = org.lzh.framework.updatepluginlib.UpdateConfig.getConfig();
            CheckEntity checker = new CheckEntity();
            checker.setMethod("POST");
            checker.setUrl(url);
            checker.setParams(params);
            instance.setCheckEntity(checker);
            instance.setUpdateParser(createUpdateParser(context, false));
        }
    }

    public void checkUpdate(Context context, Boolean showTip) {
        // Sets the app.upgrade request every check sends; the parser set below replaces its
        // silent one for this check.
        checkUpgrade(context, AppVersionUtils.getVersionCode(context), AppContext.getChannel());
        org.lzh.framework.updatepluginlib.UpdateBuilder builder = org.lzh.framework.updatepluginlib.UpdateBuilder.create();

        // Always shows the update and download dialogs, and installs automatically once the
        // download ends.
        builder.setUpdateStrategy(new org.lzh.framework.updatepluginlib.base.UpdateStrategy() {
            @Override
            public boolean isAutoInstall() {
                return true;
            }

            @Override
            public boolean isShowUpdateDialog(Update update) {
                return true;
            }

            @Override
            public boolean isShowDownloadDialog() {
                return true;
            }
        });

        builder.setCheckNotifier(new org.lzh.framework.updatepluginlib.base.CheckNotifier() {
            @Override
            public Dialog create(Activity activity) {
                return null;
            }
        });

        builder.setCheckNotifier(new AppUpdateDialogCreator());

        builder.setUpdateParser(createUpdateParser(context, showTip));

        // Every outcome except hasUpdate and onCheckStart notifies the callback; a found update
        // does not.
        builder.setCheckCallback(new org.lzh.framework.updatepluginlib.base.CheckCallback() {
            @Override
            public void noUpdate() {
                notifyFinish();
            }

            @Override
            public void onCheckIgnore(Update updateInfo) {
                notifyFinish();
            }

            @Override
            public void hasUpdate(Update updateInfo) {
            }

            @Override
            public void onCheckError(Throwable throwable) {
                notifyFinish();
            }

            @Override
            public void onUserCancel() {
                notifyFinish();
            }

            @Override
            public void onCheckStart() {
            }

            private void notifyFinish() {
                if (callback != null)
                    callback.onFinish();
            }
        });
        // Starts the check; results arrive through the callbacks set above.
        builder.check();
    }

    public interface UpdateCallback {
        void onFinish();
    }
}
