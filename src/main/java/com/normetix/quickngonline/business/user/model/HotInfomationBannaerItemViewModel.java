/*
 * One banner entry: an image given by URL or as a Drawable, a menu label, and target, targetId and
 * value strings that default to empty.
 */
package com.normetix.quickngonline.business.user.model;

import android.graphics.drawable.Drawable;

public class HotInfomationBannaerItemViewModel {
    public String imageURL;
    public String menuName;
    public String target = "";
    public String targetId = "";
    public String value = "";
    public Drawable imageDrawable = null;
}
