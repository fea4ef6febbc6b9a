/*
 * Data holder for one class's evaluation: the class id and name, an evaluation flag, a plan
 * status, training text and the list of EvaluateItemModel entries. It implements BaseCarouselItem,
 * but all three of its carousel methods return null, so its content reaches the screen only
 * through the getters. data stays null until setData is called.
 */
package com.normetix.quickngonline.business.course.model.viewmodel;

import android.graphics.drawable.Drawable;

import com.normetix.quickngonline.basic.model.BaseCarouselItem;

import java.util.List;

public class MultiEvaluateItemViewModel implements BaseCarouselItem {
    private String isEvaluate;
    private String planStatus = "";
    private int classId;
    private List<EvaluateItemModel> data;
    private String trainingContent = "";

    private String className;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public List<EvaluateItemModel> getData() {
        return data;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public String getTrainingContent() {
        return trainingContent;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setData(List<EvaluateItemModel> data) {
        this.data = data;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public void setTrainingContent(String trainingContent) {
        this.trainingContent = trainingContent;
    }

    /**
     * Code that uses this object through BaseCarouselItem gets null for the title, the image URL
     * and the drawable.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getImgUrl() {
        return null;
    }

    @Override
    public Drawable getImageDrawable() {
        return null;
    }
}
