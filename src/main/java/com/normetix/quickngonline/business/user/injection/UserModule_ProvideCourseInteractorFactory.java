/*
 * Wraps UserModule.provideCourseInteractor so Dagger can obtain a course.api.CourseApi on demand.
 * Its get reads an api.CourseApi from the stored provider, passes it to the module and rejects a
 * null result.
 */
package com.normetix.quickngonline.business.user.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.course.api.CourseApi;

import javax.inject.Provider;

/**
 * Supplies the course.api.CourseApi that UserModule.provideCourseInteractor builds from an
 * api.CourseApi.
 */
public final class UserModule_ProvideCourseInteractorFactory implements Factory<CourseApi> {
  private final UserModule module;

  /**
   * The two CourseApi types share a simple name, so the input type is written fully qualified to
   * tell it apart from the imported output type.
   */
  private final Provider<com.normetix.quickngonline.api.CourseApi> courseServiceProvider;

  public UserModule_ProvideCourseInteractorFactory(UserModule module,
      Provider<com.normetix.quickngonline.api.CourseApi> courseServiceProvider) {
    this.module = module;
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public CourseApi get() {
    CourseApi provided = module.provideCourseInteractor(courseServiceProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseApi> create(UserModule module,
      Provider<com.normetix.quickngonline.api.CourseApi> courseServiceProvider) {
    return new UserModule_ProvideCourseInteractorFactory(module, courseServiceProvider);
  }

  /**
   * Calls the module with a caller-supplied service, without the null check that get applies.
   */
  public static CourseApi proxyProvideCourseInteractor(UserModule instance,
      com.normetix.quickngonline.api.CourseApi service) {
    return instance.provideCourseInteractor(service);
  }
}
