/*
 * Response for the discovery menu. It is the base response plus a content list of DiscoveryItem
 * entries, each holding a menu id, a name, an image URL, a type, a sort value, a source id and an
 * app code.
 */
package com.normetix.quickngonline.business.user.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

import java.util.List;

public class DiscoveryMenuRespModel extends BaseRespModel {

    /**
     * Has no initializer and getContent returns it unchanged, so it is null until setContent is
     * called.
     */
    private List<DiscoveryItem> content;

    public List<DiscoveryItem> getContent() {
        return content;
    }

    public void setContent(List<DiscoveryItem> content) {
        this.content = content;
    }

    /**
     * A static nested class, so it can be created without an outer DiscoveryMenuRespModel
     * instance.
     */
    public static class DiscoveryItem {
        private String sourceId;
        private int type;
        /**
         * sort is only stored; nothing here orders the items by it.
         */
        private int sort;
        private String menuName;
        private int menuId;
        private String imageUrl;
        private String appCode;

        public String getAppCode() {
            return appCode;
        }

        /**
         * The string getters here return fields unchanged, so unset values come back null, unlike
         * the location models that map null to "".
         */
        public String getImageUrl() {
            return imageUrl;
        }

        public int getMenuId() {
            return menuId;
        }

        public String getMenuName() {
            return menuName;
        }

        public int getSort() {
            return sort;
        }

        public String getSourceId() {
            return sourceId;
        }

        public int getType() {
            return type;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
