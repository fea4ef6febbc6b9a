/*
 * Reply model whose content is a single double, for the user credit account log call.
 */
package com.normetix.quickngonline.business.cloudservice.model;

import com.normetix.quickngonline.basic.model.BaseRespModel;

public class UserCreditAccountLogRespModel extends BaseRespModel {
    private double content;

    public double getContent() {
        return content;
    }

    public void setContent(double content) {
        this.content = content;
    }
}
