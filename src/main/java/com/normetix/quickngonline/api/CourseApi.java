package com.normetix.quickngonline.api;

import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.business.course.model.response.ClassDetailInfoRespModel;
import com.normetix.quickngonline.business.course.model.response.ClassListRespModel;
import com.normetix.quickngonline.business.course.model.response.CourseExamDataRespModel;
import com.normetix.quickngonline.business.course.model.response.CourseExamResultRespModel;
import com.normetix.quickngonline.business.course.model.response.CourseLessonRespModel;
import com.normetix.quickngonline.business.course.model.response.EduUserRoleRespModel;
import com.normetix.quickngonline.business.course.model.response.MyTrainClassListRespModel;
import com.normetix.quickngonline.business.course.model.response.NGTrainingItemPlanRespModel;
import com.normetix.quickngonline.business.course.model.response.UserApplyInfoModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Class, lesson, exam and evaluation calls. Maps (String-keyed, raw so that callers' raw and typed
 * maps both keep the typed result) go as a JSON body (the exam submission holds a nested list);
 * separate arguments of a POST call go as form fields, those of a GET call as query parameters.
 * The key names below are those of the values the callers send.
 */
public interface CourseApi {

    /**
     * edu.examination.list
     */
    @POST
    Observable<CourseExamDataRespModel> getCourseExamData(@Url String url, @Body Map params);

    /**
     * edu.examination.submit
     */
    @POST
    Observable<CourseExamResultRespModel> getCourseExamResult(@Url String url, @Body Map params);

    /**
     * edu.lesson.list
     */
    @POST
    Observable<CourseLessonRespModel> getCourseLesson(@Url String url, @Body Map params);

    /**
     * edu.classroom.join
     */
    @POST
    Observable<BaseRespModel> postCourseAction(@Url String url, @Body Map params);

    /**
     * edu.classroom.query
     */
    @POST
    Observable<ClassDetailInfoRespModel> getClassDetail(@Url String url, @Body Map params);

    /**
     * edu.classroom.list
     */
    @POST
    Observable<ClassListRespModel> getClassList(@Url String url, @Body Map params);

    /**
     * edu.user.query
     */
    @POST
    Observable<EduUserRoleRespModel> getEduUserRole(@Url String url, @Body Map params);

    /**
     * declare.trainingClassPlan.evaluate.view
     */
    @GET
    Observable<NGTrainingItemPlanRespModel> getTrainingItemPlan(@Url String url, @Query("classId") int classId, @Query("userId") int userId);

    /**
     * declare.declareInfoManage.view.v2
     */
    @GET
    Observable<UserApplyInfoModel> getUserApplyInfo(@Url String url, @Query("userId") int userId);

    /**
     * declare.admin.sms.validate.send: source is "sms" or "vms" (voice).
     */
    @FormUrlEncoded
    @POST
    Observable<BaseRespModel> sendSmsSignCode(@Url String url, @Field("mobile") String mobile, @Field("sys") String sys, @Field("source") String source);

    /**
     * declare.admin.sms.validate.affirm
     */
    @FormUrlEncoded
    @POST
    Observable<BaseRespModel> verifyMobileAuthCode(@Url String url, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * declare.myTrainingClass.list
     */
    @GET
    Observable<MyTrainClassListRespModel> getMyTrainClassList(@Url String url, @Query("userId") int userId, @Query("isSubjectTeacher") int isSubjectTeacher);

    /**
     * declare.evaluate.judge
     */
    @GET
    Observable<BaseRespModel> checkEvaluation(@Url String url, @Query("classId") int classId, @Query("evaluateType") String evaluateType, @Query("deviceId") String deviceId);

    /**
     * declare.trainingClass.evaluate.add: the lists are comma-separated, in item order.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseRespModel> submitLearningRecord(@Url String url, @Field("userId") int userId, @Field("classId") int classId,
                                                   @Field("deviceId") String deviceId, @Field("infoIds") String infoIds,
                                                   @Field("infoTypes") String infoTypes, @Field("evaluateItems") String evaluateItems,
                                                   @Field("scores") String scores);

    /**
     * declare.trainingClassPlan.evaluate.add: the lists are comma-separated, in item order.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseRespModel> submitPlanLearningRecord(@Url String url, @Field("userId") int userId, @Field("classId") int classId,
                                                       @Field("planId") int planId, @Field("deviceId") String deviceId,
                                                       @Field("planIds") String planIds, @Field("infoIds") String infoIds,
                                                       @Field("infoTypes") String infoTypes, @Field("evaluateItems") String evaluateItems,
                                                       @Field("scores") String scores);
}
