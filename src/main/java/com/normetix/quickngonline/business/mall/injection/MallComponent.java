/*
 * Declares the five mall activities that can receive injected dependencies, one inject overload
 * each. The activity scope matches the per-component caching of MallService in
 * DaggerMallComponent.
 */
package com.normetix.quickngonline.business.mall.injection;

import com.normetix.quickngonline.basic.injection.ActivityScope;
import com.normetix.quickngonline.business.mall.view.MallProductionDetailActivity;
import com.normetix.quickngonline.business.mall.view.MallProdutionListActivity;
import com.normetix.quickngonline.business.mall.view.PhoneRechargeActivity;
import com.normetix.quickngonline.business.mall.view.UserCreditDetailActivity;
import com.normetix.quickngonline.business.mall.view.UserCreditRankingActivity;

@ActivityScope
public interface MallComponent {
    void inject(UserCreditDetailActivity activity);

    void inject(UserCreditRankingActivity activity);

    void inject(MallProdutionListActivity activity);

    void inject(MallProductionDetailActivity activity);

    void inject(PhoneRechargeActivity activity);

}
