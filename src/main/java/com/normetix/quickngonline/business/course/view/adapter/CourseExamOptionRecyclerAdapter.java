/*
 * Renders exam answer options and animates a green selection background behind the chosen one.
 * convert resets each row. For a selected item it first shrinks the background to 26dp, then grows
 * it to the option's size 150 ms later; rows other than userTapPosition do both steps without
 * animation. The delayed task is kept in the option layout's tag, so a rebind of the same view can
 * cancel it before it fires for the wrong item. The caller sets userTapPosition, and all rows
 * share it.
 */
package com.normetix.quickngonline.business.course.view.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamOptionViewModel;
import com.normetix.quickngonline.util.ElasticInterpolator;
import com.normetix.quickngonline.util.KeyboardUtils;

public class CourseExamOptionRecyclerAdapter extends BaseQuickAdapter<CourseExamOptionViewModel.CourseExamOptionItemViewModel, RecyclerViewBaseViewHolder> {

    /**
     * 26dp converted to pixels once, at construction, using the top activity; it is the collapsed
     * background's width and height.
     */
    private final int defaultBackgroundSize = KeyboardUtils.dp2px(AppContext.getTopActivity(), 26f);
    //记录用户点击的位置
    public int userTapPosition = -1;

    public CourseExamOptionRecyclerAdapter() {
        super(R.layout.item_recycler_course_exam);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CourseExamOptionViewModel.CourseExamOptionItemViewModel item) {
        final TextView txtTitle = helper.getView(R.id.txt_option_title);
        final TextView txtContent = helper.getView(R.id.txt_option_content);
        final LinearLayout llayoutOption = helper.getView(R.id.llayout_option);
        final View selectedBackground = helper.getView(R.id.view_selected_bg);

        // A recycled view may still hold a select task posted for its previous item; removing it
        // here keeps that item's animation from landing on the new one.
        Object pendingTask = llayoutOption.getTag();
        if (pendingTask instanceof Runnable) {
            llayoutOption.removeCallbacks((Runnable) pendingTask);
            llayoutOption.setTag(null);
        }

        txtTitle.setText(item.itemName);
        txtContent.setText(item.itemContent);

        if (item.isSelected) {
            //先取消选中状态
            unSelectedItem(helper.getLayoutPosition(), txtContent, txtTitle, selectedBackground);

            //延迟后执行选中动画
            Runnable selectTask = new Runnable() {
                @Override
                public void run() {
                    // The tag is cleared first so a later bind does not try to cancel a task that
                    // has already run. The position is read again at run time because it may
                    // change during the delay.
                    llayoutOption.setTag(null);
                    selectedItem(helper.getLayoutPosition(), llayoutOption, txtContent, txtTitle, selectedBackground);
                }
            };
            llayoutOption.setTag(selectTask);
            // 150 ms matches the length of the unselect animation, so the shrink finishes before
            // the grow starts.
            llayoutOption.postDelayed(selectTask, 150);
        } else {
            unSelectedItem(helper.getLayoutPosition(), txtContent, txtTitle, selectedBackground);
        }
    }

    public void selectedItem(int position, LinearLayout llayoutOption, TextView txtContent, TextView txtTitle, View selectedBackground) {
        // Measuring with UNSPECIFIED gives the option's natural width for the width target, while
        // the height target uses the current laid-out height.
        llayoutOption.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);


        ElasticInterpolator elasticInterpolator = new ElasticInterpolator(0.5F);
        // Only the tapped row animates; other rows get duration 0 and jump straight to the end
        // values. Width uses 600 ms with an elastic interpolator (0.5), height and fade-in use 300
        // ms, and both sets start together.
        long duration = needAnimation(position) ? 600 : 0;
        ViewPropertyObjectAnimator viewPropertyObjectAnimatorWidth = ViewPropertyObjectAnimator.animate(selectedBackground);
        viewPropertyObjectAnimatorWidth.width(llayoutOption.getMeasuredWidth());
        ObjectAnimator objectAnimatorWidth = viewPropertyObjectAnimatorWidth.get();

        AnimatorSet animatorSetWidth = new AnimatorSet();
        animatorSetWidth.playTogether(objectAnimatorWidth);
        animatorSetWidth.setDuration(duration);
        animatorSetWidth.setInterpolator(elasticInterpolator);

        ViewPropertyObjectAnimator viewPropertyObjectAnimatorHeight = ViewPropertyObjectAnimator.animate(selectedBackground);
        viewPropertyObjectAnimatorHeight.height(llayoutOption.getHeight());
        viewPropertyObjectAnimatorHeight.alpha(1.0F);
        ObjectAnimator objectAnimatorHeight = viewPropertyObjectAnimatorHeight.get();

        AnimatorSet animatorSetAlpha = new AnimatorSet();
        animatorSetAlpha.playTogether(objectAnimatorHeight);
        animatorSetAlpha.setDuration(needAnimation(position) ? 300 : 0);

        animatorSetWidth.start();
        animatorSetAlpha.start();

        changeItemStatusView(true, txtTitle, txtContent);
    }

    public void unSelectedItem(int position, TextView txtContent, TextView txtTitle, View selectedBackground) {
        // The tapped row shrinks to 26dp and fades out over 150 ms; for other rows the layout
        // params and alpha are set directly.
        if (needAnimation(position)) {
            //开始执行动画
            ViewPropertyObjectAnimator viewPropertyObjectAnimatorWidth = ViewPropertyObjectAnimator.animate(selectedBackground);
            viewPropertyObjectAnimatorWidth.width(defaultBackgroundSize);
            viewPropertyObjectAnimatorWidth.height(defaultBackgroundSize);
            viewPropertyObjectAnimatorWidth.alpha(0.0F);
            ObjectAnimator objectAnimatorWidth = viewPropertyObjectAnimatorWidth.get();

            AnimatorSet animatorSetWidth = new AnimatorSet();
            animatorSetWidth.playTogether(objectAnimatorWidth);
            animatorSetWidth.setDuration(150);
            animatorSetWidth.start();
        } else {
            //不执行动画，直接调整大小和透明度
            RelativeLayout.LayoutParams selectedBackgroundLayoutParams = (RelativeLayout.LayoutParams) selectedBackground.getLayoutParams();
            selectedBackgroundLayoutParams.height = defaultBackgroundSize;
            selectedBackgroundLayoutParams.width = defaultBackgroundSize;
            selectedBackground.setAlpha(0);
        }
        changeItemStatusView(false, txtTitle, txtContent);
    }

    private void changeItemStatusView(Boolean isSelected, TextView txtTitle, TextView txtContent) {
        if (txtTitle != null && txtContent != null) {
            if (isSelected) {
                //选中后标题背景设为透明
                txtTitle.setBackgroundColor(mContext.getResources().getColor(R.color.normetix_full_transparent));
                // setElevation is available only from Lollipop (API 21), so older devices skip it.
                // Selected titles lose their elevation, and unselected ones get 6 pixels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    txtTitle.setElevation(0);
                }
                txtTitle.setTextColor(mContext.getResources().getColor(R.color.normetix_text_color_button_light));
                txtContent.setTextColor(mContext.getResources().getColor(R.color.normetix_text_color_button_light));
            } else {
                txtTitle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_course_exam_option));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    txtTitle.setElevation(6);
                }
                txtTitle.setTextColor(mContext.getResources().getColor(R.color.normetix_text_color_title));
                txtContent.setTextColor(mContext.getResources().getColor(R.color.normetix_text_color_title));
            }
        }
    }

    private boolean needAnimation(int position) {
        // Only the row whose position equals userTapPosition animates. The default of -1 matches
        // no laid-out position, so nothing animates until a tap is recorded.
        return userTapPosition == position;
    }
}
