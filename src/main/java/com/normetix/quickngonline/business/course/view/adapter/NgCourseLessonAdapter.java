/*
 * Lists the lessons of one course inside a category row. For each lesson it shows a title, a
 * progress badge and a divider on the last row. The course-level values given to the constructor
 * are bundled with the tapped lesson into a map, which is posted as "ng_lesson_item_tap" on the
 * RxBus.
 */
package com.normetix.quickngonline.business.course.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseLessonViewModel;

import java.util.HashMap;

public class NgCourseLessonAdapter extends BaseQuickAdapter<CourseLessonViewModel, RecyclerViewBaseViewHolder> {
    /**
     * The empty defaults are always overwritten by the constructor, so these hold whatever the
     * caller passed, null included.
     */
    private String courseTitle = "";
    private String courseImage = "";
    private String courseId = "";
    private boolean isRecommended;

    /**
     * The values are captured once and reused unchanged by every row's tap listener.
     */
    public NgCourseLessonAdapter(String courseTitle, String courseImage, String courseId, boolean isRecommended) {
        super(R.layout.item_ng_course_lesson);
        this.courseTitle = courseTitle;
        this.courseImage = courseImage;
        this.courseId = courseId;
        this.isRecommended = isRecommended;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CourseLessonViewModel item) {
        helper.setText(R.id.txt_lesson_title, item.title);
        // The divider is shown only on the last row. With three lessons, position 2 equals size 3
        // - 1, and the earlier rows hide it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.divider, true);
        } else {
            helper.setVisible(R.id.divider, false);
        }

        // Both branches set the same progress text. A progress of 0 uses gray text and a gray
        // border, while any other value uses the primary color and a red border.
        if (item.viewProgress == 0) {
            helper.setText(R.id.txt_progress, item.getLessonWatchedProgress());
            helper.setTextColor(R.id.txt_progress, mContext.getResources().getColor(R.color.statistic_color_text_70));
            helper.setBackgroundRes(R.id.llayout_progress, R.drawable.bg_2_dp_width_05_70percent_gray);
        } else {
            helper.setText(R.id.txt_progress, item.getLessonWatchedProgress());
            helper.setTextColor(R.id.txt_progress, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setBackgroundRes(R.id.llayout_progress, R.drawable.bg_border_red_2dp_width_05);
        }
        // The progress badge is made visible on every bind, whatever the progress.
        helper.setVisible(R.id.llayout_progress, true);

        // Title color precedence: a selected lesson uses the primary color before its read state
        // is checked, then read lessons get the placeholder color and unread ones the title color.
        if (item.isSelected) {
            helper.setTextColor(R.id.txt_lesson_title, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            if (item.isRead) {
                helper.setTextColor(R.id.txt_lesson_title, mContext.getResources().getColor(R.color.normetix_text_color_placeholder));
            } else {
                helper.setTextColor(R.id.txt_lesson_title, mContext.getResources().getColor(R.color.normetix_text_color_title));
            }
        }

        // The listener is replaced on each bind and captures the current item, so a recycled row
        // posts the lesson it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                HashMap<String, Object> lessonMap = new HashMap<>();
                lessonMap.put("lesson", item);
                lessonMap.put("courseTitle", courseTitle);
                lessonMap.put("courseImage", courseImage);
                lessonMap.put("courseId", courseId);
                // The recommended flag is sent as the string "1" or "0", not a boolean.
                lessonMap.put("isRecommended", isRecommended? "1" : "0");
                RxBusHolder.getBus().post("ng_lesson_item_tap", lessonMap);
            }
        });
    }
}
