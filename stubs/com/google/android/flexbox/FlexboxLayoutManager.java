/* Stand-in for Flexbox (3.0.0 is served but built on AndroidX, which can't mix with support 28):
 * FlexboxLayoutManager as a plain support-RecyclerView LayoutManager. It lays the items out in
 * rows, left to right from the start, wrapping to a new row when the next item does not fit the
 * width (FlexDirection.ROW with JustifyContent.FLEX_START), and scrolls vertically. It measures
 * itself to its rows, so a wrap_content RecyclerView gets the height of its rows. */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexDirection = FlexDirection.ROW;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mScrollOffset = 0;
    private int mContentHeight = 0;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        if (mFlexDirection != flexDirection) {
            mFlexDirection = flexDirection;
            requestLayout();
        }
    }

    public void setJustifyContent(int justifyContent) {
        if (mJustifyContent != justifyContent) {
            mJustifyContent = justifyContent;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        final int itemCount = state.getItemCount();
        if (itemCount == 0) {
            mContentHeight = 0;
            mScrollOffset = 0;
            return;
        }
        final int left = getPaddingLeft();
        final int right = getWidth() - getPaddingRight();
        // With no width known yet (measured unspecified), items are not wrapped.
        final boolean wrap = right > left;
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (wrap && x > left && x + width > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y - mScrollOffset, x + width, y + height - mScrollOffset);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        mContentHeight = y + rowHeight + getPaddingBottom();
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        if (mScrollOffset > maxOffset) {
            offsetChildrenVertical(mScrollOffset - maxOffset);
            mScrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        int newOffset = Math.max(0, Math.min(maxOffset, mScrollOffset + dy));
        int consumed = newOffset - mScrollOffset;
        mScrollOffset = newOffset;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
