/*
 * Provides the five Retrofit endpoint interfaces. Each is built with retrofit.create from the
 * Retrofit passed in, so all of them share that instance's client, base URL, Gson converter and
 * RxJava2 call adapter. Every binding is @ActivityScope, so one instance is reused within a
 * component of that scope instead of being built again for each injection.
 */
package com.normetix.quickngonline.network.di;

import com.normetix.quickngonline.api.AccountApi;
import com.normetix.quickngonline.api.CourseApi;
import com.normetix.quickngonline.api.ListApi;
import com.normetix.quickngonline.api.MallApi;
import com.normetix.quickngonline.api.UserApi;
import com.normetix.quickngonline.basic.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApiServiceModule {

  @Provides
  @ActivityScope
  AccountApi provideAccountApi(Retrofit retrofit){
    return retrofit.create(AccountApi.class);
  }

  @Provides
  @ActivityScope
  CourseApi provideCourseApi(Retrofit retrofit){
    return retrofit.create(CourseApi.class);
  }

  @Provides
  @ActivityScope
  ListApi provideListApi(Retrofit retrofit){
    return retrofit.create(ListApi.class);
  }

  @Provides
  @ActivityScope
  MallApi provideMallApi(Retrofit retrofit){
    return retrofit.create(MallApi.class);
  }

  @Provides
  @ActivityScope
  UserApi provideUserApi(Retrofit retrofit){
    return retrofit.create(UserApi.class);
  }

}
