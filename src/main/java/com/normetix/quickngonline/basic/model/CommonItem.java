/*
 * Holds the display data for one generic list row. This covers an icon given as a resource id or a
 * Drawable, title, subtitle and detail text, and a secondary icon. It also has flags for a
 * more-icon and two divider styles, a router config string and a map of extra parameters. The
 * fields are public and mutable, so a row can be filled directly after the no-arg constructor. It
 * can also be assembled through the fluent Builder, whose build hands every collected value to the
 * private all-args constructor.
 */
package com.normetix.quickngonline.basic.model;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

public class CommonItem {
    /**
     * Defaults to 0, which is never a valid Android resource id.
     */
    public int drawableId = 0;
    public Drawable iconDrawable = null;
    public String title = "";
    public String subtitle = "";
    public String detail = "";
    public int subIcon = 0;
    public boolean isShowMoreIcon = false;
    public boolean isShowDivider = false;
    public boolean isShowDivider05 = false;
    public String routerConfig = "";
    /**
     * Null unless set. The map is stored by reference, so later changes to it show through this
     * item.
     */
    public HashMap<String, Object> params = null;

    public CommonItem() {
    }

    /**
     * Reached only from Builder.build. It assigns the fields in a different order from the
     * parameters, but each field is still set exactly once.
     */
    private CommonItem(int drawableId, Drawable iconDrawable, String title, String subtitle, String detail, int subIcon, boolean isShowMoreIcon,
                       boolean isShowDivider, boolean isShowDivider05, String routerConfig, HashMap<String, Object> params) {
        this.drawableId = drawableId;
        this.iconDrawable = iconDrawable;
        this.title = title;
        this.subtitle = subtitle;
        this.isShowMoreIcon = isShowMoreIcon;
        this.isShowDivider = isShowDivider;
        this.isShowDivider05 = isShowDivider05;
        this.routerConfig = routerConfig;
        this.params = params;
        this.detail = detail;
        this.subIcon = subIcon;
    }

    /**
     * The builder starts from the same defaults as CommonItem's own fields, so an untouched
     * builder yields the same item as the no-arg constructor.
     */
    public static final class Builder {
        private int drawableId = 0;
        /**
         * This field is public, unlike the others, so it can be assigned directly as well as
         * through setIconDrawable.
         */
        public Drawable iconDrawable = null;
        private String title = "";
        private String subtitle = "";
        private String detail = "";
        private int subIcon = 0;
        private boolean isShowMoreIcon = false;
        private boolean isShowDivider = false;
        private boolean isShowDivider05 = false;
        private String routerConfig = "";
        private HashMap<String, Object> params;

        public Builder() {
        }

        /**
         * Each call makes a new item from the current values, so one builder can produce several
         * items. Those items all share the same params map.
         */
        public CommonItem build() {
            return new CommonItem(drawableId, iconDrawable, title, subtitle, detail, subIcon, isShowMoreIcon,
                    isShowDivider, isShowDivider05, routerConfig, params);
        }

        /**
         * Every setter stores its value and returns this for chaining, so the calls can come in
         * any order before build.
         */
        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setDrawableId(int val) {
            drawableId = val;
            return this;
        }

        public Builder setExtraParams(HashMap<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder setIconDrawable(Drawable val) {
            iconDrawable = val;
            return this;
        }

        public Builder setIsShowDivider(boolean val) {
            isShowDivider = val;
            return this;
        }

        public Builder setIsShowDivider05(boolean val) {
            isShowDivider05 = val;
            return this;
        }

        public Builder setIsShowMoreIcon(boolean val) {
            isShowMoreIcon = val;
            return this;
        }

        public Builder setRouterConfig(String val) {
            routerConfig = val;
            return this;
        }

        public Builder setSubIcon(int subIcon) {
            this.subIcon = subIcon;
            return this;
        }

        public Builder setSubtitle(String val) {
            subtitle = val;
            return this;
        }

        public Builder setTitle(String val) {
            title = val;
            return this;
        }
    }
}
