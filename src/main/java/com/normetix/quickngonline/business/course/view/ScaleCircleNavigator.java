/*
 * Draws a row of page-indicator circles for MagicIndicator and keeps them in step with a pager.
 * onPageScrolled and onPageSelected store the current index and scroll offset and request a
 * redraw. onDraw turns those two values into a radius and a colour for each circle, and onMeasure
 * and circleCenterX use the same width formula so the drawn row matches the measured one.
 * setCircleCount alone does not re-measure, so callers set the count and then call
 * notifyDataSetChanged or attach the navigator. A tap is matched to the nearest circle and
 * reported to the listener.
 */
package com.normetix.quickngonline.business.course.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.normetix.quickngonline.util.DensityUtil;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * MagicIndicator navigator that draws one circle per page. The circle of the current page is drawn
 * larger in the selected colour; while the pager scrolls, it shrinks as the next one grows. A tap
 * on a circle is reported through the click listener with that circle's index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final int minRadius;
    private final int maxRadius;
    private final int circleSpacing;
    private final int touchSlop;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int circleCount;
    private int currentIndex;
    /**
     * Fraction from 0 to 1 of the way from currentIndex towards currentIndex + 1, as reported by
     * the pager.
     */
    private float currentOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private OnCircleClickListener circleClickListener;
    private float downX;
    private float downY;

    public ScaleCircleNavigator(Context context) {
        super(context);
        minRadius = DensityUtil.dpToPx(context, 3);
        maxRadius = DensityUtil.dpToPx(context, 5);
        circleSpacing = DensityUtil.dpToPx(context, 8);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setStyle(Paint.Style.FILL);
    }

    public void setCircleCount(int count) {
        circleCount = count;
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each circle takes a full-size slot, with one gap between neighbours. For example, 4
        // circles with maxRadius 10 px and spacing 16 px give 4 × 20 + 3 × 16 = 128 px. A count of
        // zero or less gives zero content instead of a negative width.
        int contentWidth = circleCount <= 0 ? 0 : circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing;
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * The row of circles is centred in the view.
     */
    private float circleCenterX(int index) {
        // Centres the row against the full view width, padding included. For example, width 200,
        // content 128 and maxRadius 10 put the first centre at 36 + 10 = 46 and the second at 46 +
        // 36 = 82.
        int contentWidth = circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing;
        float startX = (getWidth() - contentWidth) / 2f + maxRadius;
        return startX + index * (maxRadius * 2 + circleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            // 1 for the current page, 0 for pages away from it, in between while scrolling.
            float selectedFraction = 0f;
            // Example: at index 2 with offset 0.25, circle 2 gets 0.75 and circle 3 gets 0.25.
            // With radii 6 and 10 px they draw at 9 and 7 px, and each colour is blended that far
            // from the normal colour to the selected one.
            if (i == currentIndex) {
                selectedFraction = 1f - currentOffset;
            } else if (i == currentIndex + 1) {
                selectedFraction = currentOffset;
            }
            float radius = minRadius + (maxRadius - minRadius) * selectedFraction;
            paint.setColor((Integer) argbEvaluator.evaluate(selectedFraction, normalCircleColor, selectedCircleColor));
            canvas.drawCircle(circleCenterX(i), centerY, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // The down event is claimed only when a listener exists, so this view receives the
                // matching ACTION_UP only in that case.
                return circleClickListener != null;
            case MotionEvent.ACTION_UP:
                // A release counts as a tap only if the finger moved no more than the touch slop
                // on both axes and at least one circle exists.
                if (circleClickListener != null && Math.abs(event.getX() - downX) <= touchSlop
                        && Math.abs(event.getY() - downY) <= touchSlop && circleCount > 0) {
                    int nearest = 0;
                    float nearestDistance = Float.MAX_VALUE;
                    // Only the horizontal distance decides, so a tap anywhere maps to some circle.
                    // On equal distances the lower index wins because the comparison is strict.
                    for (int i = 0; i < circleCount; i++) {
                        float distance = Math.abs(circleCenterX(i) - event.getX());
                        if (distance < nearestDistance) {
                            nearestDistance = distance;
                            nearest = i;
                        }
                    }
                    circleClickListener.onClick(nearest);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentIndex = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        // Zeroing the offset snaps the selected circle to full size and every other circle to the
        // minimum.
        currentOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Re-measures with the current count before redrawing.
        requestLayout();
        invalidate();
    }

    public interface OnCircleClickListener {
        /**
         * The index runs from 0 to circleCount - 1, left to right.
         */
        void onClick(int index);
    }
}
