/*
 * Data holder for a community user's detail page. It adds follow and content counts, company info,
 * expert and group flags, a group category and group-manager fields to the base user card it
 * extends.
 */
package com.normetix.quickngonline.business.user.model;

public class CommunityUserDetailViewModel extends CommunityUserViewModel {

    public int beSubscribedUserCount = 0;
    public int beFollowedUserCount = 0;
    /**
     * answerCount and expertId are declared again here, so they hide the parent's fields. Code
     * holding a CommunityUserViewModel reference reads the parent's separate copies, not these.
     */
    public int answerCount = 0;
    public int postArticleCount = 0;
    public int expertId;
    /**
     * This is a boxed Boolean, so it can hold null if assigned null, unlike the primitive flags
     * below.
     */
    public Boolean hasFollowed = false;
    public boolean hasSpecialColumn = false;
    //问田企业信息
    public String userCompanyName = "";
    public String companyIntroduce = "";
    public String companyCoverURL = "";

    //认证类型
    public int agriculturalExpertId = 0;

    //回答问题数量
    public int beQuestionQuantity = 0;

    public String profile;

    public boolean isExpert = false;
    public boolean belongToGroup = false;

    //普修班的tag
    //0 是农技老师
    //1是 农技老师下边的树形列表班级
    public int tag = 0;
    public int categoryId = 0;
    public int categoryType = 0;

    //以下是小组管理员等级会用到的model数据
    public String managerId = "";
    public String managerName = "";


}
