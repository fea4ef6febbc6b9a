/*
 * Binds course categories. Each row shows a description, a viewing progress and an optional exam
 * block, and it nests a vertical list of that course's lessons driven by its own
 * NgCourseLessonAdapter. Tapping the exam block posts "to_exam_page" with the course id on the
 * RxBus. The id travels through the view's tag, which is set while binding.
 */
package com.normetix.quickngonline.business.course.view.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.business.course.model.viewmodel.NgCourseCategoryItemViewModel;

public class NgCourseCategoryAdapter extends BaseQuickAdapter<NgCourseCategoryItemViewModel, RecyclerViewBaseViewHolder> {
    /**
     * This field is reassigned on each bind, so it only references the lesson adapter of the most
     * recently bound row.
     */
    private NgCourseLessonAdapter lessonAdapter;
    /**
     * One listener is shared by all rows. It knows which course was tapped only from the Integer
     * tag stored on the exam view in convert.
     */
    private View.OnClickListener globalListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.llayout_exam) {
                // The cast relies on convert having stored item.courseId, an Integer, as the tag
                // before the listener was attached.
                Integer courseId = (Integer) v.getTag();
                RxBusHolder.getBus().post("to_exam_page", courseId);
            }
        }
    };

    public NgCourseCategoryAdapter() {
        super(R.layout.item_ng_course_category);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, NgCourseCategoryItemViewModel item) {
        helper.setText(R.id.txt_course_description, item.courseDescription);
        helper.setText(R.id.txt_course_progress, item.getTotalViewProgressInUI());

        // The pass image and the correct and wrong counts are toggled together: they are passed
        // true once the user has taken the exam and false before.
        if (item.hasExam) {
            if (item.userHasExamed) {
                helper.setText(R.id.txt_exam_correct, item.getCorrectQuantityInUI());
                helper.setText(R.id.txt_exam_wrong, item.getIncorrectQuantityInUI());
                helper.setGone(R.id.image_exam_pass, true);
                helper.setGone(R.id.txt_exam_correct, true);
                helper.setGone(R.id.txt_exam_wrong, true);
            } else {
                helper.setGone(R.id.image_exam_pass, false);
                helper.setGone(R.id.txt_exam_correct, false);
                helper.setGone(R.id.txt_exam_wrong, false);
            }
            // The tag is refreshed on every bind, so a recycled row always posts the course it
            // currently shows.
            helper.getView(R.id.llayout_exam).setTag(item.courseId);
            helper.getView(R.id.llayout_exam).setOnClickListener(globalListener);
            helper.setGone(R.id.llayout_exam, true);
        } else {
            helper.setGone(R.id.llayout_exam, false);
        }

        // A new layout manager and lesson adapter are created on every bind. Nested lists are
        // rebuilt each time a row scrolls into view rather than reused.
        RecyclerView lessonRecycler = helper.getView(R.id.course_chapter);
        lessonRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The course's description, image, string id and recommended flag are handed to the lesson
        // adapter, which attaches them to each lesson tap event.
        lessonAdapter = new NgCourseLessonAdapter(item.courseDescription, item.courseImage, String.valueOf(item.courseId), item.isRecommended);
        lessonAdapter.setNewData(item.lessons);
        lessonRecycler.setAdapter(lessonAdapter);
    }
}
