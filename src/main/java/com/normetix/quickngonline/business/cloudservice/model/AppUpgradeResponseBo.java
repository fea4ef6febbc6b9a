/*
 * Holds the parsed reply of the app upgrade check, which AppUpdateHelper reads to decide whether
 * to offer an update and how.
 */
package com.normetix.quickngonline.business.cloudservice.model;

import com.normetix.quickngonline.basic.model.BaseRespModel;

public class AppUpgradeResponseBo extends BaseRespModel {

    /**
     * Payload of the reply; AppUpdateHelper calls getData without a null check whenever the base
     * code is 0.
     */
    private AppUpgradeResponseData data;

    public AppUpgradeResponseData getData() {
        return data;
    }

    public class AppUpgradeResponseData {
        private int appId;//"appId": 0,
        private String description;//"description": "string",
        private String fileSize;//"fileSize": "string",
        /**
         * AppUpdateHelper treats 1 as a forced update and 2 as one offered only when the check
         * asks for tips or a verText suffix forces it.
         */
        private int isForce;//"isForce": 0,
        private String qudaoCode;//"qudaoCode": "string",
        private String url;//"url": "string",
        private int ver;//"ver": 0,
        private String verText;//"verText": "string"

        public int getAppId() {
            return appId;
        }

        public String getDescription() {
            return description;
        }

        public String getFileSize() {
            return fileSize;
        }

        public int getIsForce() {
            return isForce;
        }

        public String getQudaoCode() {
            return qudaoCode;
        }

        public String getUrl() {
            return url;
        }

        public int getVer() {
            return ver;
        }

        public String getVerText() {
            return verText;
        }
    }
}
