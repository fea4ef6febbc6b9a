/*
 * Presenter with no members of its own; it only binds CourseApi to NoClassInfoView through
 * BasePresenter.
 */
package com.normetix.quickngonline.course.presenter;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.course.view.NoClassInfoView;
import com.normetix.quickngonline.course.api.CourseApi;

public class NoClassInfoPresenter extends BasePresenter<CourseApi, NoClassInfoView> {

}
