/*
 * Supplies the mall service and five mall presenters. The service wraps the mall API in
 * MallServiceImpl. Each presenter method loads the same four inputs (view, context, service and
 * user) into a new BasePresenter.PresenterBuilder and casts the result of create() for the
 * requested presenter class. DaggerMallComponent calls these methods through its factories,
 * passing a cached context, view and service each time.
 */
package com.normetix.quickngonline.business.mall.injection;

import android.content.Context;

import com.normetix.quickngonline.api.MallApi;
import com.normetix.quickngonline.basic.injection.ActivityScope;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.presenter.MallProductDetailPresenter;
import com.normetix.quickngonline.presenter.MallProductListPresenter;
import com.normetix.quickngonline.presenter.PhoneRechargePresenter;
import com.normetix.quickngonline.presenter.UserCreditDetailPresenter;
import com.normetix.quickngonline.presenter.UserCreditRankingPresenter;
import com.normetix.quickngonline.mall.service.MallService;
import com.normetix.quickngonline.mall.service.MallServiceImpl;

/**
 * Holds no state, so the default instance that DaggerMallComponent.Builder creates when no module
 * is set behaves the same as one passed in.
 */
public class MallModule {

    /**
     * Marked with the activity scope and cached once per component, so all five presenters from
     * one component share this service.
     */
    @ActivityScope
    MallService provideMallInteractor(MallApi mallApi) {
        return new MallServiceImpl(mallApi);
    }

    UserCreditDetailPresenter provideUserCreditDetailPresenter(Context context, BaseView view, UserInfoModel userInfoModel, MallService mallService) {
        // The builder is used as a raw type, so the setters accept any object and create's result
        // has to be cast. When adding a presenter, keep the class passed to create() and the cast
        // target the same.
        BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
        builder.setView(view);
        builder.setContext(context);
        builder.setInteractor(mallService);
        builder.setUser(userInfoModel);
        return (UserCreditDetailPresenter) builder.create(UserCreditDetailPresenter.class);
    }

    /**
     * Follows the same builder steps as the credit detail presenter; only the requested presenter
     * class differs.
     */
    UserCreditRankingPresenter provideUserCreditRankingPresenter(Context context, BaseView view, UserInfoModel userInfoModel, MallService mallService) {
        BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
        builder.setView(view);
        builder.setContext(context);
        builder.setInteractor(mallService);
        builder.setUser(userInfoModel);
        return (UserCreditRankingPresenter) builder.create(UserCreditRankingPresenter.class);
    }

    MallProductListPresenter provideMallProdutionListPresenter(Context context, BaseView view, UserInfoModel userInfoModel, MallService mallService) {
        BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
        builder.setView(view);
        builder.setContext(context);
        builder.setInteractor(mallService);
        builder.setUser(userInfoModel);
        return (MallProductListPresenter) builder.create(MallProductListPresenter.class);
    }

    MallProductDetailPresenter provideMallProdutionDetailPresenter(Context context, BaseView view, UserInfoModel userInfoModel, MallService mallService) {
        BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
        builder.setView(view);
        builder.setContext(context);
        builder.setInteractor(mallService);
        builder.setUser(userInfoModel);
        return (MallProductDetailPresenter) builder.create(MallProductDetailPresenter.class);
    }

    /**
     * Returns a new presenter on every call, because neither this method nor its factory caches
     * the result.
     */
    PhoneRechargePresenter providePhoneRechargePresenter(Context context, BaseView view, UserInfoModel userInfoModel, MallService mallService) {
        BasePresenter.PresenterBuilder builder = new BasePresenter.PresenterBuilder<>();
        builder.setView(view);
        builder.setContext(context);
        builder.setInteractor(mallService);
        builder.setUser(userInfoModel);
        return (PhoneRechargePresenter) builder.create(PhoneRechargePresenter.class);
    }
}
