/*
 * View model for one lesson or chapter in a course catalog. It holds nested lessions for child
 * entries, viewing progress and live-session fields. Helper methods turn the attribute code,
 * watched progress and live start time into display values.
 */
package com.normetix.quickngonline.business.course.model.viewmodel;

import android.text.TextUtils;

import java.util.Date;
import java.util.List;

public class CourseLessonViewModel {
    public String id;
    public String parentId;
    public String itemType;
    public String mediaUri = "";
    public String title;
    public String seq;
    public boolean isSelected = false;
    public int type;
    public List<CourseLessonViewModel> lessions;
    public int position = 0;
    public int length;
    public boolean isRead = false;
    public boolean isCollected = false;
    public boolean isLocked = false;
    public String smallPicture = "";
    public String favoriteId = "";
    public int viewProgress = 0;
    public int watchedProgress = 0;

    public String chapterId;
    public String courseId = "";
    public String courseName = "";
    public String categoryFirstName = "";
    public String categorySecondName = "";
    public String openStatus = "";
    public String institutionName = "";
    public String courseType = "";
    public String courseAttribute = "";
    public String authLiveUrl;
    public String afterPlayUrl;
    public String liveclassid;

    public int institutionId = 0;
    public boolean isRecommended = false;


    /**
     * TextUtils.equals handles null, so an unset attribute gives "私有" rather than throwing.
     */
    public String getCourseAttribute (){
        return TextUtils.equals(courseAttribute, "PUBLIC")? "开放" : "私有";
    }

    /**
     * Divides viewProgress by length and clamps the ratio, then truncates it to a percent. For
     * example 30/4000 is 0.0075, raised to 0.01, which gives "已看1%". 2500/2000 is clamped to 1,
     * giving "已看100%". 1999/2000 truncates to 99.
     */
    public String getLessonWatchedProgress(){
        if(viewProgress ==0){
            return "未观看";
        }
        double progress = (double)viewProgress / (double)length;

        if((progress > 0) && (progress < 0.01)){
            progress = 0.01;
        }

        if(progress > 1){
            progress = 1;
        }

        int progressInt = (int) (progress * 100);

        return "已看" + progressInt + "%";
    }

    /**
     * Returns startTime minus the current time in epoch seconds, so a positive value means the
     * live session has not yet begun. An empty startTime returns -1, and a non-numeric one makes
     * parseLong throw.
     */
    public int liveOpenTimeLeft(){
        if(TextUtils.isEmpty(startTime)){
            return -1;
        }
        Long startTimeLong = Long.parseLong(startTime);
        Long currentTime = (new Date().getTime()) / 1000;  //获取当前时间
        long timeElapse = startTimeLong - currentTime ;
        return (int)timeElapse;
    }
    /**
     * Epoch seconds held as a string, parsed by liveOpenTimeLeft.
     */
    public String startTime;
    public String endTime;
    public boolean isReserved;
}
