// Stand-in for BottomBar's (com.roughike:bottom-bar) BottomBarTab: one tab of a BottomBar, an icon over a title.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;

    BottomBarTab(Context context, int id, Drawable icon, CharSequence title) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (6 * density);
        setPadding(pad, pad, pad, pad);

        iconView = new ImageView(context);
        iconView.setImageDrawable(icon);
        int iconSize = (int) (24 * density);
        addView(iconView, new LayoutParams(iconSize, iconSize));

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Paints the icon and the title in the given colour. */
    void applyColor(int color) {
        titleView.setTextColor(color);
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
