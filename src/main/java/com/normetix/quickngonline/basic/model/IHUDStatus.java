/*
 * Integer codes for a HUD's info, success and error states, with a source-only annotation.
 */
package com.normetix.quickngonline.basic.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IHUDStatus {
    int STATUS_INFO = 0;
    int STATUS_SUCCESS = 1;
    int STATUS_ERROR = -1;

    @Retention(RetentionPolicy.SOURCE)
    @interface HUDStatus {
    }
}
