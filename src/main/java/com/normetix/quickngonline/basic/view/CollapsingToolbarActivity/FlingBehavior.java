/*
 * Changes how the app bar responds to flings. Each nested pre-scroll records whether the last drag
 * had positive dy. The next fling uses that flag to give its velocity the same sign as the drag
 * before passing it to the base AppBarLayout behavior. For a RecyclerView flung with negative
 * velocity, the fling's consumed flag depends on how far down the list is.
 */
package com.normetix.quickngonline.basic.view.CollapsingToolbarActivity;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    private boolean isPositive;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                 float velocityX, float velocityY, boolean consumed) {
        // True when the fling's sign disagrees with the last drag. For example, a last dy of 12
        // sets isPositive, and a velocityY of -800 is then flipped to 800.
        boolean currentDirection = velocityY > 0 && !isPositive || velocityY < 0 && isPositive;
        velocityY = currentDirection ? -velocityY : velocityY;
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final int firstPos = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
            // Example: if the first shown child is adapter position 5, then 5 > 3 and the fling is
            // marked consumed; at position 2 it is not.
            consumed = firstPos > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                  int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Runs on every pre-scroll, so the flag always reflects the most recent drag step that
        // came before a fling.
        isPositive = dy > 0;
    }
}
