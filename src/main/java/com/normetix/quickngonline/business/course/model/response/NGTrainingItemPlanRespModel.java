/*
 * Lists training classes with their plan evaluations: the content is a list of class entries, each
 * with a name, status strings and a list of evaluation records. Each record repeats classId and
 * planId and adds creator and modifier fields, a double score and descriptive strings. Both nested
 * types are inner classes, so creating one needs an enclosing response instance. Accessors pass
 * values and list references through unchanged.
 */
package com.normetix.quickngonline.business.course.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

import java.util.List;

public class NGTrainingItemPlanRespModel extends BaseRespModel {

    private List<ClassModel> content;

    public List<ClassModel> getContent() {
        return content;
    }

    public void setContent(List<ClassModel> content) {
        this.content = content;
    }

    /**
     * One evaluation record; its classId is stored with the record and nothing here checks it
     * against the classId of the class entry that holds it.
     */
    public class ClassPlanEvaluateModel {
        private int classId;

        /**
         * Create and modify times are Strings, not parsed dates, so any comparison of them is on
         * text and follows time order only if the format allows it.
         */
        private String createTime;

        /**
         * createUser and modifyUser are plain ints, set independently of the time strings.
         */
        private int createUser;

        private int declareId;

        private String description;

        private int evaluateId;

        private String evaluateItem;

        /**
         * evaluateScore is a double with no range kept here; a value never set reads as 0.0.
         */
        private double evaluateScore;

        private int infoId;

        /**
         * infoId and infoType are ints stored as given; nothing here checks that they fit
         * together.
         */
        private int infoType;

        private int itemId;

        private String memo;

        private String modifyTime;

        private int modifyUser;

        private int planId;

        /**
         * status is an int here, while the class entry's planStatus and isEvaluate are Strings.
         */
        private int status;

        private String title;

        public int getClassId() {
            return classId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public int getDeclareId() {
            return declareId;
        }

        public String getDescription() {
            return description;
        }

        public int getEvaluateId() {
            return evaluateId;
        }

        public String getEvaluateItem() {
            return evaluateItem;
        }

        public double getEvaluateScore() {
            return evaluateScore;
        }

        public int getInfoId() {
            return infoId;
        }

        public int getInfoType() {
            return infoType;
        }

        public int getItemId() {
            return itemId;
        }

        public String getMemo() {
            return memo;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public int getModifyUser() {
            return modifyUser;
        }

        public int getPlanId() {
            return planId;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setDeclareId(int declareId) {
            this.declareId = declareId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEvaluateId(int evaluateId) {
            this.evaluateId = evaluateId;
        }

        public void setEvaluateItem(String evaluateItem) {
            this.evaluateItem = evaluateItem;
        }

        public void setEvaluateScore(double evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public void setInfoId(int infoId) {
            this.infoId = infoId;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setModifyUser(int modifyUser) {
            this.modifyUser = modifyUser;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One class entry; getClassPlanEvaluateList returns the stored list itself, so edits made by a
     * caller show up in this model, and it is null until set.
     */
    public class ClassModel {
        private int classId;

        private String className;

        private List<ClassPlanEvaluateModel> classPlanEvaluateList;

        /**
         * isEvaluate is a String, not a boolean or int, so it is compared as text; nothing here
         * derives it from classPlanEvaluateList.
         */
        private String isEvaluate;

        private String planStatus;

        /**
         * trainingContent is free text passed through unchanged.
         */
        private String trainingContent;

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public List<ClassPlanEvaluateModel> getClassPlanEvaluateList() {
            return classPlanEvaluateList;
        }

        public String getIsEvaluate() {
            return isEvaluate;
        }

        public String getPlanStatus() {
            return planStatus;
        }

        public String getTrainingContent() {
            return trainingContent;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setClassPlanEvaluateList(List<ClassPlanEvaluateModel> classPlanEvaluateList) {
            this.classPlanEvaluateList = classPlanEvaluateList;
        }

        public void setIsEvaluate(String isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public void setPlanStatus(String planStatus) {
            this.planStatus = planStatus;
        }

        public void setTrainingContent(String trainingContent) {
            this.trainingContent = trainingContent;
        }
    }
}
