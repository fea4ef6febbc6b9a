/*
 * Saves lesson study history rows and fetches one entry by its record key, both against the
 * default Realm.
 */
package com.normetix.quickngonline.dbutil;

import com.normetix.quickngonline.dbutil.model.LessonStudyHistoryDBModel;

import io.realm.RealmQuery;

import java.util.List;

public class LessonStudyHistoryDBFactory {

    public static void saveLessonStudyHistroy(List<LessonStudyHistoryDBModel> studyHistoryDBModels) {
        NormetixRealm.getInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(studyHistoryDBModels));
    }

    /**
     * Returns null when no row has this key; since it is the primary key, at most one row can
     * match.
     */
    public static LessonStudyHistoryDBModel getLastTimeWatchLesson(String lessonRecordPrimaryKey) {
        RealmQuery<LessonStudyHistoryDBModel> query = NormetixRealm.getInstance().where(LessonStudyHistoryDBModel.class);
        query.equalTo("lessonRecordPrimaryKey",lessonRecordPrimaryKey);
        return query.findFirst();
    }

}
