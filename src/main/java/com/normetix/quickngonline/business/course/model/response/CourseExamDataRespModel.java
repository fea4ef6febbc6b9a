/*
 * Carries the questions of a course exam: the content is a list of question entries, each with
 * text fields, a type string and its own list of answer options. Option entries hold no
 * correctness flag, unlike the option type in the result model of this package. Every accessor
 * passes values and list references straight through, with no copying and no null handling.
 */
package com.normetix.quickngonline.business.course.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

import java.util.List;

public class CourseExamDataRespModel extends BaseRespModel {
	
	private List<CourseExamContentModel> content;

	public List<CourseExamContentModel> getContent() {
		return content;
	}

	public void setContent(List<CourseExamContentModel> content) {
		this.content = content;
	}
	
	/**
	 * An answer option; fields never set read as 0 for the ints and null for content, since
	 * nothing here supplies defaults.
	 */
	public static class CourseExamOptionModel {
		private String content;

		private int examId;

		private int optionId;

		private int sequence;

		public String getContent() {
			return content;
		}

		public int getExamId() {
			return examId;
		}

		public int getOptionId() {
			return optionId;
		}

		public int getSequence() {
			return sequence;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setExamId(int examId) {
			this.examId = examId;
		}

		public void setOptionId(int optionId) {
			this.optionId = optionId;
		}

		public void setSequence(int sequence) {
			this.sequence = sequence;
		}
		
	}

	/**
	 * One question; getOptionList returns the stored list itself, so a caller that edits it
	 * changes this model, and it is null if setOptionList was never called.
	 */
	public static class CourseExamContentModel {
		private String content;

		private int examId;

		private String examType;

		private int fixedSchedule;

		private List<CourseExamOptionModel> optionList;

		private String title;

		public String getContent() {
			return content;
		}

		public int getExamId() {
			return examId;
		}

		public String getExamType() {
			return examType;
		}

		public int getFixedSchedule() {
			return fixedSchedule;
		}

		public List<CourseExamOptionModel> getOptionList() {
			return optionList;
		}

		public String getTitle() {
			return title;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setExamId(int examId) {
			this.examId = examId;
		}

		public void setExamType(String examType) {
			this.examType = examType;
		}

		public void setFixedSchedule(int fixedSchedule) {
			this.fixedSchedule = fixedSchedule;
		}

		public void setOptionList(List<CourseExamOptionModel> optionList) {
			this.optionList = optionList;
		}

		public void setTitle(String title) {
			this.title = title;
		}
		
		
	}
}
