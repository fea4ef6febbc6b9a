/*
 * Serializable summary of one training class. It adds helpers that turn raw fields into Chinese
 * display text for the start date, status, class type, completion rules and study-hour rules. The
 * two rate helpers are written to be shown together, with their "1、" and "2、" prefixes numbering
 * the conditions.
 */
package com.normetix.quickngonline.business.course.model.viewmodel;

import com.normetix.quickngonline.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyNGClassTrainingSimpleViewModel implements Serializable {
    public int classId = 0;
    public int yunClassId = 0;

    public String className = "";
    public String majorName = "";
    public String organizationName = "";
    public String trainingYear = "";
    public String trainingType = "";
    public long trainingBeginTime = 0;
    public long trainingEndTime = 0;
    /**
     * Boxed Boolean, initialised to false.
     */
    public Boolean isForNGNewClassDetail = false;

    public String declareId = ""; //和直播云班课程结合时，用 declareId

    public int educationType = -1;
    public String classIntroduction = "";
    public String classCover = "";
    public List<String> classTypeList ;
    public String evaluateTitle = "";
    public String classStatus = ""; //可选值：TRAINING EVALUATING FINISHED
    public   int periodStandard;

    public  int periodStudyHours;
    public  double courseLearningRate; //视频观看时长达标比例
    public  double examinationPassRate;  // 考试正确率要求

    public String classStudyDuration = "";
    public String classStudyHours = "";
    public String studyProgress = "";

    /**
     * Ensures classTypeList is never null on a new instance.
     */
    public MyNGClassTrainingSimpleViewModel(){
        classTypeList = new ArrayList<>();
    }


    /**
     * trainingBeginTime is passed to Date as milliseconds, so the default 0 formats as the epoch
     * date.
     */
    public String getClassBeginTimeInUI(){
        return DateUtils.format(new Date(trainingBeginTime))+ "开班";
    }

    /**
     * Only the three listed codes map to labels; anything else gives an empty string. classStatus
     * must be non-null.
     */
    public String getClassStatusInUI(){
        if (classStatus.equals("TRAINING")) {
            return "学习中";
        } else if (classStatus.equals("EVALUATING")) {
            return "评价中";
        } else if (classStatus.equals("FINISHED")) {
            return "已结束";
        }else{
            return "";
        }
    }

    /**
     * Codes 0, 1 and 2 map to offline, online and blended labels; -1 and any other value give an
     * empty string.
     */
    public String getClassTypeInUI(){
        String typeTxt = "";
        if(educationType !=-1) {
            if (educationType == 0) {
                typeTxt = "线下班";
            } else if (educationType == 1) {
                typeTxt = "线上培训班";
            } else if (educationType == 2) {
                typeTxt = "线上线下融合班";
            }
        }

        return typeTxt;
    }

    /**
     * When examinationPassRate is 0, this viewing-time rule is the only condition and gets no
     * number; otherwise it is prefixed "1、". The rate is multiplied as a double, so 0.5 prints as
     * "50.0%及以上;".
     */
    public String getCourseLearningRate(){
        String rateTxt = "";

        if(examinationPassRate==0)  // 只有一个学习时长条件
        {
            rateTxt = "观看时长达到视频时长达";
        }
        else {
            rateTxt = "1、"+"观看时长达到视频时长达";
        }
        rateTxt += (courseLearningRate*100)+"%及以上;";

        return rateTxt;
    }

    /**
     * Always prefixed "2、", since it is the second rule beside getCourseLearningRate. A rate of
     * 0.5 prints "50.0%".
     */
    public String getExaminationPassRate(){
        String rateTxt = "";

        rateTxt = "2、"+"参加考试同时正确率达";
        rateTxt += (examinationPassRate*100)+"%及以上";

        return rateTxt;
    }

    /**
     * Appends periodStudyHours as the divisor; for example 45 gives "学时=达标课时观看时间/45".
     */
    public String getPeriodStandard(){  //学时标准
        String rateTxt = "";

        rateTxt = "学时=达标课时观看时间/";
        rateTxt += (periodStudyHours);

        return rateTxt;
    }

    /**
     * With periodStudyHours at 45 this gives "(1学时=45分钟)", which treats the field as minutes per
     * study hour.
     */
    public String getPeriodStandardRule(){  //学时标准 规则
        String rateTxt = "";

        rateTxt = "(1学时=";
        rateTxt += (periodStudyHours);
        rateTxt += ("分钟)");
        return rateTxt;
    }
}
