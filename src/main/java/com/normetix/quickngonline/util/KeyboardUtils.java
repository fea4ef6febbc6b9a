package com.normetix.quickngonline.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.normetix.quickngonline.R;

/**
 * Screen measures, the soft keyboard, and the back/home arrows of the tool bars.
 */
public class KeyboardUtils {

    /**
     * Colour of the arrow on a light (opaque) tool bar.
     */
    private static final int INDICATOR_DARK = Color.parseColor("#333333");

    /**
     * Colour of the arrow over a picture or a transparent tool bar.
     */
    private static final int INDICATOR_LIGHT = Color.WHITE;

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dip) {
        return dpToPx(context, dip);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtil.getStatusBarHeight(context);
    }

    /**
     * The theme's actionBarSize, or 56dp when the theme does not set one.
     */
    public static int getToolbarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        return dpToPx(context, 56);
    }

    /**
     * How far content laid out under a transparent title bar must move down: the status bar the
     * title bar itself is pushed below.
     */
    public static int getTitleBarOffset(Context context) {
        return getStatusBarHeight(context);
    }

    /**
     * The colour with its alpha replaced by alpha (0 transparent .. 1 opaque).
     */
    public static int blendColor(int color, float alpha) {
        float value = alpha < 0 ? 0 : (alpha > 1 ? 1 : alpha);
        return Color.argb((int) (value * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * The back arrow of the custom action bar.
     */
    public static Drawable getBackDrawable(Context context) {
        return getBackIndicator(context);
    }

    /**
     * The plain (dark) back arrow.
     */
    public static Drawable getBackIndicator(Context context) {
        return getHomeIndicator(context, false);
    }

    public static Drawable getHomeIndicator(Context context) {
        return getHomeIndicator(context, false);
    }

    /**
     * The home-as-up arrow: light for a transparent tool bar over a picture, dark otherwise.
     */
    public static Drawable getHomeIndicator(Context context, boolean light) {
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, light ? INDICATOR_LIGHT : INDICATOR_DARK);
        return wrapped;
    }

    public static Drawable getStyledBackIndicator(Context context, boolean light) {
        return getHomeIndicator(context, light);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and opens the soft keyboard on it.
     */
    public static void showKeyboard(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Makes the dialog impossible to cancel: neither back nor an outside touch closes it.
     */
    public static void disableCancel(ProgressDialog dialog) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }
}
