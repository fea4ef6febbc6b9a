/*
 * Public fields for one examination result, each starting at zero until it is assigned.
 */
package com.normetix.quickngonline.business.course.model;

public class ExaminationResultModel {
    public int userId = 0;
    public int classId = 0;
    public int courseId = 0;
    public int correctQuantity = 0;
    public int incorrectQuantity = 0;
    public double submitTime = 0;
}
