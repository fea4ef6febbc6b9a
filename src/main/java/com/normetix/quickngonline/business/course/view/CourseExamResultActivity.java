/*
 * Shows a graded exam: the counts of wrong and right answers and the per-question list from
 * resultViewModel, under a toolbar laid over a transparent status bar. The ids and the result are
 * route fields, filled in onCreateView before showResult reads them. The retry button routes back
 * to the exam page with the same course ids and closes this screen.
 */
package com.normetix.quickngonline.business.course.view;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamResultViewModel;
import com.normetix.quickngonline.business.course.view.adapter.CourseExamResultRecyclerAdapter;
import com.normetix.quickngonline.databinding.ActivityCourseExamResultBinding;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.DensityUtil;

import java.util.HashMap;

public class CourseExamResultActivity extends BaseActivity<ActivityCourseExamResultBinding> {
    public int courseId;
    public int yunClassId;
    /**
     * Must be non-null by the time showResult runs, since its counts and examList are read without
     * checks.
     */
    public CourseExamResultViewModel resultViewModel;

    private CourseExamResultRecyclerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_exam_result;
    }

    @Override
    protected Boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Restores the plain back indicator after the styled one set in onCreateView; onDestroy
        // does the same.
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getBackIndicator(this));
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        RouteNavigator.fillActivityFields(this);

        ((RelativeLayout.LayoutParams)viewBinding.toolbar.getLayoutParams()).topMargin = DensityUtil.getStatusBarHeight(this);
        setSupportActionBar(viewBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(KeyboardUtils.getBackIndicator(this));
        actionBar.setTitle("");
        viewBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Replaces the plain indicator set just before, so the styled indicator is the one shown.
        actionBar.setHomeAsUpIndicator(KeyboardUtils.getStyledBackIndicator(this, true));

        // header height keeps the 375:260 design ratio of the screen width
        int headerImgHeight = (KeyboardUtils.getScreenWidth(this) * 260 / 375);
        ((RelativeLayout.LayoutParams) viewBinding.imgHeader.getLayoutParams()).height = headerImgHeight;
        ((RelativeLayout.LayoutParams) viewBinding.rlayoutRetry.getLayoutParams()).topMargin = (headerImgHeight - KeyboardUtils.dip2px(this, 22.0F));
        ((RelativeLayout.LayoutParams) viewBinding.rlayoutResultMainInfo.getLayoutParams()).topMargin += KeyboardUtils.getTitleBarOffset(this);

        viewBinding.recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseExamResultRecyclerAdapter();
        adapter.bindToRecyclerView(viewBinding.recyclerContent);

        viewBinding.rlayoutRetry.setOnClickListener(v -> retry());

        showResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getBackIndicator(this));
    }

    private void showResult() {
        // The counts are shown with fixed literal labels, and examList feeds the adapter, which
        // shows each entry as one row.
        viewBinding.txtWrongCount.setText("错误：" + resultViewModel.wrongAnswerCount + "题");
        viewBinding.txtRightCount.setText("正确：" + resultViewModel.rightAnswerCount + "题");

        adapter.setNewData(resultViewModel.examList);
    }

    /**
     * Uses the extra_id and extra_code keys that the exam page sends here on submission, so a
     * retry loads the same course and class; finish keeps this result off the back stack.
     */
    private void retry() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("extra_id", courseId);
        hashMap.put("extra_code", yunClassId);

        RouteNavigator.navigate(this, "course_exam_page", hashMap);
        finish();
    }
}
