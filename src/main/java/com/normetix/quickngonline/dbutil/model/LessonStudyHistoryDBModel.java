/*
 * Realm row recording a type and class, course and lesson ids under a lessonRecordPrimaryKey, read
 * back by LessonStudyHistoryDBFactory using that key.
 */
package com.normetix.quickngonline.dbutil.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LessonStudyHistoryDBModel extends RealmObject {

    @PrimaryKey
    public String lessonRecordPrimaryKey;
    public String type;
    public int classId;
    public int courseId;
    public int lessonId;

    public LessonStudyHistoryDBModel() {
        this.lessonRecordPrimaryKey = "";
        this.type = "";
        this.classId = 0;
        this.courseId = 0;
        this.lessonId = 0;
    }
}
