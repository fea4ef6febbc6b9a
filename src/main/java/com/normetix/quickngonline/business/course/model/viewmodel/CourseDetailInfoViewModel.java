/*
 * Data holder for everything a course detail screen shows: course fields, nested member, review
 * and teacher records, and two separate catalogs, one of lessons and one of cloud-class course
 * entries. Two methods derive display values from raw fields: getCourseAttribute turns the
 * attribute code into an open or private label, and isFree decides from the price string whether
 * the course costs anything.
 */
package com.normetix.quickngonline.business.course.model.viewmodel;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailInfoViewModel {

    public int id;
    public String title;
    public String type;
    public String subtitle;
    public String categoryName;
    public String categoryFirstName = "";
    public int institutionId = 0;
    public String institutionName = "";
    public String classId = "";
    public String lessonNum;
    public String studentNum;
    public String mediumPicture;
    public String smallPicture;
    public String largePicture;
    public String about;
    public String expertDetail;
    public String hitNum;
    public String price;
    public String originPrice;
    public String courseAttribute = ""; //"PUBLIC" 为开放，其余为私有
    public boolean isRecommended = false;
    public int status = 0;
    public String courseStatus = "";
    public int joinClassMode = 0;
    public String mediaUri;
    public int courseId;
    public String huanxinChatroomId;

    public String declareId = "";  //云班课程字段
    public boolean isNew = false;//云班课程字段

    public boolean isReserved;//直播预约状态
    public long startTime;//直播开始时间
    public long endTime;//直播结束时间
    public String liveCourseTime;
    public String video_heat;

    public String classStatus = "";
    public String rejectReason = "";
    public String majorName = "";
    public String organizationName = "";
    public String trainingYear = "";
    public String trainingType = "";
    public String evaluateTitle;
    public String evaluateStatus = "";

    public String moreStudent;
    public String moreComment;
    public String moreCourse;
    public String mobileSiteUrl;

    /**
     * The member, review and teacher lists and teacherIds stay null until assigned, so callers
     * must check before iterating.
     */
    public List<CouseMemberViewModel> member;
    public List<CourseReviewViewModel> reviews;
    public List<CourseTeacherViewModel> teachers;
    /**
     * The two catalog lists and courseIdList start empty rather than null, so they can be iterated
     * before being filled.
     */
    public List<CourseLessonViewModel> lessons = new ArrayList<>(); //传统课程目录
    public List<NgCourseCategoryItemViewModel> yunClassCourseLessons = new ArrayList<>(); //云班课程目录
    public List<Integer> courseIdList = new ArrayList<>();//课程id

    public List<String> teacherIds;

    public boolean userFavorited;

    /**
     * Only an exact "PUBLIC" gives "开放"; any other value, including the initial empty string,
     * gives "私有". The field must be non-null, because equals is called on it.
     */
    public String getCourseAttribute (){
        return courseAttribute.equals ("PUBLIC")? "开放" : "私有";
    }

    public static class CouseMemberViewModel{
        public String smallAvatar;
        public String mediumAvatar;
        public String largeAvatar;
        public String nickname;
    }

    public static class CourseReviewViewModel{
        public String smallAvatar;
        public String mediumAvatar;
        public String largeAvatar;
        public String nickname;
        public String content;
    }

    public static class CourseTeacherViewModel{
        public String smallAvatar;
        public String mediumAvatar;
        public String largeAvatar;
        public String fromId;
        public String nickname;
        public String about;
        public String title;
    }

    /**
     * A null or empty price counts as free, and so does any value that parses to zero or less. For
     * example "0" gives true and "12.5" gives false. A non-numeric price makes Double.parseDouble
     * throw NumberFormatException.
     */
    public Boolean isFree(){
        if(!TextUtils.isEmpty(price) && Double.parseDouble(price) > 0){
            return false;
        }else{
            return true;
        }
    }
}
