/*
 * Reports a user credit event to the server and, once the push succeeds, asks for its result a
 * second later so a HUD can tell the user about it. pushCreditEvent sends the request, then posts
 * a CreditEventRetryTask holding the same request model to a Handler. That task calls back into
 * queryCreditEvent, which shows the HUD only when the reply is a success. buildEventText turns the
 * model's event code and info type into the HUD title, and the server's message is shown with it.
 * Failures on either call are only logged.
 */
package com.normetix.quickngonline.cloudservice.presenter;

import android.os.Handler;

import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.view.hud.NormetixHUDInfoViewModel;
import com.normetix.quickngonline.basic.view.hud.NormetixInfoHUD;
import com.normetix.quickngonline.business.cloudservice.model.UserCreditEventPushRequestModel;
import com.normetix.quickngonline.business.cloudservice.tool.SimpleCallback;
import com.normetix.quickngonline.api.service.UserService;

import timber.log.Timber;

public class CreditEventPresenter {
    private UserService api;

    public CreditEventPresenter(UserService api, SimpleCallback callback) {
        this.api = api;
    }

    /**
     * Package-private so CreditEventRetryTask can reach it; a reply without isSuccess is logged
     * and no HUD is shown.
     */
    final void queryCreditEvent(UserCreditEventPushRequestModel value) {
        api.getAccountLog(value)
                .subscribe(simpleViewModel -> {
                    if (simpleViewModel.isSuccess) {
                        // The HUD goes on the screen that is on top when the answer arrives.
                        new NormetixInfoHUD(AppContext.getTopActivity()).show(new NormetixHUDInfoViewModel(buildEventText(value), simpleViewModel.message));
                    } else {
                        Timber.e("查询用户事件失败");
                    }
                }, throwable -> Timber.e(throwable));
    }

    public void pushCreditEvent(UserCreditEventPushRequestModel value) {
        // Requests with a userId of zero or below return here, before any network call, so no HUD
        // follows either.
        if (value.userId <= 0) {
            return;
        }
        api.pushCreditEvent(value)
                .subscribe(simpleViewModel -> {
                    if (simpleViewModel.isSuccess) {
                        Timber.d("新增用户积分触发事件成功");
                        // The Handler is created inside the success callback, so it binds to that
                        // thread's Looper and runs the task there after 1000 ms.
                        new Handler().postDelayed(new CreditEventRetryTask(this, value), 1000);
                    } else {
                        Timber.e("新增用户积分触发事件失败:" + simpleViewModel.message);
                    }
                }, throwable -> Timber.e("新增用户积分触发事件失败:" + throwable.getMessage()));
    }


    private String buildEventText(UserCreditEventPushRequestModel value) {
        String eventText = "";
        // eventCode must not be null, because a switch on a null String throws
        // NullPointerException; a code not listed here leaves the label empty.
        switch (value.eventCode) {
            case "CLICK":
                eventText = "浏览";
                break;
            case "SHARE":
                eventText = "分享";
                break;
            case "SERVICE_LOG":
                eventText = "发布服务日志";
                break;
            case "REVIEW":
                eventText = "评论";
                break;
            case "TURN_ON_NOTIFICATION":
                eventText = "打开通知推送";
                break;
            case "CHECK_IN":
                eventText = "登录打卡";
                break;
            case "AGRICULTURAL_CONDITION":
                eventText = "发布农情信息";
                break;
            case "ANSWER":
                eventText = "回答农户提问";
                break;
        }
        // The suffix depends on infoType and is skipped for ANSWER events; other infoType values
        // add nothing. E.g. SHARE with infoType 180 gives the prefix, then the SHARE label, then
        // the 180 suffix.
        switch (value.infoType) {
            case 182:
            case 261:
            case 262:
                // 回答提问的事件名称不带视频
                if (!value.eventCode.equals("ANSWER")) {
                    eventText += "视频";
                }
                break;
            case 180:
                // 回答提问的事件名称不带图文
                if (!value.eventCode.equals("ANSWER")) {
                    eventText += "图文";
                }
                break;

        }
        return "完成" + eventText;
    }
}
