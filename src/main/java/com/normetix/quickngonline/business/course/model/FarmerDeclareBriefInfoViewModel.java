/*
 * Three public String fields that start empty rather than null.
 */
package com.normetix.quickngonline.business.course.model;

public class FarmerDeclareBriefInfoViewModel {
    public String mobilePhone = "";
    public String idCardNumber = "";
    public String userName = "";
}
