/*
 * Public-field data holder for one community user card: identity, avatar, title, counters,
 * subscribe status and optional expert details.
 */
package com.normetix.quickngonline.business.user.model;

public class CommunityUserViewModel {
    public int userId = 0;
    public String userName = "";
    public String avatarUrl = "";
    public String title = "";
    public int answerCount = 0;
    public int praiseCount = 0;
    public int subscribeStatus = 0;
    public int followerCount = 0;
    /**
     * expertId has no initializer, so it starts at the int default of 0, like the counters.
     */
    public int expertId;
    public String expertName = "";
    public String major = "";//行业名称
    public String expertCompany = "";//老师所在的公司
    public boolean isShowExpertInfo = false;//true展示老师姓名专业公司，false不展示
}
