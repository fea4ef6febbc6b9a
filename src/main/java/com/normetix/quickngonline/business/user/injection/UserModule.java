/*
 * Supplies the objects the user component injects: a UserRepository over UserApi, a CourseApiImpl
 * over the network CourseApi, and presenters. Most presenter methods fill a
 * BasePresenter.PresenterBuilder with view, context, user and data source and let create
 * instantiate the requested class. AreaPresenter is built directly from the data source and the
 * view given to the constructor. DaggerUserComponent memoizes only the two @ActivityScope methods,
 * so the presenter methods run again on every injection.
 */
package com.normetix.quickngonline.business.user.injection;

import android.content.Context;

import com.normetix.quickngonline.api.CourseApi;
import com.normetix.quickngonline.api.UserApi;
import com.normetix.quickngonline.basic.injection.ActivityScope;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApiImpl;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.data.user.UserRepository;
import com.normetix.quickngonline.presenter.user.AreaPresenter;
import com.normetix.quickngonline.presenter.user.HotInfoBannerPresenter;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;
import com.normetix.quickngonline.presenter.user.UpdateUserInfoPresenter;
import com.normetix.quickngonline.presenter.user.UserInfoPresenter;
import com.normetix.quickngonline.presenter.user.UserProfilePresenter;
import com.normetix.quickngonline.user.presenter.AddressView;

public class UserModule {
	/**
	 * Null when the no-arg constructor is used; provideCommonSelectorPresenter is its only reader.
	 */
	private AddressView selectorView;

	/**
	 * Scoped, so the component builds one repository and every presenter it creates shares it.
	 */
	@ActivityScope
	UserDataSource provideUserInteractor(UserApi interactor) {
		return new UserRepository(interactor);
	}

	LoginPresenter provideLoginPresenter(Context context, BaseView view, UserInfoModel currentUser,
			UserDataSource interactor) {
		BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
		builder.setView(view);
		builder.setContext(context);
		builder.setUser(currentUser);
		builder.setInteractor(interactor);
		// The builder is raw, so the cast is what yields the concrete type; if create returned
		// another class, this line would throw ClassCastException.
		LoginPresenter presenter = (LoginPresenter) builder.create(LoginPresenter.class);
		return presenter;
	}

	/**
	 * Same steps as provideLoginPresenter with a different requested class; the result backs the
	 * reset-password, phone-input, reset-password-entry and set-password screens.
	 */
	SetPasswordPresenter provideUserRegisterPresenter(Context context, BaseView view, UserInfoModel currentUser,
			UserDataSource interactor) {
		BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
		builder.setView(view);
		builder.setContext(context);
		builder.setUser(currentUser);
		builder.setInteractor(interactor);
		SetPasswordPresenter presenter = (SetPasswordPresenter) builder.create(SetPasswordPresenter.class);
		return presenter;
	}

	/**
	 * The result is what ContactUsActivity receives.
	 */
	HotInfoBannerPresenter provideContactUsPresenter(Context context, BaseView view, UserInfoModel currentUser,
			UserDataSource interactor) {
		BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
		builder.setView(view);
		builder.setContext(context);
		builder.setUser(currentUser);
		builder.setInteractor(interactor);
		HotInfoBannerPresenter presenter = (HotInfoBannerPresenter) builder.create(HotInfoBannerPresenter.class);
		return presenter;
	}

	UpdateUserInfoPresenter provideUpdateUserInfoPresenter(Context context, BaseView view, UserInfoModel currentUser,
			UserDataSource interactor) {
		BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
		builder.setView(view);
		builder.setContext(context);
		builder.setUser(currentUser);
		builder.setInteractor(interactor);
		UpdateUserInfoPresenter presenter = (UpdateUserInfoPresenter) builder.create(UpdateUserInfoPresenter.class);
		return presenter;
	}

	/**
	 * The result is injected into the user.presenter UserInfoPresenter object, not into a view.
	 */
	UserProfilePresenter provideUserInfoToolPresenter(Context context, BaseView view, UserInfoModel currentUser,
			UserDataSource userInteractor) {
		BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
		builder.setView(view);
		builder.setContext(context);
		builder.setUser(currentUser);
		builder.setInteractor(userInteractor);
		UserProfilePresenter presenter = (UserProfilePresenter) builder.create(UserProfilePresenter.class);
		return presenter;
	}

	AreaPresenter
	provideCommonSelectorPresenter(UserDataSource interactor) {
		// Unlike the other presenters, this one gets no context or user. With new UserModule() the
		// view argument here is null; the AddressView constructor is what supplies one.
		AreaPresenter presenter = new AreaPresenter(interactor, selectorView);
		return presenter;
	}

	/**
	 * Scoped, so one CourseApiImpl per component wraps the memoized network CourseApi.
	 */
	@ActivityScope
	com.normetix.quickngonline.course.api.CourseApi provideCourseInteractor(CourseApi courseService) {
		return new CourseApiImpl(courseService);
	}

	UserInfoPresenter provideUserInfoPresenter(Context context,
			BaseView view,
			UserInfoModel user,
			UserDataSource userInteractor,
			com.normetix.quickngonline.course.api.CourseApi courseInteractor) {
		BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
		builder.setView(view);
		builder.setContext(context);
		builder.setUser(user);
		builder.setInteractor(userInteractor);
		// Adds the course interactor alongside the user data source set above; this is the only
		// presenter in this module given two data sources.
		builder.addInteractor(courseInteractor);
		UserInfoPresenter presenter = (UserInfoPresenter) builder.create(UserInfoPresenter.class);
		return presenter;
	}

	/**
	 * DaggerUserComponent.Builder uses this constructor when no UserModule was set.
	 */
	public UserModule() {
	}

	public UserModule(AddressView selectorView) {
		this.selectorView = selectorView;
	}
}
