/*
 * Shows each exam question's result: a numbered title, a nested list of its options, and an answer
 * box coloured by whether the user was right. A right answer gets the green background and colours
 * plus a congratulation line. A wrong answer gets the error colours and a line naming the option
 * the user picked. The correct option's title is shown in both cases.
 */
package com.normetix.quickngonline.business.course.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.NoScrollLinearLayoutManager;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamResultViewModel;

public class CourseExamResultRecyclerAdapter extends BaseQuickAdapter<CourseExamResultViewModel.ExamResultOptinItem, RecyclerViewBaseViewHolder> {
    public CourseExamResultRecyclerAdapter() {
        super(R.layout.item_recycler_course_exam_result);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CourseExamResultViewModel.ExamResultOptinItem item) {
        // index is zero-based and padded to two digits: index 0 gives "01.", index 11 gives "12.",
        // index 99 gives "100.".
        helper.setText(R.id.txt_option_title, String.format("%02d", item.index + 1) + ".");
        helper.setText(R.id.txt_option_content, item.title);

        RecyclerView recyclerOptions = helper.getView(R.id.recycler_options);
        // Each bind builds a new layout manager and sub-adapter for the nested list, because the
        // row view is reused for other questions.
        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerOptions.setLayoutManager(layoutManager);
        BaseQuickAdapter optionRecyclerAdapter = new CourseExamResultSubOptionRecyclerAdapter();
        recyclerOptions.setAdapter(optionRecyclerAdapter);
        optionRecyclerAdapter.setNewData(item.optionList);
        LinearLayout llayAnswer = helper.getView(R.id.llayout_answer);
        TextView txtRightTitle = helper.getView(R.id.txt_right_title);
        TextView txtRightContent = helper.getView(R.id.txt_right_content);
        TextView txtSelectedRightAnswer = helper.getView(R.id.txt_user_select_answer);

        // Both drawables and both colours are loaded on every bind, and one pair is applied below.
        Drawable rightDrawable = mContext.getResources().getDrawable(R.drawable.bg_course_exam_answer_right);
        Drawable errorDrawable = mContext.getResources().getDrawable(R.drawable.bg_course_exam_answer_error);
        int rightColor = mContext.getResources().getColor(R.color.normetix_course_exam_right_text_color);
        int errorColor = mContext.getResources().getColor(R.color.normetix_dialog_text_color_error);
        txtRightContent.setText(item.correctOptionTitle);
        if (item.isRight) {
            llayAnswer.setBackground(rightDrawable);
            txtRightTitle.setTextColor(rightColor);
            txtRightContent.setTextColor(rightColor);
            txtSelectedRightAnswer.setTextColor(rightColor);
            txtSelectedRightAnswer.setText(mContext.getString(R.string.label_congratulation));
        } else {
            llayAnswer.setBackground(errorDrawable);
            txtRightTitle.setTextColor(errorColor);
            txtRightContent.setTextColor(errorColor);
            txtSelectedRightAnswer.setTextColor(errorColor);
            // label_choice is formatted with the title of the option the user selected as its
            // argument.
            txtSelectedRightAnswer.setText(mContext.getString(R.string.label_choice,item.userSlectedOptionTitle));
        }
    }
}
