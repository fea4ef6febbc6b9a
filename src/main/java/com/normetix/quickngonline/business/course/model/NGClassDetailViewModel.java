/*
 * Public, mutable fields for a class detail screen, built on SimpleViewModel. Nothing here
 * computes or checks them, and unassigned fields keep Java defaults, so every String reads null
 * until it is set.
 */
package com.normetix.quickngonline.business.course.model;

import com.normetix.quickngonline.basic.model.SimpleViewModel;

public class NGClassDetailViewModel extends SimpleViewModel {
    /**
     * 计划总数
     */
    public int totalPlanCount;
    public int baseCount;
    public int evaluatePlanCount;
    /**
     * 教材数
     */
    public int materialCount;
    public String classDetialInfo;
    public String classMajorName;
    public boolean evaluateState;
    /**
     * The explicit false is the same value a boolean field gets by default.
     */
    public boolean section = false;

    public String evaluateDesc;

    public String evaluateActionDesc;

    public String teacherCountDesc;

    public String scheduleCountDesc;

    public String hxChatRoomId;

    public int classId;

    public int yclassId;

    public String classTitle;

    public String classMemberCountDesc;

    public String organizationName;

    public boolean isClassFinished;

    public boolean hadEvaluated;
}
