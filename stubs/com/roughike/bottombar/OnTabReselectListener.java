// Stand-in for BottomBar's (com.roughike:bottom-bar) OnTabReselectListener, written from the app's calls.
package com.roughike.bottombar;

import android.support.annotation.IdRes;

/** Told the id of the selected tab when it is tapped again. */
public interface OnTabReselectListener {
    void onTabReSelected(@IdRes int tabId);
}
