/*
 * Stores and reads per-user lesson records in the default Realm, each save running as one
 * transaction that inserts new rows or overwrites rows with the same lessonId.
 */
package com.normetix.quickngonline.dbutil;

import com.normetix.quickngonline.dbutil.model.CourseLessonDBModel;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class CourseLessonDBFactory {

    public static void saveCourseLessonReadHistory(List<CourseLessonDBModel> studyHistoryDBModels) {
        NormetixRealm.getInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(studyHistoryDBModels));
    }

    /**
     * Both filters must match exactly, and no match gives an empty result rather than null.
     */
    public static RealmResults<CourseLessonDBModel> getUserAllReadHistory(int userId, String  type) {
        RealmQuery<CourseLessonDBModel> query = NormetixRealm.getInstance().where(CourseLessonDBModel.class);
        query.equalTo("userId", userId);
        query.equalTo("type", type);
        return query.findAll();
    }
}
