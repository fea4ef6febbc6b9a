package com.normetix.quickngonline.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of one colour between the items of a list. In a vertical list (the default) a line of
 * deviderSpace pixels is drawn below every item but the last, inset by padding on the left and
 * right; in a horizontal list it is drawn to the right of each item, inset at top and bottom.
 */
public class NormetixItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int deviderSpace;
    private final int padding;
    private final Paint paint;

    private NormetixItemDecoration(Builder builder) {
        this.orientation = builder.orientation;
        this.deviderSpace = builder.deviderSpace;
        this.padding = builder.padding;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(builder.color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, deviderSpace, 0);
        } else {
            outRect.set(0, 0, 0, deviderSpace);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int left = child.getRight() + params.rightMargin;
                int top = parent.getPaddingTop() + padding;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - padding;
                c.drawRect(left, top, left + deviderSpace, bottom, paint);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                int left = parent.getPaddingLeft() + padding;
                int right = parent.getWidth() - parent.getPaddingRight() - padding;
                c.drawRect(left, top, right, top + deviderSpace, paint);
            }
        }
    }

    public static class Builder {
        private Context context;
        private int orientation = LinearLayoutManager.VERTICAL;
        private int deviderSpace = 1;
        private int padding;
        private int color;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0), as the list's layout manager.
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * Thickness of the divider in pixels.
         */
        public Builder setDeviderSpace(int deviderSpace) {
            this.deviderSpace = deviderSpace;
            return this;
        }

        /**
         * Inset of the divider from both ends, in pixels.
         */
        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public NormetixItemDecoration build() {
            return new NormetixItemDecoration(this);
        }
    }
}
