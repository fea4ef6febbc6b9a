/*
 * Declares a Realm module whose schema is the seven model classes listed in its annotation, so a
 * Realm configuration built with this module holds only these classes.
 */
package com.normetix.quickngonline.dbutil.modules;

import com.normetix.quickngonline.dbutil.model.CityModel;
import com.normetix.quickngonline.dbutil.model.CountyModel;
import com.normetix.quickngonline.dbutil.model.CourseLessonDBModel;
import com.normetix.quickngonline.dbutil.model.CourseLessonStudyProgressDBModel;
import com.normetix.quickngonline.dbutil.model.LessonStudyHistoryDBModel;
import com.normetix.quickngonline.dbutil.model.ProvinceModel;
import com.normetix.quickngonline.dbutil.model.ServiceMessageModel;

import io.realm.annotations.RealmModule;

/**
 * A new model class must be added to this list, or a Realm that uses this module will not hold it.
 */
@RealmModule(classes = {ServiceMessageModel.class, LessonStudyHistoryDBModel.class, CourseLessonDBModel.class, CourseLessonStudyProgressDBModel.class, ProvinceModel.class, CityModel.class, CountyModel.class})
public class NormetixRealmModule {

}
