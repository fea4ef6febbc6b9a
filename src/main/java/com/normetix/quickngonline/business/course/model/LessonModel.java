/*
 * Holds one lesson's data as private fields with plain getters and setters. Unlike
 * ClassDetailInfoModel, the getters return stored values unchanged, so String getters such as
 * getLessonName or getLessonVideoUrl return null when nothing was set. Callers must check for that
 * themselves.
 */
package com.normetix.quickngonline.business.course.model;

public class LessonModel {
    private String courseCover;
    private int courseId;
    /**
     * favoriteId is a String while courseId and lessonId are ints, so the three cannot be compared
     * or swapped directly.
     */
    private String favoriteId;
    /**
     * This is an int flag, not a boolean, so callers test it against numbers; it reads 0 until
     * set.
     */
    private int isFavorite;
    private int lessonId;
    private String lessonIntroduction;
    /**
     * lessonLength and viewProgress are plain ints with no check, so negative or out-of-range
     * values are kept as given.
     */
    private int lessonLength;
    private String lessonName;
    private int lessonType;
    private String lessonVideoUrl;
    private int sequence;
    private int status;
    private int viewProgress;

    /**
     * This returns null if setCourseCover was never called or was given null.
     */
    public String getCourseCover() {
        return courseCover;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLessonIntroduction() {
        return lessonIntroduction;
    }

    public int getLessonLength() {
        return lessonLength;
    }

    public String getLessonName() {
        return lessonName;
    }

    public int getLessonType() {
        return lessonType;
    }

    public String getLessonVideoUrl() {
        return lessonVideoUrl;
    }

    public int getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }

    public int getViewProgress() {
        return viewProgress;
    }

    /**
     * Setters store their argument without validation or copying, and null is accepted.
     */
    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonIntroduction(String lessonIntroduction) {
        this.lessonIntroduction = lessonIntroduction;
    }

    public void setLessonLength(int lessonLength) {
        this.lessonLength = lessonLength;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setLessonType(int lessonType) {
        this.lessonType = lessonType;
    }

    public void setLessonVideoUrl(String lessonVideoUrl) {
        this.lessonVideoUrl = lessonVideoUrl;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setViewProgress(int viewProgress) {
        this.viewProgress = viewProgress;
    }
}
