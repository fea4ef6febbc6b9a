/*
 * Carries the settings for a class evaluation dialog; its fields are assigned only in the
 * constructor and after that are only read. The nested Maker gathers values through chained
 * setters and fills in defaults: a confirmation prompt, a counter of 0 and false flags. It refuses
 * to build while classId is still 0, which enforces the note on that field. Implementing
 * Serializable lets instances go wherever serialization is required.
 */
package com.normetix.quickngonline.business.course.model;

import java.io.Serializable;

public class EvaluateViewParams implements Serializable {
    //classId不可为0
    private int classId;
    private int deviceCommitCounter;
    private String dialogContent;
    //false为不获取，反之
    private Boolean shouldGetVerifyCode;
    /**
     * The Boolean fields are boxed, so a null passed straight to the constructor comes back from
     * the getter and throws if unboxed.
     */
    private Boolean hadEvaluated;
    private Boolean section;

    /**
     * Because it is public, this constructor accepts any classId, including 0; only Maker.make
     * checks it.
     */
    public EvaluateViewParams(String dialogContent, int deviceCommitCounter, Boolean shouldGetVerifyCode, Boolean hadEvaluated, int classId, Boolean section) {
        this.dialogContent = dialogContent;
        this.deviceCommitCounter = deviceCommitCounter;
        this.shouldGetVerifyCode = shouldGetVerifyCode;
        this.hadEvaluated = hadEvaluated;
        this.classId = classId;
        this.section = section;
    }

    public int getClassId() {
        return classId;
    }

    public int getDeviceCommitCounter() {
        return deviceCommitCounter;
    }

    public String getDialogContent() {
        return dialogContent;
    }

    public Boolean getHadEvaluated() {
        return hadEvaluated;
    }

    public Boolean getSection() {
        return section;
    }

    public Boolean getShouldGetVerifyCode() {
        return shouldGetVerifyCode;
    }

    public static class Maker {

        /**
         * The default prompt asks the user to confirm, because a submitted class evaluation cannot
         * be changed.
         */
        private String dialogContent = "班级评价一旦提交后将不能进行修改，是否确认";
        private int deviceCommitCounter = 0;
        private Boolean shouldGetVerifyCode = false;
        private Boolean hadEvaluated = false;
        private int classId;
        private Boolean section = false;

        public EvaluateViewParams make() {
            // classId starts at the int default of 0, so calling make() without setClassId throws
            // IllegalStateException.
            if (classId == 0) {
                throw new IllegalStateException("classId required.");
            }
            return new EvaluateViewParams(dialogContent, deviceCommitCounter, shouldGetVerifyCode, hadEvaluated, classId, section);
        }

        /**
         * Each setter returns this, so calls chain, for example new Maker().setClassId(5).make().
         */
        public Maker setClassId(int classId) {
            this.classId = classId;
            return this;
        }

        public Maker setDeviceCommitCounter(int deviceCommitCounter) {
            this.deviceCommitCounter = deviceCommitCounter;
            return this;
        }

        public Maker setDialogContent(String dialogContent) {
            this.dialogContent = dialogContent;
            return this;
        }

        public Maker setHadEvaluated(Boolean hadEvaluated) {
            this.hadEvaluated = hadEvaluated;
            return this;
        }

        public Maker setSection(Boolean section) {
            this.section = section;
            return this;
        }

        public Maker setShouldGetVerifyCode(Boolean shouldGetVerifyCode) {
            this.shouldGetVerifyCode = shouldGetVerifyCode;
            return this;
        }
    }
}
