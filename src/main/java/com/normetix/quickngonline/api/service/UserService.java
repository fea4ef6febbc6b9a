/*
 * Declares the user and credit calls the app makes to the backend. Each call returns an RxJava
 * Observable that emits one mapped result model. Callers subscribe to send the request, and the
 * implementation turns the raw server reply into a small view model or a list of message models.
 */
package com.normetix.quickngonline.api.service;

import com.normetix.quickngonline.basic.marker.AppMarker;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.business.cloudservice.model.UserCreditEventPushRequestModel;
import com.normetix.quickngonline.business.cloudservice.model.UserTicketViewModel;
import com.normetix.quickngonline.dbutil.model.ServiceMessageModel;

import io.reactivex.Observable;

import java.util.List;

public interface UserService extends AppMarker {

  Observable<UserTicketViewModel> getTicket(int userId, String target);

  Observable<SimpleViewModel> getAccountLog(UserCreditEventPushRequestModel eventPushRequestModel);

  Observable<SimpleViewModel> sendAuthCode(String appCode, String userId, String mobile, String authType);

  Observable<SimpleViewModel> pushCreditEvent(UserCreditEventPushRequestModel eventPushRequestModel);

  Observable<List<ServiceMessageModel>> getServiceMessages(String appCode, String language);
}
