/*
 * Supplies the objects of the cloud-service graph: one UserService built on the account API, and
 * four presenters that each take that service plus the callback given to the constructor. The
 * callback's runtime type decides which presenters can be built, and every presenter method whose
 * callback type does not match returns null. One module instance therefore serves one kind of
 * client, chosen when it is created.
 */
package com.normetix.quickngonline.business.cloudservice.injection;

import com.normetix.quickngonline.api.AccountApi;
import com.normetix.quickngonline.api.service.UserService;
import com.normetix.quickngonline.api.service.UserServiceImpl;
import com.normetix.quickngonline.basic.injection.ActivityScope;
import com.normetix.quickngonline.business.cloudservice.tool.BaseCallback;
import com.normetix.quickngonline.business.cloudservice.tool.LoadCallback;
import com.normetix.quickngonline.business.cloudservice.tool.ServiceMessageCallback;
import com.normetix.quickngonline.business.cloudservice.tool.SimpleCallback;
import com.normetix.quickngonline.business.cloudservice.view.WebViewView;
import com.normetix.quickngonline.cloudservice.presenter.CreditEventPresenter;
import com.normetix.quickngonline.cloudservice.presenter.ServiceMessagePresenter;
import com.normetix.quickngonline.cloudservice.presenter.SubmitPresenter;
import com.normetix.quickngonline.cloudservice.presenter.TicketPresenter;

public class CloudServiceModule {
    /**
     * Shared by all presenter methods; each method hands it on only after checking and casting it
     * to the interface its presenter needs.
     */
    private BaseCallback callback;

    public CloudServiceModule(BaseCallback callback){
        this.callback= callback;
    }

    /**
     * Marked activity-scoped; the component caches the result, so all presenters built from one
     * component share this single UserServiceImpl.
     */
    @ActivityScope
    UserService provideCloudServiceInteractor(AccountApi cloudServiceApi){
        return new UserServiceImpl(cloudServiceApi);
    }


    /**
     * Example: a callback implementing ServiceMessageCallback but not LoadCallback yields a
     * presenter here and null from provideVerificationCodePresenter.
     */
    ServiceMessagePresenter provideServiceMessagePresenter(UserService interactor){
        if(callback instanceof ServiceMessageCallback) {
            return new ServiceMessagePresenter(interactor, (ServiceMessageCallback) callback);
        }
        // This null reaches the matching factory, whose get() then throws NullPointerException, so
        // the injection that asked for it fails.
        return null;
    }

    CreditEventPresenter provideUserCreditPresenter(UserService interactor){
        if(callback instanceof SimpleCallback){
            return new CreditEventPresenter(interactor, (SimpleCallback) callback);
        }
        return null;
    }

    SubmitPresenter provideVerificationCodePresenter(UserService interactor){
        if(callback instanceof LoadCallback){
            return new SubmitPresenter(interactor, (LoadCallback) callback);
        }
        return  null;
    }


    /**
     * Needs a callback implementing WebViewView; this is the presenter both web view fragments are
     * injected with.
     */
    TicketPresenter provideWebviewPresenter(UserService interactor) {
        if(callback instanceof  WebViewView) {
            return new TicketPresenter(interactor, (WebViewView) callback);
        }
        return null;
    }

}
