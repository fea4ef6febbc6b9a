/*
 * Reports a user-credit event to the server. pushEvent fills a request model from the event, the
 * app config, the signed-in user and the device IP address, then passes it to the injected
 * CreditEventPresenter. The singleton's private constructor builds a Dagger component with itself
 * as the callback and injects creditEventApi, so the field is set before getInstance returns. The
 * BaseModule in that component gets whatever activity is on top at first use. The change
 * description is a verb chosen by event code, plus a suffix chosen by info type.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.business.cloudservice.injection.CloudServiceModule;
import com.normetix.quickngonline.business.cloudservice.injection.DaggerCloudServiceComponent;
import com.normetix.quickngonline.business.cloudservice.model.IUserCreditEnum;
import com.normetix.quickngonline.business.cloudservice.model.UserCreditEventPushRequestModel;
import com.normetix.quickngonline.business.cloudservice.model.UserCreditEventViewModel;
import com.normetix.quickngonline.cloudservice.presenter.CreditEventPresenter;
import com.normetix.quickngonline.util.DeviceInfo;

public class UserCreditEventPusher implements SimpleCallback{

    /**
     * Package-private so the generated members injector can assign it during construction.
     */
    CreditEventPresenter creditEventApi;

    /**
     * Injection runs here, so the first getInstance call needs AppContext's component to be ready
     * already.
     */
    private UserCreditEventPusher() {
        DaggerCloudServiceComponent.builder()
                .appComponent(AppContext.getComponent())
                .cloudServiceModule(new CloudServiceModule(this))
                .baseModule(new BaseModule(AppContext.getTopActivity(), null))
                .build()
                .inject(this);
    }

    private static UserCreditEventPusher instance;

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static UserCreditEventPusher getInstance() {
        if (instance == null) {
            synchronized (UserCreditEventPusher.class) {
                if (instance == null) {
                    instance = new UserCreditEventPusher();
                }
            }
        }
        return instance;
    }

    public void pushEvent(UserCreditEventViewModel event) {
        UserCreditEventPushRequestModel param = new UserCreditEventPushRequestModel();
        param.appCode = ApiConfig.appCode;
        param.userId = AppContext.getComponent().getUserInfo().getUserId();
        param.eventCode = event.getEventCode();
        // Video-thread events are reported with the thread info type. The description below still
        // receives the original type, so a video SHARE is sent as a thread with the description
        // "分享视频".
        param.infoType = event.getInfoType() == IUserCreditEnum.INFO_TYPE_VIDEO_THREAD ? IUserCreditEnum.INFO_TYPE_THREAD : event.getInfoType();
        param.infoId = event.getInfoId();
        param.ipAddress = DeviceInfo.getIpAddress(AppContext.getComponent().getApplication());
        param.changeDescription = buildChangeDescription(event.getEventCode(), event.getInfoType());
        // Role is "EXPERT" for expert users and "USER" for everyone else.
        param.roleCode = AppContext.getComponent().getUserInfo().isExpert() ? "EXPERT" : "USER";
        creditEventApi.pushCreditEvent(param);
    }

    /**
     * Verb first, suffix second. For example, "REVIEW" with the thread type gives "评论图文". "ANSWER"
     * never gets a suffix. An unlisted code keeps the empty verb, so with the video type it
     * returns just "视频". A null eventCode makes the string switch throw NullPointerException.
     */
    private String buildChangeDescription(String eventCode, int infoType) {
        String description = "";
        switch (eventCode) {
            case "CLICK":
                description = "浏览";
                break;
            case "REVIEW":
                description = "评论";
                break;
            case "SHARE":
                description = "分享";
                break;
            case "ANSWER":
                description = "回答问题";
                break;

            case "AGRICULTURAL_CONDITION":
                description = "发农情";
                break;
            case "SERVICE_LOG":
                description = "发服务日志";
                break;
            case "CHECK_IN":
                description = "签到";
                break;

            case "TURN_ON_NOTIFICATION":
                description = "打开通知";
                break;
            default:
                break;
        }

        // The suffix follows the raw info type passed in, not the remapped one sent as infoType.
        switch (infoType) {
            case IUserCreditEnum.INFO_TYPE_THREAD:
                if (!eventCode.equals("ANSWER")) {
                    description += "图文";
                }
                break;
            case IUserCreditEnum.INFO_TYPE_VIDEO_THREAD:
                if (!eventCode.equals("ANSWER")) {
                    description += "视频";
                }
                break;
            default:
                break;
        }

        return description;
    }
}
