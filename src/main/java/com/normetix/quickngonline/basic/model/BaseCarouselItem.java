/*
 * Contract for a carousel entry: a title, plus an image given as a URL or a Drawable.
 */
package com.normetix.quickngonline.basic.model;

import android.graphics.drawable.Drawable;

public interface BaseCarouselItem {
    String getImgUrl();

    String getTitle();

    Drawable getImageDrawable();
}
