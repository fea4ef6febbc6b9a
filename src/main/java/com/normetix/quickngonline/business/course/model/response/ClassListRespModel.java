/*
 * Holds a list of ClassDetailInfoModel as a response's content, the list counterpart of the
 * single-class wrapper; the accessors pass the list reference straight through, so a caller
 * editing the returned list edits this model and null stays null.
 */
package com.normetix.quickngonline.business.course.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.business.course.model.ClassDetailInfoModel;

import java.util.List;

public class ClassListRespModel extends BaseRespModel {

	private List<ClassDetailInfoModel> content;

	public List<ClassDetailInfoModel> getContent() {
		return content;
	}

	public void setContent(List<ClassDetailInfoModel> content) {
		this.content = content;
	}
	
}
