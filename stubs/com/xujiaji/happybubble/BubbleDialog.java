// Stand-in for HappyBubble's (com.xujiaji.happybubble) BubbleDialog: a Dialog placed beside a
// clicked view, its content held in a BubbleLayout whose arrow points at that view. Written from
// the app's calls (UserCreditAdDialog, UserCreditDetailActivity).
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends android.app.Dialog {

    /** Where the bubble stands relative to the clicked view. */
    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private BubbleLayout bubbleLayout;
    private View contentView;
    private View clickedView;
    private Position position = Position.TOP;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int margin;
    private int offsetX;
    private boolean calBar;
    private boolean contentSet;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Whether the status bar height is taken off the clicked view's screen position. */
    public BubbleDialog calBar(boolean calBar) {
        this.calBar = calBar;
        return this;
    }

    public BubbleDialog addContentView(View view) {
        this.contentView = view;
        return this;
    }

    /** The bubble's size in px, and its least distance from the screen edges. */
    public BubbleDialog setLayout(int width, int height, int margin) {
        this.width = width;
        this.height = height;
        this.margin = margin;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        this.clickedView = view;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
        return this;
    }

    /** Moves the bubble sideways by px; the arrow keeps pointing at the clicked view. */
    public BubbleDialog setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    @Override
    public void show() {
        if (!contentSet) {
            if (bubbleLayout == null) {
                bubbleLayout = new BubbleLayout(getContext());
            }
            if (contentView != null) {
                bubbleLayout.addView(contentView);
            }
            setContentView(bubbleLayout);
            contentSet = true;
        }
        placeBesideClickedView();
        super.show();
    }

    private void placeBesideClickedView() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int w = width;
        int h = height;
        if (w <= 0 || h <= 0) {
            bubbleLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            w = w <= 0 ? bubbleLayout.getMeasuredWidth() : w;
            h = h <= 0 ? bubbleLayout.getMeasuredHeight() : h;
        }
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1] - (calBar ? statusBarHeight() : 0);
        int centerX = left + clickedView.getWidth() / 2;
        int centerY = top + clickedView.getHeight() / 2;

        int x;
        int y;
        switch (position) {
            case BOTTOM:
                bubbleLayout.setLook(BubbleLayout.Look.TOP);
                x = clamp(centerX - w / 2 + offsetX, margin, metrics.widthPixels - w - margin);
                y = top + clickedView.getHeight();
                bubbleLayout.setLookPosition(centerX - x);
                break;
            case TOP:
                bubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
                x = clamp(centerX - w / 2 + offsetX, margin, metrics.widthPixels - w - margin);
                y = top - h;
                bubbleLayout.setLookPosition(centerX - x);
                break;
            case LEFT:
                bubbleLayout.setLook(BubbleLayout.Look.RIGHT);
                x = left - w + offsetX;
                y = clamp(centerY - h / 2, margin, metrics.heightPixels - h - margin);
                bubbleLayout.setLookPosition(centerY - y);
                break;
            default:
                bubbleLayout.setLook(BubbleLayout.Look.LEFT);
                x = left + clickedView.getWidth() + offsetX;
                y = clamp(centerY - h / 2, margin, metrics.heightPixels - h - margin);
                bubbleLayout.setLookPosition(centerY - y);
                break;
        }

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = x;
        params.y = y;
        params.width = w;
        params.height = h;
        getWindow().setAttributes(params);
    }

    private int statusBarHeight() {
        int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getContext().getResources().getDimensionPixelSize(id) : 0;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
