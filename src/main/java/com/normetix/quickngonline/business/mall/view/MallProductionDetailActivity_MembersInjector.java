/*
 * Fills MallProductionDetailActivity's package-visible presenter field from a Dagger Provider.
 * create wraps a provider in a new injector; injectMembers pulls a presenter and assigns it;
 * injectPresenter does the same for a given activity and provider without the null check.
 */
package com.normetix.quickngonline.business.mall.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.normetix.quickngonline.presenter.MallProductDetailPresenter;

public final class MallProductionDetailActivity_MembersInjector
    implements MembersInjector<MallProductionDetailActivity> {
  private final Provider<MallProductDetailPresenter> presenterProvider;

  public MallProductionDetailActivity_MembersInjector(
      Provider<MallProductDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MallProductionDetailActivity> create(
      Provider<MallProductDetailPresenter> presenterProvider) {
    return new MallProductionDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MallProductionDetailActivity instance) {
    // A null activity fails early with an explicit message rather than on the field write. Each
    // injection calls presenterProvider.get(), so whether two activities share a presenter depends
    // on the provider's scope.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }

  public static void injectPresenter(
      MallProductionDetailActivity instance, Provider<MallProductDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
