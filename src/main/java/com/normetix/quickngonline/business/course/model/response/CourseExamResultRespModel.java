/*
 * Describes a graded exam: the content pairs an int pass flag with a list of per-question results,
 * and each result offers three lists of one option type, for all options, the correct ones and the
 * user's choices. None of these classes has setters and nothing here assigns the fields, so they
 * keep Java defaults (null or 0) unless set by reflection.
 */
package com.normetix.quickngonline.business.course.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

import java.util.List;

public class CourseExamResultRespModel extends BaseRespModel{

	private ExamResultContent content;

	public ExamResultContent getContent() {
		return content;
	}

	/**
	 * Differs from the exam-data option by its isAnswer int, so the same type serves all three
	 * option lists of a question result.
	 */
	public static class ExamOptionModel {
		private String content;

		private int examId;

		private int isAnswer;

		private int optionId;

		private int sequence;

		public String getContent() {
			return content;
		}

		public int getExamId() {
			return examId;
		}

		public int getIsAnswer() {
			return isAnswer;
		}

		public int getOptionId() {
			return optionId;
		}

		public int getSequence() {
			return sequence;
		}
		
	}

	public static class ExamPageResultModel {
		private String content;

		private List<ExamOptionModel> correctOptionList;

		private int examId;

		private String examType;

		private int fixedSchedule;

		private List<ExamOptionModel> optionList;

		private String title;

		private List<ExamOptionModel> userOptionList;

		public String getContent() {
			return content;
		}

		public List<ExamOptionModel> getCorrectOptionList() {
			return correctOptionList;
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

		public List<ExamOptionModel> getOptionList() {
			return optionList;
		}

		public String getTitle() {
			return title;
		}

		public List<ExamOptionModel> getUserOptionList() {
			return userOptionList;
		}
		
	}

	/**
	 * Top-level result; getExamList returns the stored list itself, or null when it was never
	 * filled.
	 */
	public static class ExamResultContent {
		private List<ExamPageResultModel> examList;

		private int isPass;

		public List<ExamPageResultModel> getExamList() {
			return examList;
		}

		public int getIsPass() {
			return isPass;
		}
		
	}
	
}
