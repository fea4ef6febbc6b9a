/*
 * Fetches an exam paper for a course in a class and submits the user's answers, reporting each
 * outcome to CourseExamPageView. submitExam turns the question list that the view holds into one
 * ExamOptionSumitItem per question, holding only the selected option ids, and sends it inside a
 * parameter map.
 */
package com.normetix.quickngonline.course.presenter;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamOptionViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamResultViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.ExamOptionSumitItem;
import com.normetix.quickngonline.business.course.view.CourseExamPageView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.util.ListUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class CourseExamPresenter extends BasePresenter<CourseApi, CourseExamPageView> {

    /**
     * The paper list goes to the view as received; failures are logged and their message goes to
     * queryExaminationPaperFailed.
     */
    public void loadExamPaper(int courseId, int yunClassId) {
        interactor.getExamPaper(courseId, yunClassId)
                .subscribe(new Consumer<List<CourseExamOptionViewModel>>() {
                    @Override
                    public void accept(List<CourseExamOptionViewModel> courseExamOptionViewModels) throws Exception {
                        view.showExaminationPaper(courseExamOptionViewModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Timber.e(throwable);
                        view.queryExaminationPaperFailed(throwable.getMessage());
                    }
                });
    }

    /**
     * The map keys classId, userId and examList are the ones the submitExam request reads from
     * this map.
     */
    public void submitExam(int classId, int userId, List<CourseExamOptionViewModel> submitList) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("classId", classId);
        paramMap.put("userId", userId);

        List<ExamOptionSumitItem> examOptionItemList = new ArrayList<>();


        // 每道题只提交被选中的选项
        for (CourseExamOptionViewModel examOptions : submitList) {
            // Questions whose option list ListUtils.isNotEmpty rejects are skipped entirely and
            // are not sent.
            if (!ListUtils.isNotEmpty(examOptions.optionItemList)) {
                continue;
            } else {
                ExamOptionSumitItem sumitItem = new ExamOptionSumitItem();
                sumitItem.examId = examOptions.examId;

                for (CourseExamOptionViewModel.CourseExamOptionItemViewModel examOptionItems : examOptions.optionItemList) {
                    if (examOptionItems.isSelected) {
                        // A question with options but nothing selected is still sent, with an
                        // empty optionIdList.
                        sumitItem.optionIdList.add(Integer.valueOf(examOptionItems.optionId));
                    }
                }
                examOptionItemList.add(sumitItem);
            }
        }

        paramMap.put("examList", examOptionItemList);

        // The scored result goes to submitExamSuccess; a thrown error is logged and its message
        // goes to submitExamFailed.
        interactor.submitExam(paramMap).subscribe(new Consumer<CourseExamResultViewModel>() {
            @Override
            public void accept(CourseExamResultViewModel courseExamResultViewModel) throws Exception {
                view.submitExamSuccess(courseExamResultViewModel);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                view.submitExamFailed(throwable.getMessage());
            }
        });
    }
}
