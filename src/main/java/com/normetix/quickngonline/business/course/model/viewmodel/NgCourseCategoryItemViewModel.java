/*
 * View model for one course in a cloud-class catalog: course facts, its lessons, exam state with
 * right and wrong counts, and total viewing progress. Helpers format the counts and the progress
 * percent for display.
 */
package com.normetix.quickngonline.business.course.model.viewmodel;

import java.util.ArrayList;
import java.util.List;

public class NgCourseCategoryItemViewModel {
    public int courseId = 0;  //培养课程id
    public String courseType = "";
    public String courseDescription = "";
    public String courseImage = "";

    public String categoryFirstName = "";
    public String categorySecondName = "";
    public String openStatus = "";
    public int institutionId = 0;
    public String institutionName = "";
    public boolean isRecommended = false;
    public boolean hasExam = false;
    public boolean userHasExamed = false;
    public int correctQuantity = 0;
    public int incorrectQuantity = 0;
    public List<CourseLessonViewModel> lessons = new ArrayList<>();

    public int lessonTotalLength = 0;
    public int totalViewProgress = 0;


    public String getCorrectQuantityInUI(){
        return "正确"+correctQuantity+"道";
    }
    public String getIncorrectQuantityInUI(){
        return "错误"+incorrectQuantity+"道";
    }

    /**
     * A totalViewProgress of 0 gives "0%". Otherwise the ratio to lessonTotalLength is clamped to
     * between 0.01 and 1 and then truncated. For example 50/10000 is 0.005, which becomes "1%". A
     * lessonTotalLength of 0 with positive progress divides to infinity and is clamped to "100%".
     */
    public String getTotalViewProgressInUI(){
        String newtotalViewProgress = "";
        if(totalViewProgress ==0){
            newtotalViewProgress = "0%";
            return newtotalViewProgress;
        }
        double progress = (double)totalViewProgress / (double)lessonTotalLength;

        if((progress > 0) && (progress < 0.01)){
            progress = 0.01;
        }

        if(progress > 1){
            progress = 1;
        }

        int progressInt = (int) (progress * 100);

        return progressInt + "%";
    }
}
