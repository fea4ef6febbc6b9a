/*
 * Shared string and int codes for user credit events: the role that earns credit, the kind of
 * event, and the type of item acted on.
 */
package com.normetix.quickngonline.business.cloudservice.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IUserCreditEnum {
    String ROLE_CODE_USER = "USER";
    String ROLE_CODE_EXPERT = "EXPERT";
    String ROLE_CODE_OFFICIAL = "OFFICIAL";

    /**
     * This marker is kept only in source, so it does not reach compiled classes; the same holds
     * for EventCode and InfoType below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RoleCode{}

    String EVENT_CODE_CHECK_IN = "CHECK_IN"; // 签到
    String EVENT_CODE_TURN_ON_NOTIFICATION = "TURN_ON_NOTIFICATION"; // 打开推送
    String EVENT_CODE_AGRICULTURAL_CONDITION = "AGRICULTURAL_CONDITION"; // 农情
    String EVENT_CODE_CLICK = "CLICK"; // 点击
    String EVENT_CODE_ANSWER = "ANSWER"; // 回答
    String EVENT_CODE_SHARE = "SHARE"; // 分享
    String EVENT_CODE_REVIEW = "REVIEW"; // 评论
    String EVENT_CODE_SERVICE_LOG = "SERVICE_LOG"; // 技术服务

    @Retention(RetentionPolicy.SOURCE)
    @interface EventCode{}

    /**
     * Numbered item types that go into the int infoType of a credit event.
     */
    int INFO_TYPE_LESSON = 262; // 课件
    int INFO_TYPE_COURSE = 261; // 课程
    int INFO_TYPE_THREAD = 180; // 信息贴
    int INFO_TYPE_VIDEO_THREAD = 182; // 视频贴
    int INFO_TYPE_AGRICULTURAL_SITUATION = 281; // 农情
    int INFO_TYPE_SERVICE_LOG = 280; // 技术服务

    @Retention(RetentionPolicy.SOURCE)
    @interface InfoType{}
}
