/*
 * Declares two exam type string constants and CourseExamType, a source-only annotation that is
 * dropped at compile time.
 */
package com.normetix.quickngonline.business.course.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ICourseEnumValue {

    String COURSE_EXAM_TYPE_UNIT = "OPTION_UNIT";
    String COURSE_EXAM_TYPE_MULT = "OPTION_MULT";

    @Retention(RetentionPolicy.SOURCE)
    @interface CourseExamType {
    }
}
