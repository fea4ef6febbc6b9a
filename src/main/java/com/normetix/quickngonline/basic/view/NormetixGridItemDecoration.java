/*
 * Sets grid item spacing: each item gets a left and bottom gap, except first-column items, which
 * get no left gap.
 */
package com.normetix.quickngonline.basic.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NormetixGridItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    /**
     * The default of 3 is always replaced by the constructor argument.
     */
    private int spanCount = 3;

    public NormetixGridItemDecoration(int spanCount, int space) {
        this.space = space;
        this.spanCount = spanCount;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;

        int position = parent.getChildLayoutPosition(view);
        // Example: with spanCount 3, positions 0, 3 and 6 get a left offset of 0, and all other
        // items get the full space.
        if (position % spanCount == 0) {
            outRect.left = 0;
        }
    }
}
