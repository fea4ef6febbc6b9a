/*
 * Runs a paged single- and multiple-choice exam: onCreateView wires the option list and buttons,
 * then asks the presenter for the paper, and results come back through the CourseExamPageView
 * callbacks. Once a non-empty paper arrives, showExamPage renders one question at a time from the
 * shared examPaper list and currentPage index. Option taps flip the isSelected flags stored in
 * that same list, and those flags are the answers. Next will not advance until the current
 * question has a selection; on the last question it asks for confirmation and sends the whole list
 * to presenter.submitExam. A successful submission routes to the result page and closes this one.
 */
package com.normetix.quickngonline.business.course.view;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.NormetixSimpleDialog;
import com.normetix.quickngonline.basic.view.NoScrollLinearLayoutManager;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamOptionViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamResultViewModel;
import com.normetix.quickngonline.business.course.view.adapter.CourseExamOptionRecyclerAdapter;
import com.normetix.quickngonline.course.presenter.CourseExamPresenter;
import com.normetix.quickngonline.databinding.ActivityCourseExamPageBinding;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.ListUtils;

import annotation.PageRoute;
import app.navigation.RouteNavigator;

import java.util.HashMap;
import java.util.List;

public class CourseExamPageActivity extends BaseActivity<ActivityCourseExamPageBinding> implements CourseExamPageView {
    /**
     * Route parameters, assigned by RouteNavigator.fillActivityFields in onCreateView before
     * loadExamData reads them; yunClassId is also sent with the submission.
     */
    public int courseId;
    public int yunClassId;

    /**
     * Index into examPaper of the question on screen; only showExamPage changes it.
     */
    private int currentPage = 0;
    /**
     * Stays null until a non-empty paper arrives; each entry keeps its options' isSelected flags,
     * which serve as the stored answers.
     */
    private List<CourseExamOptionViewModel> examPaper;
    private CourseExamOptionRecyclerAdapter adapter;
    /**
     * Time in milliseconds of the last accepted button press or option tap, read by
     * canClickButton.
     */
    private long lastClickButtonTime = 0;

    /**
     * Presenter and userInfoModel are package-visible so CourseExamPageActivity_MembersInjector
     * can assign them.
     */
    CourseExamPresenter presenter;

    UserInfoModel userInfoModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_exam_page;
    }

    /**
     * Asks before leaving; only confirming reaches super.onBackPressed, so cancelling keeps the
     * exam open with its answers.
     */
    @Override
    public void onBackPressed() {
        NormetixSimpleDialog.getDefault().show(this, getString(R.string.dialog_exit_befort_hang_up_exam), true, NormetixSimpleDialog.STYLE_NORMETIX, new NormetixSimpleDialog.OnDiaglogActionListener() {
            @Override
            public void onConfirm() {
                CourseExamPageActivity.super.onBackPressed();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    @PageRoute("CourseComponent")
    public void onCreateView(Bundle savedInstanceState) {
        RouteNavigator.fillActivityFields(this);
        setTitle(getString(R.string.label_after_class_test));

        viewBinding.recyclerOptions.setLayoutManager(new NoScrollLinearLayoutManager(this));
        adapter = new CourseExamOptionRecyclerAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> CourseExamPageActivity.this.selectedOption(adapter, view, position));
        adapter.bindToRecyclerView(viewBinding.recyclerOptions);
        viewBinding.txtOptionTitle.setText("");
        viewBinding.txtCurrentPage.setText("0");
        viewBinding.txtTotalPage.setText(" / 0");

        viewBinding.btnPrevious.setOnClickListener(v -> showPreviousPage());
        viewBinding.btnNext.setOnClickListener(v -> showNextPage());

        // Loading starts only after the adapter and buttons are wired, since the paper callback
        // renders into them.
        loadExamData();
    }

    @Override
    public void onResume() {
        super.onResume();

        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getBackIndicator(this));
    }

    private void loadExamData() {
        showProgressText(getString(R.string.toast_loading_exam), false);

        // The progress text stays up until queryExaminationPaperFailed or showExaminationPaper
        // dismisses it.
        presenter.loadExamPaper(courseId, yunClassId);
    }

    private void selectedOption(BaseQuickAdapter adapter, View view, int position) {
        // Option taps also refresh the click timestamp, so a Next or Previous press within 600 ms
        // of choosing is ignored; e.g. a tap at 1000 ms and Next at 1400 ms leave a 400 ms gap,
        // and Next does nothing.
        lastClickButtonTime = System.currentTimeMillis();

        //選擇的這一組
        this.adapter.userTapPosition = position;
        List<CourseExamOptionViewModel.CourseExamOptionItemViewModel> optionItemList = this.examPaper.get(currentPage).optionItemList;
        // Multi-select toggles only the tapped option and redraws that row; single-select clears
        // every other selected option, selects the tapped one and redraws the whole list, since
        // any row may have changed.
        if (this.examPaper.get(currentPage).isMultiSelect) {
            optionItemList.get(position).isSelected = !optionItemList.get(position).isSelected;
            this.adapter.notifyItemChanged(position);
        } else {
            //先清除其他的
            for (int i = 0; i < optionItemList.size(); i++) {
                if (optionItemList.get(i).isSelected && i != position) {
                    optionItemList.get(i).isSelected = false;
                }
            }
            optionItemList.get(position).isSelected = true;

            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * For a five-question paper, index 4 shows "5" and " / 5", fills the progress bar to 5 of 5
     * (its max is the paper size) and relabels Next as the submit label.
     */
    private void showExamPage(int pageIndex) {
        currentPage = pageIndex;

        if (pageIndex == this.examPaper.size() - 1) {
            viewBinding.btnNext.setText("提交");
        } else {
            viewBinding.btnNext.setText(getString(R.string.label_next_option));
        }

        viewBinding.txtCurrentPage.setText(String.valueOf(pageIndex + 1));
        viewBinding.txtTotalPage.setText(" / " + this.examPaper.size());

        viewBinding.txtOptionTitle.setText((pageIndex + 1) + ". " + this.examPaper.get(pageIndex).optionTitle);
        viewBinding.progressBar.setProgress(pageIndex + 1);

        viewBinding.txtExamType.setText(getString(this.examPaper.get(pageIndex).isMultiSelect ? R.string.label_multi_option : R.string.label_single_option));

        // The tap position is cleared before the new options are bound, so it does not point into
        // the previous question's list.
        this.adapter.userTapPosition = -1;
        this.adapter.setNewData(this.examPaper.get(pageIndex).optionItemList);
    }

    private void showPreviousPage() {
        if (!canClickButton()) {
            return;
        }

        // On the first question Previous does nothing.
        if (currentPage == 0) {
            return;
        } else {
            showExamPage(currentPage - 1);
        }
    }

    private void showNextPage() {
        // Before a paper has loaded, Next is ignored.
        if (this.examPaper == null || !canClickButton()) {
            return;
        }

        //取得選項
        if (ListUtils.isNotEmpty(this.examPaper.get(currentPage)
                .optionItemList)) {
            // Reached only when the question has options; a question with an empty or null option
            // list skips this check and can be passed unanswered.
            boolean isAnswered = false;
            for (CourseExamOptionViewModel.CourseExamOptionItemViewModel item : this.examPaper.get(currentPage)
                         .optionItemList) {
                if (item.isSelected) {
                    isAnswered = true;
                    break;
                }
            }
            if (!isAnswered) {
                showHUD(getString(R.string.toast_please_choose_answer), IHUDStatus.STATUS_INFO);
                return;
            }
        }

        // Any question before the last moves forward; the last one asks for confirmation and then
        // submits.
        if (currentPage < this.examPaper.size() - 1) {
            showExamPage(currentPage + 1);
        } else {
            //問答卷提交
            NormetixSimpleDialog.getDefault().show(this, getString(R.string.dialog_confirm_to_hand_in), true, NormetixSimpleDialog.STYLE_NORMETIX, new NormetixSimpleDialog.OnDiaglogActionListener() {
                @Override
                public void onConfirm() {
                    showProgressText(getString(R.string.toast_committing), false);

                    // The full examPaper is sent, so answers on earlier pages count as they stand;
                    // the progress text stays until submitExamSuccess or submitExamFailed.
                    presenter.submitExam(yunClassId, userInfoModel.getUserId(), examPaper);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Throttles the buttons: a press counts only if more than 600 ms have passed since the last
     * accepted press or option tap, and only accepted presses move the timestamp; e.g. last at
     * 1000 ms, a press at 1700 ms passes and sets it to 1700, and one at 2100 ms is dropped.
     */
    private Boolean canClickButton() {
        long nowClickButtonTime = System.currentTimeMillis();
        if (nowClickButtonTime - lastClickButtonTime > 600) {
            lastClickButtonTime = nowClickButtonTime;
            return true;
        } else {
            return false;
        }
    }

    /**
     * examPaper stays null here, so the page stays empty and Next stays inert.
     */
    @Override
    public void queryExaminationPaperFailed(String message) {
        dismissProgressText();
        showHUD(message, IHUDStatus.STATUS_ERROR);
    }

    @Override
    public void showExaminationPaper(List<CourseExamOptionViewModel> examPaper) {
        dismissProgressText();
        // A null or empty paper shows a notice and closes the page one second later instead of
        // showing a question.
        if (ListUtils.isNotEmpty(examPaper)) {
            this.examPaper = examPaper;
            // The bar's max is the question count, so showExamPage can set the progress to the
            // one-based page number.
            viewBinding.progressBar.setMax(this.examPaper.size());
            this.showExamPage(0);
        } else {
            showHUD(getString(R.string.toast_no_exam), IHUDStatus.STATUS_INFO);
            viewBinding.llayoutRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewFinish();
                }
            }, 1000);
        }
    }

    @Override
    public void submitExamFailed(String message) {
        dismissProgressText();
        showHUD(message, IHUDStatus.STATUS_ERROR);
    }

    /**
     * Hands the result and both ids to the result page under the extra_data, extra_id and
     * extra_code keys; finish drops this page so Back cannot reopen a submitted exam.
     */
    @Override
    public void submitExamSuccess(CourseExamResultViewModel resultViewModel) {
        dismissProgressText();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("extra_data", resultViewModel);
        hashMap.put("extra_id", courseId);
        hashMap.put("extra_code", yunClassId);
        RouteNavigator.navigate(this, "course_exam_result", hashMap);
        finish();
    }
}
