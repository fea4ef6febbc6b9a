/*
 * Turns the service-level CourseApi into the course-layer CourseApi. get takes one service from
 * serviceProvider, hands it to CourseModule.provideUserInteractor and rejects a null result.
 */
package com.normetix.quickngonline.business.course.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.course.api.CourseApi;

import javax.inject.Provider;

/**
 * Binding for course.api.CourseApi, built by the module's provideUserInteractor from the
 * api.CourseApi that serviceProvider supplies.
 */
public final class CourseModule_ProvideUserInteractorFactory implements Factory<CourseApi> {
  private final CourseModule module;

  /**
   * Two distinct types share the simple name CourseApi. The fully qualified one here is the
   * service type this factory consumes, and the imported one is the type it produces.
   */
  private final Provider<com.normetix.quickngonline.api.CourseApi> serviceProvider;

  public CourseModule_ProvideUserInteractorFactory(
      CourseModule module, Provider<com.normetix.quickngonline.api.CourseApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CourseApi get() {
    // serviceProvider is asked on every call. In DaggerCourseComponent both that provider and this
    // factory are wrapped in DoubleCheck, so the module runs once per component.
    CourseApi provided = module.provideUserInteractor(serviceProvider.get());
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CourseApi> create(
      CourseModule module, Provider<com.normetix.quickngonline.api.CourseApi> serviceProvider) {
    return new CourseModule_ProvideUserInteractorFactory(module, serviceProvider);
  }

  /** Proxies {@link CourseModule#provideUserInteractor(com.normetix.quickngonline.api.CourseApi)}. */
  public static CourseApi proxyProvideUserInteractor(
      CourseModule instance, com.normetix.quickngonline.api.CourseApi service) {
    return instance.provideUserInteractor(service);
  }
}
