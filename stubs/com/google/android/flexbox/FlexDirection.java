/* Stand-in for Flexbox (3.0.0 is served but built on AndroidX, which can't mix with support 28):
 * the flex directions FlexboxLayoutManager takes. Only ROW is laid out here. */
package com.google.android.flexbox;

public @interface FlexDirection {
    /** Items run from the start edge to the end edge, then wrap to a new row below. */
    int ROW = 0;
}
