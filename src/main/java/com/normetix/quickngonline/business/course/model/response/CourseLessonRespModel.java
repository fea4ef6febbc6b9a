/*
 * Lists courses together with their lessons and exam outcome: the content is a list of course
 * entries, each nesting a LessonModel list and one ExaminationResultModel beside category,
 * institution and progress fields. hasExamination and isRecommended are ints and openStatus is a
 * String, with no checks on any of them. Accessors are plain pass-throughs, so lists are shared by
 * reference and unset fields read as null or 0.
 */
package com.normetix.quickngonline.business.course.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.business.course.model.ExaminationResultModel;
import com.normetix.quickngonline.business.course.model.LessonModel;

import java.util.List;

public class CourseLessonRespModel extends BaseRespModel {
	
	private List<CourseModel> content;

	public List<CourseModel> getContent() {
		return content;
	}

	public void setContent(List<CourseModel> content) {
		this.content = content;
	}

	/**
	 * One course; static nested, so it can be built without an enclosing response, and its two
	 * category names are separate strings with no link kept between them.
	 */
	public static class CourseModel {
		private String categoryFirstName;

		private String categorySecondName;

		private int courseId;

		private String courseName;

		/**
		 * courseType is a bare int; nothing in this class restricts its range.
		 */
		private int courseType;
		
		/**
		 * Stays null when never set, so check it before reading the result's fields.
		 */
		private ExaminationResultModel examinationResult;

		private int hasExamination;

		private int institutionId;

		private String institutionName;

		private int isRecommended;

		private List<LessonModel> lessonList;

		/**
		 * lessonTotalLength and totalViewProgress are stored as given; nothing here derives them
		 * from lessonList, so they can disagree with it.
		 */
		private int lessonTotalLength;

		private String openStatus;

		private int totalViewProgress;

		public String getCategoryFirstName() {
			return categoryFirstName;
		}

		public String getCategorySecondName() {
			return categorySecondName;
		}

		public int getCourseId() {
			return courseId;
		}

		public String getCourseName() {
			return courseName;
		}

		public int getCourseType() {
			return courseType;
		}

		public ExaminationResultModel getExaminationResult() {
			return examinationResult;
		}

		public int getHasExamination() {
			return hasExamination;
		}

		public int getInstitutionId() {
			return institutionId;
		}

		public String getInstitutionName() {
			return institutionName;
		}

		public int getIsRecommended() {
			return isRecommended;
		}

		/**
		 * Returns the list held by the model, not a copy.
		 */
		public List<LessonModel> getLessonList() {
			return lessonList;
		}

		public int getLessonTotalLength() {
			return lessonTotalLength;
		}

		public String getOpenStatus() {
			return openStatus;
		}

		public int getTotalViewProgress() {
			return totalViewProgress;
		}

		public void setCategoryFirstName(String categoryFirstName) {
			this.categoryFirstName = categoryFirstName;
		}

		public void setCategorySecondName(String categorySecondName) {
			this.categorySecondName = categorySecondName;
		}

		public void setCourseId(int courseId) {
			this.courseId = courseId;
		}

		public void setCourseName(String courseName) {
			this.courseName = courseName;
		}

		public void setCourseType(int courseType) {
			this.courseType = courseType;
		}

		public void setExaminationResult(ExaminationResultModel examinationResult) {
			this.examinationResult = examinationResult;
		}

		public void setHasExamination(int hasExamination) {
			this.hasExamination = hasExamination;
		}

		public void setInstitutionId(int institutionId) {
			this.institutionId = institutionId;
		}

		public void setInstitutionName(String institutionName) {
			this.institutionName = institutionName;
		}

		public void setIsRecommended(int isRecommended) {
			this.isRecommended = isRecommended;
		}

		public void setLessonList(List<LessonModel> lessonList) {
			this.lessonList = lessonList;
		}

		public void setLessonTotalLength(int lessonTotalLength) {
			this.lessonTotalLength = lessonTotalLength;
		}

		public void setOpenStatus(String openStatus) {
			this.openStatus = openStatus;
		}

		public void setTotalViewProgress(int totalViewProgress) {
			this.totalViewProgress = totalViewProgress;
		}
		
		
	}

}
