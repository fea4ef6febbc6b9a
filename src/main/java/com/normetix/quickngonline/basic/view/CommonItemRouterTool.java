/*
 * Routes a CommonItem tap to an action chosen by its routerConfig key: an update check, a logout
 * confirmation dialog, or opening a screen. A single shared instance is created lazily through
 * getDefault.
 */
package com.normetix.quickngonline.basic.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.model.CommonItem;
import com.normetix.quickngonline.business.cloudservice.tool.AppUpdateHelper;
import com.normetix.quickngonline.business.mall.view.UserCreditDetailActivity;
import com.normetix.quickngonline.business.user.view.ContactUsActivity;

public class CommonItemRouterTool {


    private static CommonItemRouterTool router;

    // 单例模式构建Router Manage
    public static CommonItemRouterTool getDefault() {
        // The instance is created on first use. The second null check inside the lock keeps two
        // threads from each creating one.
        if (router == null) {
            synchronized (CommonItemRouterTool.class) {
                if (router == null) {
                    router = new CommonItemRouterTool();
                }
            }
        }
        return router;
    }

    /**
     * Only the confirm button posts the "user_log_out" event, with an empty payload. Cancel does
     * nothing.
     */
    private void userLogout(Context context){
        NormetixSimpleDialog.getDefault().show(context,
                context.getString(R.string.dialog_sure_to_log_out),
                true, new NormetixSimpleDialog.OnDiaglogActionListener() {
                    @Override
                    public void onConfirm() {
                        RxBusHolder.getBus().post("user_log_out", "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void jumpToCommonConfigRouter(Context context, CommonItem commonItem) {
        // Items with an empty routerConfig, with non-null params, or with an unmatched key do
        // nothing.
        if (!TextUtils.isEmpty(commonItem.routerConfig)) {
            if (commonItem.params == null) {
                if (commonItem.routerConfig.equals("check_update")) {
                    AppUpdateHelper.create().checkUpdate(context, true);
                } else if (commonItem.routerConfig.equals("log_out")) {
                    userLogout(context);
                } else if (commonItem.routerConfig.equals("contact_us")) {
                    context.startActivity(new Intent(context, ContactUsActivity.class));
                } else if (commonItem.routerConfig.equals("user_credit_detail")){
                    context.startActivity(new Intent(context, UserCreditDetailActivity.class));
                }
            }
        }
    }

}
