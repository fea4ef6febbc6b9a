/*
 * Holds a list of training classes with schedule, evaluation counts and descriptive strings,
 * exposed as public fields with no accessors. The entry type is an inner class, so each instance
 * needs an enclosing MyTrainClassListRespModel.
 */
package com.normetix.quickngonline.business.course.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

import java.util.List;

public class MyTrainClassListRespModel extends BaseRespModel{
    public List<MyTrainClassRespModel> content;

    public class MyTrainClassRespModel {
        public String classCover;
        public int classId;
        public String classIntroduction;
        public String className;
        public String classStatus;
        public boolean evaluateFinished;
        public int evaluatePlanCount;
        public boolean hasEvaluate;
        public String majorName;
        public String majorTypeName;
        public String organizationName;
        public int totalPlanCount;
        public long trainingBeginTime;
        public long trainingEndTime;
        public String trainingType;
        public String trainingYear;
        public int yunClassId;
        /**
         * The explicit false matches the boolean default, so leaving it out would not change any
         * instance.
         */
        public boolean section = false;
    }
}
