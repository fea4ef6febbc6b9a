/*
 * Opens a given app if it is installed; otherwise it asks the user to go to an app store and opens
 * a market page, falling back to the app's web URL when nothing can handle the market intent.
 * launchFarmCourses fills an AppInfo with a fixed package and URL and hands it to
 * launchOrDownload, which checks the install through PackageManager; openAppStore and openMarket
 * build the market intent, and openWebsite opens AppInfo.url with ACTION_VIEW.
 */
package com.normetix.quickngonline.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.normetix.quickngonline.basic.model.AndroidAppStorePackageModel;
import com.normetix.quickngonline.basic.view.NormetixSimpleDialog;

public class AppLauncher {

    public static class AppInfo {
        public String packageName;
        public String url;
    }

    private static void launchApp(Context context, AppInfo app){
        startInstalledApp(context, app);
    }

    private static void openAppStore(Context context, AppInfo app) {
        // The market page is always for this fixed package name, not for app.packageName.
        String appStorePackageName = "com.ralnora.farmcourses";
        String appStore = AndroidAppStorePackageModel.getLocalAppStore(context);

        openMarket(context, appStorePackageName, appStore, app);
    }

    public static void launchOrDownload(Context context, AppInfo app) {
        //判断目标App是否已安装
        PackageInfo packageInfo = null;

        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which leaves packageInfo null and selects the dialog branch.
            packageInfo = context.getPackageManager().getPackageInfo(app.packageName,0);
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        if(packageInfo == null){
            // The dialog asks whether to go to the app store; only confirming acts, and cancelling
            // does nothing.
            NormetixSimpleDialog.getDefault().show(context, "当前设备并未安装田园课堂App，是否跳转到应用商店下载？", true, new NormetixSimpleDialog.OnDiaglogActionListener() {
                @Override
                public void onConfirm() {
                    openAppStore(context, app);
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        launchApp(context, app);
    }

    //打开已安装App
    private static void startInstalledApp(Context context, AppInfo app) {
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(app.packageName));
    }

    //打开网页
    private static void openWebsite(Context context, AppInfo app) {
        Intent myAppIntent = new Intent();
        myAppIntent.setAction(Intent.ACTION_VIEW);
        myAppIntent.setData(Uri.parse(app.url));
        context.startActivity(myAppIntent);
    }

    //打开课程App，未安装时提示下载
    public static void launchFarmCourses(Context context){
        AppInfo app = new AppInfo();
        app.packageName = "com.ralnora.farmcourses";
        app.url = "http://download.example";

        launchOrDownload(context, app);
    }

    // Opens the given package name in an app market, or the app's website if no market can handle it
    public static void openMarket(Context context, String apkPackageName, String appStore, AppInfo app) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse("market://details?id=" + apkPackageName));

        // attempt to set the intent component to the app store from AndroidAppStorePackageModel
        String[] appStoreDetails = AndroidAppStorePackageModel.getKeys(context);
        if (appStoreDetails != null) {
            // The two strings become the package and class name of the store activity, so the
            // intent targets that store directly; with null the intent stays open to any market
            // handler.
            goToMarket.setClassName(appStoreDetails[0], appStoreDetails[1]);
        }
        // if the Intent is available, start it
        if (AndroidAppStorePackageModel.isIntentAvailable(context, goToMarket)) {
            context.startActivity(goToMarket);
        } else {
            openWebsite(context, app);
        }
    }
}
