// Stand-in for BottomBar's (com.roughike:bottom-bar) OnTabSelectListener, written from the app's calls.
package com.roughike.bottombar;

import android.support.annotation.IdRes;

/** Told the id of the tab that became selected. */
public interface OnTabSelectListener {
    void onTabSelected(@IdRes int tabId);
}
