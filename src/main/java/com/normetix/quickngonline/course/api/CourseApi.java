/*
 * Declares the remote calls for classes, courses, evaluations and exams, each returning an RxJava
 * Observable of a view model or list. The presenters in the course package call these through
 * their interactor and subscribe to the results. Some calls take typed arguments, while others
 * take a HashMap whose keys are filled in by the calling presenter.
 */
package com.normetix.quickngonline.course.api;

import com.normetix.quickngonline.basic.marker.AppMarker;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.business.course.model.CourseUserViewModel;
import com.normetix.quickngonline.business.course.model.FarmerDeclareBriefInfoViewModel;
import com.normetix.quickngonline.business.course.model.NGClassDetailViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamOptionViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamResultViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MultiEvaluateItemViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.NgCourseCategoryItemViewModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface CourseApi extends AppMarker {

    Observable<FarmerDeclareBriefInfoViewModel> getFarmerDeclareBriefInfo(
            int userId
    );

    /**
     * ClassroomListPresenter passes 3 as isSubjectTeacher and zips this list with
     * getUserNgClassList.
     */
    Observable<List<NGClassDetailViewModel>> getNgClassDetailList(
            int userId,
            int isSubjectTeacher
    );

    /**
     * ClassroomListPresenter also passes 3 here and checks isSuccess on the returned model before
     * using it.
     */
    Observable<NGClassDetailViewModel> getNgClassDetail(
            int userId,
            int classId,
            int isSubjectTeacher
    );

    /**
     * Several values travel as single Strings, so any list they hold must already be joined by the
     * caller.
     */
    Observable<SimpleViewModel> updateStudentInfo(
            int userId,
            int classId,
            int planId,
            String deviceId,
            String planIds,
            String infoIds,
            String infoTypes,
            String evaluateItems,
            String scores
    );

    Observable<SimpleViewModel> saveDeclareInfo(
            int userId,
            int classId,
            String deviceId,
            String infoIds,
            String infoTypes,
            String evaluateItems,
            String scores
    );

    /**
     * userId is a String here, unlike the int ids elsewhere; ClassDetailPresenter concatenates the
     * int id with "" to build it.
     */
    Observable<CourseUserViewModel> getStudentStudyTime(
            String userId,
            int classId
    );

    /**
     * ClassMainPresenter and ClassroomListPresenter fill this map with pageNum 1, pageSize 999,
     * studentId and classroomStatus "APPROVED", fetching one large page.
     */
    Observable<List<MyNGClassTrainingSimpleViewModel>> getUserNgClassList(HashMap<String, Object> queryMap);

    Observable<List<MultiEvaluateItemViewModel>> getEvaluateItems(int classId, int userId);

    Observable<SimpleViewModel> submitEvaluation(int classId, String deviceId);

    Observable<SimpleViewModel> submitFeedback(String mobile,
                                        String authCode);

    Observable<SimpleViewModel> updateUserContact(String mobile,
                                           String sys,
                                           String source);

    Observable<List<CourseExamOptionViewModel>> getExamPaper(int courseId, int yunClassId);

    /**
     * CourseExamPresenter puts classId, userId and examList, a list of ExamOptionSumitItem, into
     * this map.
     */
    Observable<CourseExamResultViewModel> submitExam(HashMap<String, Object> map);

    /**
     * ClassDetailPresenter fills pageNum, pageSize, classroomId, userId, hasFavorite and
     * courseStatus.
     */
    Observable<List<NgCourseCategoryItemViewModel>> getClassCourseList(HashMap<String, Object> map);

    /**
     * ClassMainPresenter sends classroomId and studentId as Strings.
     */
    Observable<SimpleViewModel> joinClass(HashMap<String, Object> map);

    /**
     * Integer-valued map; the presenters shown put only classroomId into it.
     */
    Observable<MyNGClassTrainingSimpleViewModel> getClassroomDetail(HashMap<String, Integer> queryMap);
}
