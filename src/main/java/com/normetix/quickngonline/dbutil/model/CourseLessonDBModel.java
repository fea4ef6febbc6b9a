/*
 * One Realm row per lessonId recording a type and user id; since lessonId alone is the key, saving
 * the same lessonId for user 2 after user 1 overwrites the user 1 row.
 */
package com.normetix.quickngonline.dbutil.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CourseLessonDBModel extends RealmObject {

    @PrimaryKey
    public String lessonId;
    public String type;
    public int userId;

    public CourseLessonDBModel() {
        this.lessonId = "";
        this.type = "";
        this.userId = 0;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }
}
