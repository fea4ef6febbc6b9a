/*
 * Loads one classroom's detail and its course list, and loads the user's study time for a class,
 * passing the results to ClassDetailView. loadClassDetail runs the classroom and course requests
 * together and merges them into one CourseDetailInfoViewModel through buildCourseDetail and
 * collectCourseIds. Both loads take the user id from the shared userInfo, and the calls go through
 * the interactor.
 */
package com.normetix.quickngonline.course.presenter;

import android.text.TextUtils;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.NgCourseCategoryItemViewModel;
import com.normetix.quickngonline.business.course.view.ClassDetailView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.util.ListUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ClassDetailPresenter extends BasePresenter<CourseApi, ClassDetailView> {


    /**
     * declareId is sent as classroomId to both requests, so the detail and the course list
     * describe the same classroom.
     */
    public void loadClassDetail(int declareId) {
        HashMap<String, Integer> classMap = new HashMap<>();
        classMap.put("classroomId", declareId);

        HashMap<String, Object> courseMap = new HashMap<>();
        courseMap.put("pageNum", 1);
        courseMap.put("pageSize", 999);
        courseMap.put("classroomId", declareId);
        courseMap.put("userId", userInfo.getUserId());
        courseMap.put("hasFavorite", 1);
        courseMap.put("courseStatus", "APPROVED");


        // 同时请求班级详情和课程列表，两者都返回后再合并
        Observable.zip(interactor.getClassroomDetail(classMap), interactor.getClassCourseList(courseMap), io.realm.internal.util.Pair::new).subscribe(result -> {
            // zip built the pair from the classroom detail first and the course list second, so
            // these casts depend on that order.
            MyNGClassTrainingSimpleViewModel classDetailViewModel = (MyNGClassTrainingSimpleViewModel) result.first;
            List<NgCourseCategoryItemViewModel> loadCourseList = (List<NgCourseCategoryItemViewModel>) result.second;

            // The view gets a single merged model, and only after both requests have emitted; an
            // error from either one goes to loadFailed instead.
            view.loadNgCourseDetailSuccess(buildCourseDetail(classDetailViewModel, loadCourseList));

        }, throwable -> {
            Timber.e(throwable);
            view.loadFailed(throwable.getMessage());
        });
    }

    /**
     * Failures here are only logged, so the view gets no callback when the study time cannot be
     * loaded.
     */
    public void loadStudyTime(int classId) {
        interactor.getStudentStudyTime(userInfo.getUserId() + "", classId)
                .subscribe(courseUserViewModel -> {
                    view.loadNgClassStudyTimeSuccess(courseUserViewModel);
                }, throwable -> Timber.e(throwable));
    }


    /**
     * Always returns a new list, left empty when ListUtils.isNotEmpty rejects the input, so
     * buildCourseDetail never stores null in courseIdList.
     */
    private List<Integer> collectCourseIds(List<NgCourseCategoryItemViewModel> lessons) {
        List<Integer> courseIds = new ArrayList<>();
        if (ListUtils.isNotEmpty(lessons)) {
            for (NgCourseCategoryItemViewModel lesson : lessons) {
                courseIds.add(Integer.valueOf(lesson.courseId));
            }
        }
        return courseIds;
    }

    /**
     * Copies the classroom fields onto a course-detail model; teachers is always a new empty list,
     * and the lessons are kept along with their ids.
     */
    private CourseDetailInfoViewModel buildCourseDetail(
            MyNGClassTrainingSimpleViewModel classDetailViewModel,
            List<NgCourseCategoryItemViewModel> yunClassCourseLessons) {

        CourseDetailInfoViewModel infoViewModel = new CourseDetailInfoViewModel();
        // An empty or null declareId leaves courseId at its default; a non-numeric one makes
        // Integer.valueOf throw NumberFormatException inside the subscriber.
        if (!TextUtils.isEmpty(classDetailViewModel.declareId)) {
            infoViewModel.courseId = Integer.valueOf(classDetailViewModel.declareId);
        }
        infoViewModel.id = classDetailViewModel.yunClassId;
        infoViewModel.about = classDetailViewModel.classIntroduction;
        infoViewModel.teachers = new ArrayList<>();
        infoViewModel.title = classDetailViewModel.className;
        infoViewModel.largePicture = classDetailViewModel.classCover;
        infoViewModel.evaluateTitle = classDetailViewModel.evaluateTitle;
        infoViewModel.classStatus = classDetailViewModel.classStatus;
        infoViewModel.yunClassCourseLessons = yunClassCourseLessons;
        infoViewModel.courseIdList = collectCourseIds(yunClassCourseLessons);
        return infoViewModel;
    }


}
