/*
 * Carries one user's application profile as the response content. The nested data class pairs many
 * code fields with separate display-name fields, splits industry and job locations into province,
 * city and region strings, and stores numbers as int or double. Every field but serviceScale is
 * public and also has plain accessors, so it can be read either way; serviceScale is reached only
 * through its getter and setter.
 */
package com.normetix.quickngonline.business.course.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

public class UserApplyInfoModel extends BaseRespModel{
	/**
	 * content is public and also has accessors, so direct writes skip the setter; since the setter
	 * only assigns, both routes leave the same state.
	 */
	public UserApplyInfoData content;

    public UserApplyInfoData getContent() {
        return content;
    }

    public void setContent(UserApplyInfoData content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without an enclosing response object.
     */
    public static class UserApplyInfoData {
		/**
		 * Code and name pairs such as companyType and companyTypeName are stored separately;
		 * setting one never updates the other, so they can disagree.
		 */
		public String companyType;
		public String companyTypeName;
		/**
		 * declareId and declareType are ints, so values never set read as 0, while declareStatus
		 * is a String that reads as null.
		 */
		public int declareId;
		public String declareStatus;
		public String declareStatusName;
		public int declareType;
		public String education;
		public String educationName;
		/**
		 * experience is a double, so fractional values are kept; a value never set reads as 0.0.
		 */
		public double experience;
		public String identityNumber;
		/**
		 * Industry location is three independent strings; nothing here checks that the city
		 * belongs to the province or the region to the city.
		 */
		public String industryCity;
		/**
		 * industryId and jobId are Strings, unlike the int declareId and userId.
		 */
		public String industryId;
		public String industryName;
		public String industryProvince;
		public String industryRegion;
		/**
		 * industryScale is a double while serviceScale is a String, so this class neither compares
		 * nor converts the two scales.
		 */
		public double industryScale;
		public String industryTypeId;
		public String industryTypeName;
		public String industryUnit;
		/**
		 * The two is-flags are ints with no range enforced; a value never set reads as 0.
		 */
		public int isAgriculturalServiceOrganizer;
		public int isBaseInfoFinished;
		/**
		 * Job location mirrors the industry location: three separate strings with no cross-check.
		 */
		public String jobCity;
		public String jobId;
		public String jobName;
		public String jobProvince;
		public String jobRegion;
		public String jobTypeId;
		public String jobTypeName;
		public String personCategory;
		public String personCategoryName;
		/**
		 * The only private field, so code that reads fields directly has to use getServiceScale
		 * for this one.
		 */
		private String serviceScale;
		/**
		 * userGender is a bare int; this class gives it no meaning or range.
		 */
		public int userGender;
		public int userId;
		public String userMobile;
		public String userName;

		public String getCompanyType() {
			return companyType;
		}

		public String getCompanyTypeName() {
			return companyTypeName;
		}

		public int getDeclareId() {
			return declareId;
		}

		public String getDeclareStatus() {
			return declareStatus;
		}

		public String getDeclareStatusName() {
			return declareStatusName;
		}

		public int getDeclareType() {
			return declareType;
		}

		public String getEducation() {
			return education;
		}

		public String getEducationName() {
			return educationName;
		}

		public double getExperience() {
			return experience;
		}

		public String getIdentityNumber() {
			return identityNumber;
		}

		public String getIndustryCity() {
			return industryCity;
		}

		public String getIndustryId() {
			return industryId;
		}

		public String getIndustryName() {
			return industryName;
		}

		public String getIndustryProvince() {
			return industryProvince;
		}

		public String getIndustryRegion() {
			return industryRegion;
		}

		public double getIndustryScale() {
			return industryScale;
		}

		public String getIndustryTypeId() {
			return industryTypeId;
		}

		public String getIndustryTypeName() {
			return industryTypeName;
		}

		public String getIndustryUnit() {
			return industryUnit;
		}

		public int getIsAgriculturalServiceOrganizer() {
			return isAgriculturalServiceOrganizer;
		}

		public int getIsBaseInfoFinished() {
			return isBaseInfoFinished;
		}

		public String getJobCity() {
			return jobCity;
		}

		public String getJobId() {
			return jobId;
		}

		public String getJobName() {
			return jobName;
		}

		public String getJobProvince() {
			return jobProvince;
		}

		public String getJobRegion() {
			return jobRegion;
		}

		public String getJobTypeId() {
			return jobTypeId;
		}

		public String getJobTypeName() {
			return jobTypeName;
		}

		public String getPersonCategory() {
			return personCategory;
		}

		public String getPersonCategoryName() {
			return personCategoryName;
		}

		/**
		 * Returns the private serviceScale as stored, or null if it was never set.
		 */
		public String getServiceScale() {
			return serviceScale;
		}

		public int getUserGender() {
			return userGender;
		}

		public int getUserId() {
			return userId;
		}

		public String getUserMobile() {
			return userMobile;
		}

		public String getUserName() {
			return userName;
		}

		/**
		 * Setters only assign; none validates or trims its input, and none touches the paired name
		 * field.
		 */
		public void setCompanyType(String companyType) {
			this.companyType = companyType;
		}

		public void setCompanyTypeName(String companyTypeName) {
			this.companyTypeName = companyTypeName;
		}

		public void setDeclareId(int declareId) {
			this.declareId = declareId;
		}

		public void setDeclareStatus(String declareStatus) {
			this.declareStatus = declareStatus;
		}

		public void setDeclareStatusName(String declareStatusName) {
			this.declareStatusName = declareStatusName;
		}

		public void setDeclareType(int declareType) {
			this.declareType = declareType;
		}

		public void setEducation(String education) {
			this.education = education;
		}

		public void setEducationName(String educationName) {
			this.educationName = educationName;
		}

		public void setExperience(double experience) {
			this.experience = experience;
		}

		public void setIdentityNumber(String identityNumber) {
			this.identityNumber = identityNumber;
		}

		public void setIndustryCity(String industryCity) {
			this.industryCity = industryCity;
		}

		public void setIndustryId(String industryId) {
			this.industryId = industryId;
		}

		public void setIndustryName(String industryName) {
			this.industryName = industryName;
		}

		public void setIndustryProvince(String industryProvince) {
			this.industryProvince = industryProvince;
		}

		public void setIndustryRegion(String industryRegion) {
			this.industryRegion = industryRegion;
		}

		public void setIndustryScale(double industryScale) {
			this.industryScale = industryScale;
		}

		public void setIndustryTypeId(String industryTypeId) {
			this.industryTypeId = industryTypeId;
		}

		public void setIndustryTypeName(String industryTypeName) {
			this.industryTypeName = industryTypeName;
		}

		public void setIndustryUnit(String industryUnit) {
			this.industryUnit = industryUnit;
		}

		public void setIsAgriculturalServiceOrganizer(int isAgriculturalServiceOrganizer) {
			this.isAgriculturalServiceOrganizer = isAgriculturalServiceOrganizer;
		}

		public void setIsBaseInfoFinished(int isBaseInfoFinished) {
			this.isBaseInfoFinished = isBaseInfoFinished;
		}

		public void setJobCity(String jobCity) {
			this.jobCity = jobCity;
		}

		public void setJobId(String jobId) {
			this.jobId = jobId;
		}

		public void setJobName(String jobName) {
			this.jobName = jobName;
		}

		public void setJobProvince(String jobProvince) {
			this.jobProvince = jobProvince;
		}

		public void setJobRegion(String jobRegion) {
			this.jobRegion = jobRegion;
		}

		public void setJobTypeId(String jobTypeId) {
			this.jobTypeId = jobTypeId;
		}

		public void setJobTypeName(String jobTypeName) {
			this.jobTypeName = jobTypeName;
		}

		public void setPersonCategory(String personCategory) {
			this.personCategory = personCategory;
		}

		public void setPersonCategoryName(String personCategoryName) {
			this.personCategoryName = personCategoryName;
		}

		/**
		 * Apart from reflection, the only way to assign serviceScale.
		 */
		public void setServiceScale(String serviceScale) {
			this.serviceScale = serviceScale;
		}

		public void setUserGender(int userGender) {
			this.userGender = userGender;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}

		public void setUserMobile(String userMobile) {
			this.userMobile = userMobile;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

	}
}
