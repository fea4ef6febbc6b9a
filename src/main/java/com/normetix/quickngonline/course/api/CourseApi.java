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

import d.a.i_2;

import java.util.HashMap;
import java.util.List;

/**
 * Course and class requests used by the course presenters.
 */
public interface CourseApi extends AppMarker {

    /**
     * Callers pass the current user's id and stop the flow when the result is null.
     */
    i_2<FarmerDeclareBriefInfoViewModel> getFarmerDeclareBriefInfo(
            int userId
    );

    /**
     * The presenters always pass 3 for isSubjectTeacher.
     */
    i_2<List<NGClassDetailViewModel>> getNgClassDetailList(
            int userId,
            int isSubjectTeacher
    );

    i_2<NGClassDetailViewModel> getNgClassDetail(
            int classId,
            int userId,
            int isSubjectTeacher
    );

    i_2<SimpleViewModel> updateStudentInfo(
            int classId,
            int userId,
            int sex,
            String userName,
            String identityNumber,
            String loginPhone,
            String districtId,
            String cityId,
            String countyId
    );

    i_2<SimpleViewModel> saveDeclareInfo(
            int classId,
            int userId,
            String studentName,
            String identityNumber,
            String loginPhone,
            String businessLicenseUrl,
            String isAuthPlatform
    );

    /**
     * Unlike the other calls, userId is a String here, so callers convert it.
     */
    i_2<CourseUserViewModel> getStudentStudyTime(
            String userId,
            int classId
    );

    /**
     * Callers send the keys pageNum, pageSize, studentId and classroomStatus.
     */
    i_2<List<MyNGClassTrainingSimpleViewModel>> getUserNgClassList(HashMap<String, Object> queryMap);

    i_2<List<MultiEvaluateItemViewModel>> getEvaluateItems(int classId, int userId);

    i_2<SimpleViewModel> submitEvaluation(int id, String detail);

    i_2<SimpleViewModel> submitFeedback(String sourceId,
                                        String content);

    i_2<SimpleViewModel> updateUserContact(String classId,
                                           String phone,
                                           String address);

    i_2<List<CourseExamOptionViewModel>> getExamPaper(int classId, int userId);

    /**
     * The map holds classId, userId and examList, where examList is a list of ExamOptionSumitItem.
     */
    i_2<CourseExamResultViewModel> submitExam(HashMap<String, Object> map);

    i_2<List<NgCourseCategoryItemViewModel>> getClassCourseList(HashMap<String, Object> map);

    /**
     * Both classroomId and studentId are sent as Strings.
     */
    i_2<SimpleViewModel> joinClass(HashMap<String, Object> map);

    /**
     * The only key callers use is classroomId.
     */
    i_2<MyNGClassTrainingSimpleViewModel> getClassroomDetail(HashMap<String, Integer> queryMap);
}
