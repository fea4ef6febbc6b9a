/*
 * Realm row holding a user's progress values for one class, course and lesson, keyed by
 * lessonRecordPrimaryKey.
 */
package com.normetix.quickngonline.dbutil.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CourseLessonStudyProgressDBModel extends RealmObject {

    @PrimaryKey
    public String lessonRecordPrimaryKey;
    public int classId;
    public String courseId;
    public String lessonId;
    public int userId;
    public int progress;
    public int watchedProgress;

    /**
     * Defaults the key to an empty string, so it must be set before saving or such rows merge into
     * one.
     */
    public CourseLessonStudyProgressDBModel() {
        this.lessonRecordPrimaryKey = "";
        this.classId = 0;
        this.courseId = "";
        this.lessonId = "";
        this.userId = 0;
        this.progress = 0;
        this.watchedProgress = 0;
    }
}
