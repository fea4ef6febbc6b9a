/*
 * ViewPager whose paging gestures can be switched off by the scrollable XML attribute, which
 * defaults to true. When it is false, both touch handlers return false, so the pager neither
 * intercepts nor consumes touches.
 */
package com.normetix.quickngonline.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.normetix.quickngonline.R;

public class ScrollConfigurableViewPager extends ViewPager {

    private Boolean scrollable;

    public ScrollConfigurableViewPager(Context context) {
        super(context);
        // With no attributes the lookup yields the default, so a pager built in code stays
        // scrollable.
        readAttributes(context, null);
    }

    public ScrollConfigurableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollConfigurableViewPager);
        scrollable = a.getBoolean(R.styleable.ScrollConfigurableViewPager_scrollable, true);
        a.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {  //拦截Touch事件，如果可以滚动并且基类也拦截，就return true。
        return this.scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuiting skips ViewPager's own handling entirely when scrolling is off.
        return this.scrollable && super.onTouchEvent(ev);
    }

}
