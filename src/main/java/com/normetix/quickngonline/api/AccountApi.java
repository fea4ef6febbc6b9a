package com.normetix.quickngonline.api;

import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.business.cloudservice.model.ErrorMessageResponseModel;
import com.normetix.quickngonline.business.cloudservice.model.UserCreditAccountLogRespModel;
import com.normetix.quickngonline.business.user.model.response.LoginRespModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Account calls (credit events, tickets, auth codes, service messages). Each takes the signed
 * relative URL made by ApiConfig; the parameters (a String-keyed map, raw so that callers' raw
 * and typed maps both keep the typed result) go as a JSON body.
 */
public interface AccountApi {

    /**
     * coin.user.event.push
     */
    @POST
    Observable<BaseRespModel> postBaseAction(@Url String url, @Body Map params);

    /**
     * prompt.message.list
     */
    @POST
    Observable<ErrorMessageResponseModel> fetchErrorMessage(@Url String url, @Body Map params);

    /**
     * coin.user.account.log
     */
    @POST
    Observable<UserCreditAccountLogRespModel> fetchCreditAccountLog(@Url String url, @Body Map params);

    /**
     * user2.ticket.get: the content is a String (the ticket URL), the same envelope as a login
     * response.
     */
    @POST
    Observable<LoginRespModel> fetchStringContent(@Url String url, @Body Map params);

    /**
     * user2.auth.code.send
     */
    @POST
    Observable<BaseRespModel> postBaseRequest(@Url String url, @Body Map params);
}
