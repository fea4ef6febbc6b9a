/* Stand-in for Flexbox (3.0.0 is served but built on AndroidX, which can't mix with support 28):
 * how FlexboxLayoutManager places items along a row. Only FLEX_START is laid out here. */
package com.google.android.flexbox;

public @interface JustifyContent {
    /** Items are packed toward the start of the row. */
    int FLEX_START = 0;
}
