/*
 * Lists evaluation items, each with a RatingBar and a text label for its score. An item whose
 * evaluateId is 0 is editable, starts at 5 stars, and writes the user's rating back into
 * item.evaluateScore for the caller to read from the data list. Any other item shows its stored
 * score read-only. Labels come from a ten-entry table indexed by score * 2 - 1, one entry per
 * half-star step.
 */
package com.normetix.quickngonline.business.course.view.adapter;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.business.course.model.viewmodel.EvaluateItemModel;

public class MultiEvaluateAdapter extends BaseQuickAdapter<EvaluateItemModel, RecyclerViewBaseViewHolder> {

    /**
     * Ten labels, one for each half-star score from 0.5 (index 0) to 5.0 (index 9), so the order
     * must follow rising scores.
     */
    private static final String[] EVALUTION = {"很差", "很差", "较差", "有待提高", "凑合", "一般", "较好", "不错", "满意", "非常满意"};

    public MultiEvaluateAdapter() {
        super(R.layout.item_multi_evaluate);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, EvaluateItemModel item) {
        helper.setText(R.id.txt_class_name, item.title);//课程名称
        helper.setText(R.id.txt_type_and_year, item.evaluateItem);//课程类型
        helper.setText(R.id.txt_class_description, item.description);//课程描述
        RatingBar currRatingBar = helper.getView(R.id.ratingbar_score);
        // An unevaluated item gets a fresh default of 5 stars and the last label, index 9, on
        // every bind.
        if (item.evaluateId == 0) {
            currRatingBar.setIsIndicator(false);
            currRatingBar.setRating(5f);
            helper.setText(R.id.txt_evaluate_level, EVALUTION[EVALUTION.length - 1]);
        } else {
            // A stored score of 3.5 gives (int) 7.0 - 1, which is index 6.
            helper.setText(R.id.txt_evaluate_level, EVALUTION[(int) (item.evaluateScore * 2) - 1]);
            currRatingBar.setRating((float) item.evaluateScore);
            currRatingBar.setIsIndicator(true); // 设置后，RatingBar不会产生回调
        }
        // The listener is set for both kinds of item, but only changes the user makes (fromUser)
        // update the label and the model.
        currRatingBar.setOnRatingBarChangeListener((RatingBar ratingBar, float rating, boolean fromUser) -> {
            if (fromUser) {
                // A drag down to 0 is clamped to half a star. This keeps the minimum score at 0.5
                // and the label index at 0 instead of -1.
                if (rating == 0) {
                    ratingBar.setRating(0.5f);
                    helper.setText(R.id.txt_evaluate_level, EVALUTION[0]);
                    item.evaluateScore = 0.5;
                } else {
                    // For a user rating of 4.0 the index is (int) 8.0 - 1, which is 7, and the
                    // float rating is stored into the item.
                    helper.setText(R.id.txt_evaluate_level, EVALUTION[(int) (2 * rating) - 1]);
                    item.evaluateScore = rating;
                }
            }
        });
    }
}
