/*
 * Describes one user's education profile and study figures as the response content. The nested
 * info class keeps identity and contact strings, int role and status fields, and study measures as
 * longs and a double. Every accessor is a pass-through except getStudyProgress, which turns a null
 * value into an empty string. The content field is declared after its accessors, which makes no
 * difference to Java.
 */
package com.normetix.quickngonline.business.course.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

public class EduUserRoleRespModel extends BaseRespModel {
    public EduUserInfo getContent() {
        return content;
    }

    public void setContent(EduUserInfo content) {
        this.content = content;
    }

    private EduUserInfo content;

    /**
     * Static nested, so instances can exist without a response object.
     */
    public static class EduUserInfo {

        /**
         * Durations are longs and hours a double; the class never converts between them, so
         * classStudyDuration and classStudyHours are independent values that can disagree.
         */
        private long classStudyDuration;
        private double classStudyHours;
        private String identityNumber;
        /**
         * isInstitution and isTeacher are ints with no range check here; a value never set reads
         * as 0.
         */
        private int isInstitution;
        private int isTeacher;
        private String memo;
        /**
         * status is an int while userStatus is a String; each has its own setter and neither
         * updates the other.
         */
        private int status;
        private String studyProgress;
        private long totalStudyDuration;
        private int userId;
        private String userLoginPhone;
        private String userMobile;
        private String userName;
        private String userStatus;

        public long getClassStudyDuration() {
            return classStudyDuration;
        }

        public void setClassStudyDuration(long classStudyDuration) {
            this.classStudyDuration = classStudyDuration;
        }

        public double getClassStudyHours() {
            return classStudyHours;
        }

        public void setClassStudyHours(double classStudyHours) {
            this.classStudyHours = classStudyHours;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public int getIsInstitution() {
            return isInstitution;
        }

        public void setIsInstitution(int isInstitution) {
            this.isInstitution = isInstitution;
        }

        public int getIsTeacher() {
            return isTeacher;
        }

        public void setIsTeacher(int isTeacher) {
            this.isTeacher = isTeacher;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Maps null to an empty string so callers can call String methods on the result without a
         * null check, while every other String getter returns null as stored; for example, after
         * setStudyProgress(null) this returns an empty string rather than null.
         */
        public String getStudyProgress() {
            return studyProgress == null ? "" : studyProgress;
        }

        public void setStudyProgress(String studyProgress) {
            this.studyProgress = studyProgress;
        }

        public long getTotalStudyDuration() {
            return totalStudyDuration;
        }

        public void setTotalStudyDuration(long totalStudyDuration) {
            this.totalStudyDuration = totalStudyDuration;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserLoginPhone() {
            return userLoginPhone;
        }

        public void setUserLoginPhone(String userLoginPhone) {
            this.userLoginPhone = userLoginPhone;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }
    }
}
