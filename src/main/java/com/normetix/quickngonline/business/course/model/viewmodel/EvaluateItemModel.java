package com.normetix.quickngonline.business.course.model.viewmodel;

public class EvaluateItemModel {
    public String evaluateItem;//评估选项名
    /**
     * Starts at 5 until a score is assigned to this option.
     */
    public double evaluateScore = 5;//评估选项分数
    public String description;//评估选项描述
    public String title;//评估模板标题
    public String memo;
    public int evaluateId;//评估选项ID
    public int infoId;//收集信息ID
    public int infoType;//收集信息类型
    public int planId;//认证计划ID
    public int itemId;//评估表单ID;
    public String isEvaluate;//是否已评价
}
