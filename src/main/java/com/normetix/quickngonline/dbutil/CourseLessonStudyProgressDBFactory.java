/*
 * Persists lesson study progress rows and looks them up either singly by their four identifying
 * fields or all at once for one class and user.
 */
package com.normetix.quickngonline.dbutil;

import com.normetix.quickngonline.dbutil.model.CourseLessonStudyProgressDBModel;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class CourseLessonStudyProgressDBFactory {

    /**
     * Rows whose lessonRecordPrimaryKey already exists are overwritten, so saving again updates
     * progress in place.
     */
    public static void saveLessonStudyProgress(List<CourseLessonStudyProgressDBModel> lessonProgressModels) {
        NormetixRealm.getInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(lessonProgressModels));
    }

    /**
     * Matches on classId, courseId, lessonId and userId rather than the primary key, and returns
     * null when no row matches.
     */
    public static CourseLessonStudyProgressDBModel getLessonProgress(CourseLessonStudyProgressDBModel model) {
        RealmQuery<CourseLessonStudyProgressDBModel> query = NormetixRealm.getInstance().where(CourseLessonStudyProgressDBModel.class);
        query.equalTo("classId", model.classId);
        query.equalTo("courseId", model.courseId);
        query.equalTo("lessonId", model.lessonId);
        query.equalTo("userId", model.userId);
        return query.findFirst();
    }

    public static RealmResults<CourseLessonStudyProgressDBModel> getUserAllLessonProgress(int class_id, int userId) {
        RealmQuery<CourseLessonStudyProgressDBModel> query = NormetixRealm.getInstance().where(CourseLessonStudyProgressDBModel.class);
        query.equalTo("classId", class_id);
        query.equalTo("userId", userId);
        return query.findAll();
    }


}
