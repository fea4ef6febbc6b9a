/*
 * Public fields start at zero or empty strings, so a new instance reads as blank study figures.
 */
package com.normetix.quickngonline.business.course.model;

public class CourseUserViewModel {
    public double classStudyHours = 0;
    public String classStudyDuration = "";
    public String totalStudyDuration = "";
    public String studyProgress = "";
    public int yunClassId = 0;
}
