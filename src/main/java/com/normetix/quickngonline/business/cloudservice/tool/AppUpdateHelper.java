package com.normetix.quickngonline.business.cloudservice.tool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.view.hud.NormetixHUDInfoViewModel;
import com.normetix.quickngonline.basic.view.hud.NormetixInfoHUD;
import com.normetix.quickngonline.basic.view.hud.NormetixToastView;
import com.normetix.quickngonline.business.cloudservice.model.AppUpgradeResponseBo;
import com.normetix.quickngonline.business.cloudservice.view.AppUpdateDialogCreator;
import com.normetix.quickngonline.util.AppVersionUtils;

import java.util.HashMap;
import java.util.Map;

import org.lzh.framework.updatepluginlib.c.m;
import org.lzh.framework.updatepluginlib.f.a_2;
import org.lzh.framework.updatepluginlib.f.b_2;

/**
 * App Upgrade helper
 */
public class AppUpdateHelper {
    private AppUpdateHelper.UpdateCallback callback;

    /**
     * Always returns an object, which is filled only when code is 0 and the isForce rules below
     * allow it. With showTip false, both the error toast and isForce 2 updates stay silent.
     */
    private static m createUpdateParser(Context context, Boolean showTip) {
        return new m() {
            @Override
            public b_2 a(String httpResponse) throws Exception {
                Gson gson = new Gson();
                AppUpgradeResponseBo parsedResponse = null;
                // A malformed body is swallowed here. parsedResponse stays null, and an unfilled
                // result is returned with no toast.
                try {
                    parsedResponse = gson.fromJson(httpResponse, AppUpgradeResponseBo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final AppUpgradeResponseBo appUpgradeResponseBo = parsedResponse;

                b_2 updateInfo = new b_2();
                if (appUpgradeResponseBo != null) {
                    if (appUpgradeResponseBo.getCode() == 0) {
                        String appCode = "";
                        boolean shouldUpdate = false;
                        // a ".f<code>" suffix on verText forces the update for installed versions up to <code>
                        if (appUpgradeResponseBo.getData().getVerText().contains(".f")) {
                            String verText = appUpgradeResponseBo.getData().getVerText();
                            // Example: verText "2.3.1.f45" gives appCode "2.3.1" and remoteCode
                            // 45. An installed version code of 45 or lower sets shouldUpdate; 46
                            // does not.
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
                                    shouldUpdate = false;
                                }
                            }
                        }
                        // Skipped only when isForce is 2, showTip is false and no suffix forced
                        // the update. The result then stays unfilled.
                        if ((appUpgradeResponseBo.getData().getIsForce() == 2 && showTip)
                                || appUpgradeResponseBo.getData().getIsForce() != 2
                                || shouldUpdate) {
                            updateInfo.b(appUpgradeResponseBo.getData().getUrl());
                            updateInfo.a(appUpgradeResponseBo.getData().getVer());
                            // Passes the part before ".f" when present, otherwise the whole
                            // verText.
                            updateInfo.c(TextUtils.isEmpty(appCode) ? appUpgradeResponseBo.getData().getVerText() : appCode);
                            updateInfo.a(appUpgradeResponseBo.getData().getDescription());
                            // isForce 1 or a matching suffix selects the first flag pair, and
                            // every other case the second. The two flags are always set opposite
                            // to each other.
                            if (appUpgradeResponseBo.getData().getIsForce() == 1 || shouldUpdate) {
                                updateInfo.a(true);
                                updateInfo.b(false);
                            } else {
                                updateInfo.a(false);
                                updateInfo.b(true);
                            }
                        }
                    } else {
                        // With a non-zero code, the server message is shown only when showTip is
                        // true.
                        if (showTip) {
                            // Posted to the main looper so the HUD is built on the UI thread,
                            // whichever thread runs the parser.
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
     * Silent variant: POSTs appId, ver and qudaoCode (as "channel") to the signed app.upgrade 1.1
     * URL, with a parser whose showTip is false. Skipped when the built URL is empty.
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
        if (url != null && url.length() > 0) {
            org.lzh.framework.updatepluginlib.b_2 instance = org.lzh.framework.updatepluginlib.b_2.p();
            a_2 checker = new a_2();
            checker.a("POST");
            checker.b(url);
            checker.a(params);
            instance.a(checker);
            instance.a(createUpdateParser(context, false));
        }
    }

    /**
     * showTip goes to the parser, so it controls both the error toast and whether isForce 2
     * updates appear.
     */
    public void checkUpdate(Context context, Boolean showTip) {
        org.lzh.framework.updatepluginlib.a_2 builder = org.lzh.framework.updatepluginlib.a_2.r();

        builder.a(new org.lzh.framework.updatepluginlib.c.n() {
            @Override
            public boolean a() {
                return true;
            }

            @Override
            public boolean a(b_2 update) {
                return true;
            }

            @Override
            public boolean b() {
                return true;
            }
        });

        builder.a(new org.lzh.framework.updatepluginlib.c.b_2() {
            @Override
            public Dialog a(Activity activity) {
                return null;
            }
        });

        builder.a(new AppUpdateDialogCreator());

        builder.a(createUpdateParser(context, showTip));

        // Four of the six overrides end in notifyFinish. The two empty ones do not.
        builder.a(new org.lzh.framework.updatepluginlib.c.a_2() {
            @Override
            public void a() {
                notifyFinish();
            }

            @Override
            public void a(b_2 updateInfo) {
                notifyFinish();
            }

            @Override
            public void b(b_2 updateInfo) {
            }

            @Override
            public void b(Throwable throwable) {
                notifyFinish();
            }

            @Override
            public void c() {
                notifyFinish();
            }

            @Override
            public void d() {
            }

            // Does nothing when no callback is set.
            private void notifyFinish() {
                if (callback != null)
                    callback.onFinish();
            }
        });
        builder.a();
    }

    public interface UpdateCallback {
        void onFinish();
    }
}
