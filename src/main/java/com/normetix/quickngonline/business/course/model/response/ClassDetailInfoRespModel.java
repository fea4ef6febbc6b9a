/*
 * Wraps a single ClassDetailInfoModel as the content of a response that also carries whatever
 * BaseRespModel defines; the accessors store and return the same reference, so null passes through
 * unchanged.
 */
package com.normetix.quickngonline.business.course.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.business.course.model.ClassDetailInfoModel;

public class ClassDetailInfoRespModel extends BaseRespModel{

	private ClassDetailInfoModel content;

	public ClassDetailInfoModel getContent() {
		return content;
	}

	public void setContent(ClassDetailInfoModel content) {
		this.content = content;
	}

}
