/*
 * Works out where the class entry screen sends the user: to the class main screen, to evaluation,
 * or to joining a scanned classroom. loadFarmerDeclare fetches the user's declaration first, and
 * only when one exists does it fetch the user's classes and the class details together, copying
 * each class's evaluation text onto the matching user class before navigating. Every failure goes
 * to receiveDataError, and each call takes the user id from the shared userInfo.
 */
package com.normetix.quickngonline.course.presenter;

import android.content.Intent;
import android.util.Pair;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.course.model.FarmerDeclareBriefInfoViewModel;
import com.normetix.quickngonline.business.course.model.NGClassDetailViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.router.ClassEntryView;
import com.normetix.quickngonline.util.ListUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ClassroomListPresenter extends BasePresenter<CourseApi, ClassEntryView> {

    /**
     * Private step of loadFarmerDeclare, run only after a declaration has been found.
     */
    private void loadClassroomsWithEvaluate(FarmerDeclareBriefInfoViewModel farmerDeclare, Intent intent) {
        HashMap<String, Object> userClassMap = new HashMap<>();
        userClassMap.put("pageNum", 1);
        userClassMap.put("pageSize", 999);
        userClassMap.put("studentId", userInfo.getUserId());
        userClassMap.put("classroomStatus", "APPROVED");

        // zip waits for both lists and calls the subscriber once with both; either request failing
        // skips navigation and reports the error.
        Observable.zip(
                interactor.getUserNgClassList(userClassMap),
                interactor.getNgClassDetailList(userInfo.getUserId(), 3),
                Pair::new
        ).subscribe(result -> {
            List<MyNGClassTrainingSimpleViewModel> userClassInfoList = (List<MyNGClassTrainingSimpleViewModel>) result.first;
            List<NGClassDetailViewModel> ngClassList = (List<NGClassDetailViewModel>) result.second;
            // Both branches navigate the same way; only the title-matching loop is skipped when
            // the detail list is empty.
            if (ListUtils.isNotEmpty(ngClassList)) {
                // 为用户的班级补上评价说明
                for (MyNGClassTrainingSimpleViewModel userClass : userClassInfoList) {
                    // Each user class is compared with every detail entry, so with duplicate ids
                    // the last match's evaluateDesc wins. E.g. classId 12 becomes "12" and matches
                    // a declareId of "12".
                    for (NGClassDetailViewModel ngClass : ngClassList) {
                        if (String.valueOf(ngClass.classId).equals(userClass.declareId)) {
                            userClass.evaluateTitle = ngClass.evaluateDesc;
                        }
                    }
                }
                view.navigateToClassMain(farmerDeclare, userClassInfoList, intent);
            } else {
                view.navigateToClassMain(farmerDeclare, userClassInfoList, intent);
            }

        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getLocalizedMessage());
        })
        ;
    }

    public void loadFarmerDeclare(Intent intent) {
        // A null declaration stops the flow with an error message instead of loading classes.
        interactor.getFarmerDeclareBriefInfo(userInfo.getUserId()).subscribe(farmerDeclare -> {
            if (farmerDeclare != null) {
                loadClassroomsWithEvaluate(farmerDeclare, intent);
            } else {
                view.receiveDataError("用户没有申报表信息");
            }

        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getLocalizedMessage());
        });

    }

    public void loadNgClassDetail(int userId, int classId) {
        interactor.getNgClassDetail(userId, classId, 3).subscribe(classDetailViewModel -> {
            // The reply's own isSuccess flag decides between showing its message and opening
            // evaluation.
            if (!classDetailViewModel.isSuccess) {
                view.receiveDataError(classDetailViewModel.message);
            } else {
                view.navigateToEvaluation(classDetailViewModel);
            }
        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }

    public void submitClassEvaluation(int classId, String deviceId) {
        interactor.submitEvaluation(classId, deviceId)
                .subscribe(simpleViewModel -> {
                    if (simpleViewModel.isSuccess) {
                        view.onEvaluateJudgeSuccess();
                    } else {
                        view.receiveDataError(simpleViewModel.message);
                    }
                }, throwable -> view.receiveDataError(throwable.toString()));
    }

    /**
     * The loaded classroom is passed to the scan-join navigation as it arrives.
     */
    public void loadClassroomDetail(int classroomId) {
        HashMap<String, Integer> classroomDetailReq = new HashMap<>();
        classroomDetailReq.put("classroomId", classroomId);
        interactor.getClassroomDetail(classroomDetailReq)
                .subscribe(classroomDetailViewModel -> {
                    view.navigateToScanJoin(classroomDetailViewModel);
                }, throwable -> {
                    // Unlike the other handlers, this prints the stack trace rather than logging
                    // through Timber.
                    throwable.printStackTrace();
                    view.receiveDataError(throwable.getLocalizedMessage());
                });
    }
}
