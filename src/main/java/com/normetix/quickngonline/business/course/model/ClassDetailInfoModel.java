/*
 * Holds the details of one classroom as private fields with getters and setters. The setters store
 * values unchanged, while the reading side keeps nulls from callers: every String getter returns
 * "" in place of null, and getClassroomTag returns a new empty list when ListUtils.isNotEmpty
 * rejects the stored one. getClassroomModeInUI adds one derived value, turning the numeric mode
 * into a Chinese display label. No method needs another to be called first, and fields that were
 * never set read as 0, "" or an empty list.
 */
package com.normetix.quickngonline.business.course.model;

import com.normetix.quickngonline.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailInfoModel {
    private int categoryId;
    private String city;
    private String classroomCover;
    /**
     * Start and end times are stored as long values exactly as set; nothing here checks that the
     * end comes after the start.
     */
    private long classroomEndTime;
    private int classroomFrom;
    private int classroomId;
    private String classroomIntroduction;
    /**
     * getClassroomModeInUI reads this as a code: 0, 1 and 2 get labels, and any other value gets
     * an empty label.
     */
    private int classroomMode;
    private String classroomName;
    private long classroomStartTime;
    private String classroomStatus;
    /**
     * This can hold null if the setter was given null; getClassroomTag keeps that case from
     * readers.
     */
    private List<Integer> classroomTag;
    private String classroomYear;
    /**
     * Both rates are stored as doubles with no range check, so their scale is whatever the setter
     * receives.
     */
    private double courseLearningRate;
    private int courseNum;
    private String declareId;
    private double examinationPassRate;
    /**
     * isEnrolled and isJoined are int flags, not booleans, so callers compare them to numbers;
     * both read 0 until set.
     */
    private int isEnrolled;
    private int isJoined;
    private int organizationId;
    private String organizationName;
    private int periodStandard;
    private int periodStudyHours;
    private String province;
    private String publicStatus;
    private String region;
    private int status;
    private int studentNum;
    private int subscribable;
    private int trainingType;
    private String trainingTypeDesc;


    public int getCategoryId() {
        return categoryId;
    }

    public String getCity() {
        // Example: after setCity(null), getCity() returns "", so a caller's getCity().length()
        // gives 0 instead of throwing.
        return city == null ? "" : city;
    }

    public String getClassroomCover() {
        return classroomCover == null ? "" : classroomCover;
    }

    /**
     * Numeric getters get no substitution, so a time that was never set reads as 0.
     */
    public long getClassroomEndTime() {
        return classroomEndTime;
    }

    public int getClassroomFrom() {
        return classroomFrom;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public String getClassroomIntroduction() {
        return classroomIntroduction == null ? "" : classroomIntroduction;
    }

    public int getClassroomMode() {
        return classroomMode;
    }

    /**
     * Turns classroomMode into a display label: 0 gives the offline class label, 1 the online
     * class label and 2 the blended class label.
     */
    public String getClassroomModeInUI() {
        if (classroomMode == 0)
            return "线下班";
        if (classroomMode == 1)
            return "线上班";
        if (classroomMode == 2)
            return "融合班";
        // Any other code, including a negative one, yields "" rather than an error.
        return "";
    }

    public String getClassroomName() {
        return classroomName == null ? "" : classroomName;
    }

    public long getClassroomStartTime() {
        return classroomStartTime;
    }

    public String getClassroomStatus() {
        return classroomStatus == null ? "" : classroomStatus;
    }

    public List<Integer> getClassroomTag() {
        // The new ArrayList is not stored back, so adding to it leaves the model unchanged.
        if (!ListUtils.isNotEmpty(classroomTag)) {
            return new ArrayList<>();
        }
        // Otherwise the stored list itself is returned, so changes made through it change this
        // model.
        return classroomTag;
    }

    public String getClassroomYear() {
        return classroomYear == null ? "" : classroomYear;
    }

    public double getCourseLearningRate() {
        return courseLearningRate;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public String getDeclareId() {
        return declareId == null ? "" : declareId;
    }

    public double getExaminationPassRate() {
        return examinationPassRate;
    }

    public int getIsEnrolled() {
        return isEnrolled;
    }

    public int getIsJoined() {
        return isJoined;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    public int getPeriodStandard() {
        return periodStandard;
    }

    public int getPeriodStudyHours() {
        return periodStudyHours;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getPublicStatus() {
        return publicStatus == null ? "" : publicStatus;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public int getStatus() {
        return status;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public int getSubscribable() {
        return subscribable;
    }

    public int getTrainingType() {
        return trainingType;
    }

    public String getTrainingTypeDesc() {
        return trainingTypeDesc == null ? "" : trainingTypeDesc;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Setters store their argument as is, null included; the matching getter then turns a null
     * String back into "".
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setClassroomCover(String classroomCover) {
        this.classroomCover = classroomCover;
    }

    public void setClassroomEndTime(long classroomEndTime) {
        this.classroomEndTime = classroomEndTime;
    }

    public void setClassroomFrom(int classroomFrom) {
        this.classroomFrom = classroomFrom;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public void setClassroomIntroduction(String classroomIntroduction) {
        this.classroomIntroduction = classroomIntroduction;
    }

    public void setClassroomMode(int classroomMode) {
        this.classroomMode = classroomMode;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public void setClassroomStartTime(long classroomStartTime) {
        this.classroomStartTime = classroomStartTime;
    }

    public void setClassroomStatus(String classroomStatus) {
        this.classroomStatus = classroomStatus;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getClassroomTag.
     */
    public void setClassroomTag(List<Integer> classroomTag) {
        this.classroomTag = classroomTag;
    }

    public void setClassroomYear(String classroomYear) {
        this.classroomYear = classroomYear;
    }

    public void setCourseLearningRate(double courseLearningRate) {
        this.courseLearningRate = courseLearningRate;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public void setDeclareId(String declareId) {
        this.declareId = declareId;
    }

    public void setExaminationPassRate(double examinationPassRate) {
        this.examinationPassRate = examinationPassRate;
    }

    public void setIsEnrolled(int isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public void setIsJoined(int isJoined) {
        this.isJoined = isJoined;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPeriodStandard(int periodStandard) {
        this.periodStandard = periodStandard;
    }

    public void setPeriodStudyHours(int periodStudyHours) {
        this.periodStudyHours = periodStudyHours;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPublicStatus(String publicStatus) {
        this.publicStatus = publicStatus;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public void setSubscribable(int subscribable) {
        this.subscribable = subscribable;
    }

    public void setTrainingType(int trainingType) {
        this.trainingType = trainingType;
    }

    public void setTrainingTypeDesc(String trainingTypeDesc) {
        this.trainingTypeDesc = trainingTypeDesc;
    }
}
