/*
 * Supplies CourseApi instances to Dagger. Every get() fetches a Retrofit from retrofitProvider and
 * calls ApiServiceModule.provideCourseApi with it. A null from the module is rejected with a
 * NullPointerException, since the @Provides method is not @Nullable.
 */
package com.normetix.quickngonline.network.di;

import com.normetix.quickngonline.api.CourseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseApiFactory implements Factory<CourseApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CourseApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseApi get() {
    CourseApi provided = module.provideCourseApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CourseApi> create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CourseApiFactory(module, retrofitProvider);
  }
}
