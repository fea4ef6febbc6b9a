/*
 * Fills the activity's package-private presenter field from a Provider. injectMembers rejects a
 * null instance and calls get() once per injection; injectPresenter does the same assignment as a
 * static helper without the null check, and create only wraps the provider.
 */
package com.normetix.quickngonline.business.mall.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.normetix.quickngonline.presenter.MallProductListPresenter;

public final class MallProdutionListActivity_MembersInjector
    implements MembersInjector<MallProdutionListActivity> {
  private final Provider<MallProductListPresenter> presenterProvider;

  public MallProdutionListActivity_MembersInjector(
      Provider<MallProductListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MallProdutionListActivity> create(
      Provider<MallProductListPresenter> presenterProvider) {
    return new MallProdutionListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MallProdutionListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, which works because this class shares the activity's
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MallProdutionListActivity instance, Provider<MallProductListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
