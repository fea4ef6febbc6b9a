/*
 * Colors one answer option of a graded exam by the user's choice. The option label and its text
 * get the primary color when the option was selected and correct, the error red when selected and
 * wrong, and the title color when unselected.
 */
package com.normetix.quickngonline.business.course.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamOptionViewModel;

public class CourseExamResultSubOptionRecyclerAdapter extends BaseQuickAdapter<CourseExamOptionViewModel.CourseExamOptionItemViewModel, RecyclerViewBaseViewHolder> {

    public CourseExamResultSubOptionRecyclerAdapter() {
        super(R.layout.item_recycler_course_exam_result_sub_option);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CourseExamOptionViewModel.CourseExamOptionItemViewModel item) {
        // The three colors are looked up from resources again on every bind.
        int colorPrimar = mContext.getResources().getColor(R.color.colorPrimary);
        int colorRed = mContext.getResources().getColor(R.color.normetix_dialog_text_color_error);
        int colorBlack = mContext.getResources().getColor(R.color.normetix_text_color_title);

        TextView txtOption = helper.getView(R.id.txt_exam_option);
        TextView txtOptionContent = helper.getView(R.id.txt_exam_option_content);
        // Both TextViews are set in every branch because rows are recycled, so a reused view would
        // otherwise keep the previous option's color.
        if (item.isSelected) {
            if (item.isCorrect) {
                txtOption.setTextColor(colorPrimar);
                txtOptionContent.setTextColor(colorPrimar);
            } else {
                txtOption.setTextColor(colorRed);
                txtOptionContent.setTextColor(colorRed);
            }
        } else {
            txtOption.setTextColor(colorBlack);
            txtOptionContent.setTextColor(colorBlack);
        }
        // A period is appended to the option name, so an itemName of "B" shows as "B.".
        txtOption.setText(item.itemName + ".");
        txtOptionContent.setText(item.itemContent);
    }
}
