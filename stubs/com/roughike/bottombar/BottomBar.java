// Stand-in for BottomBar (com.roughike:bottom-bar): a row of tabs read from an XML resource
// (<tabs><tab id="@+id/.." icon="@drawable/.." title=".."/></tabs>), with selection and reselection
// listeners. Written from the app's calls (ClassMain2020Activity, MainTabActivity).
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.XmlRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    /**
     * A fixed grey in this stub, whereas BottomBar takes the inactive tab colour from its
     * bb_inActiveTabColor attribute, from setInActiveTabColor or from a tab's own inActiveColor.
     */
    private static final int INACTIVE_COLOR = 0xFF757575;

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = 0;
    private int activeColor = Color.BLACK;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the tabs with those of the XML resource; the first one is selected. */
    public void setItems(@XmlRes int xmlRes) {
        removeAllViews();
        tabs.clear();
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    tabs.add(readTab(parser));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the tabs of resource " + xmlRes, e);
        } finally {
            parser.close();
        }
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            BottomBarTab tab = tabs.get(i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabTapped(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        currentPosition = 0;
        updateColors();
    }

    /**
     * Only id, icon and title are read here. BottomBar's tab XML also takes per-tab attributes
     * such as activeColor, inActiveColor and barColorWhenSelected, which this stub ignores.
     */
    private BottomBarTab readTab(XmlResourceParser parser) {
        int id = parser.getAttributeResourceValue(null, "id", View.NO_ID);
        int iconRes = parser.getAttributeResourceValue(null, "icon", 0);
        Drawable icon = iconRes != 0 ? getResources().getDrawable(iconRes, getContext().getTheme()) : null;
        int titleRes = parser.getAttributeResourceValue(null, "title", 0);
        CharSequence title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title");
        return new BottomBarTab(getContext(), id, icon, title);
    }

    /** Colour of the selected tab's icon and title. */
    public void setActiveTabColor(@ColorInt int color) {
        activeColor = color;
        updateColors();
    }

    /** Sets the listener and tells it the current tab at once, when there is one. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && !tabs.isEmpty()) {
            listener.onTabSelected(tabs.get(currentPosition).getId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    /** The tab with this id, or null. */
    public BottomBarTab getTabWithId(@IdRes int tabId) {
        return (BottomBarTab) findViewById(tabId);
    }

    private void onTabTapped(int position) {
        int tabId = tabs.get(position).getId();
        if (position == currentPosition) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(tabId);
            }
            return;
        }
        currentPosition = position;
        updateColors();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabId);
        }
    }

    private void updateColors() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).applyColor(i == currentPosition ? activeColor : INACTIVE_COLOR);
        }
    }
}
