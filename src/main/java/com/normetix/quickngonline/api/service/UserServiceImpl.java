/*
 * Implements each user call the same way: pack the arguments into a parameter map, post it through
 * the injected AccountApi to a signed URL built from an action name, then map the reply into a
 * view model. The request is sent only when the returned Observable is subscribed. subscribeOn(io)
 * starts the work on an io thread, and observeOn(mainThread) comes after map, so mapping runs on
 * the io thread and the result arrives on the Android main thread. Texts for response codes are
 * looked up by code in the ServiceMessageManager singleton.
 */
package com.normetix.quickngonline.api.service;

import com.normetix.quickngonline.api.AccountApi;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.business.cloudservice.model.ErrorMessageResponseModel;
import com.normetix.quickngonline.business.cloudservice.model.UserCreditEventPushRequestModel;
import com.normetix.quickngonline.business.cloudservice.model.UserTicketViewModel;
import com.normetix.quickngonline.business.cloudservice.tool.ServiceMessageManager;
import com.normetix.quickngonline.dbutil.ServiceMessageDBFactory;
import com.normetix.quickngonline.dbutil.model.ServiceMessageModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserServiceImpl implements UserService {

  /**
   * Retrofit endpoint interface used by every call. Only the constructor assigns it.
   */
  private AccountApi api;

  public UserServiceImpl(AccountApi api){
    this.api = api;
  }

  @Override
  public Observable<SimpleViewModel> pushCreditEvent(UserCreditEventPushRequestModel eventPushRequestModel) {
    // userId, eventCode and appCode are always sent. eventCode must be non-null: equals is called
    // on it before any Observable exists, so a null code throws here rather than through onError.
    HashMap<String, Object> parms = new HashMap<>();
    parms.put("userId", eventPushRequestModel.userId);
    parms.put("eventCode", eventPushRequestModel.eventCode);
    parms.put("appCode", eventPushRequestModel.appCode);

    // For these two event codes the map holds six keys, without infoType and infoId. Any other
    // code sends all eight keys.
    if(!(eventPushRequestModel.eventCode.equals("CHECK_IN") || eventPushRequestModel.eventCode.equals("TURN_ON_NOTIFICATION"))){
      parms.put("infoType", eventPushRequestModel.infoType);
      parms.put("infoId", eventPushRequestModel.infoId);
    }

    parms.put("changeDescription", eventPushRequestModel.changeDescription);
    parms.put("ipAddress", eventPushRequestModel.ipAddress);
    parms.put("roleCode", eventPushRequestModel.roleCode);

    String action = "coin.user.event.push";
    return this.api.postBaseAction(ApiConfig.buildSignedUrl(action, "POST", "1.1"), parms)
            .map(baseRespModel -> {
              SimpleViewModel viewModel = new SimpleViewModel();
              if(null != baseRespModel){
                // Success means the backend code is exactly 1. A null reply leaves the view model
                // at its defaults.
                viewModel.isSuccess = baseRespModel.getCode() == 1;
                viewModel.message = baseRespModel.getMessage();
              }
              return viewModel;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Observable<List<ServiceMessageModel>> getServiceMessages(String appCode, String language) {
    HashMap<String, Object> parms = new HashMap<>();
    parms.put("appCode", appCode);
    parms.put("language", language);
    // convertMessages turns each entry of the reply content into a ServiceMessageModel, so an
    // empty content list gives an empty result.
    return this.api.fetchErrorMessage(ApiConfig.buildPostSignedUrl("prompt.message.list", "1.1"), parms)
            .map(errorMessageResponseModel -> convertMessages(errorMessageResponseModel.getContent()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Observable<SimpleViewModel> getAccountLog(UserCreditEventPushRequestModel eventPushRequestModel) {
    // Sends the same request fields as pushCreditEvent, but always includes infoType and infoId
    // and leaves out changeDescription and ipAddress.
    HashMap<String, Object> parms = new HashMap<>();
    parms.put("userId", eventPushRequestModel.userId);
    parms.put("appCode", eventPushRequestModel.appCode);
    parms.put("eventCode", eventPushRequestModel.eventCode);
    parms.put("infoType", eventPushRequestModel.infoType);
    parms.put("infoId", eventPushRequestModel.infoId);
    parms.put("roleCode", eventPushRequestModel.roleCode);
    String action = "coin.user.account.log";
    return this.api.fetchCreditAccountLog(ApiConfig.buildSignedUrl(action, "POST", "1.1"), parms)
            .map(userCreditAccountLogRespModel -> {
              SimpleViewModel viewModel = new SimpleViewModel();
              if(null != userCreditAccountLogRespModel){
                // Only code 1 is examined further. Any other code leaves isSuccess and message at
                // the view model's defaults.
                if(userCreditAccountLogRespModel.getCode() == 1) {
                  // A positive content value marks success and becomes the message. Zero or a
                  // negative value gives isSuccess false and sets no message.
                  viewModel.isSuccess = (userCreditAccountLogRespModel.getContent() > 0) ? true : false;
                  if(userCreditAccountLogRespModel.getContent() > 0) {
                    // x % 1 == 0 tests for a whole number. So 5.0 is shown as "+5" through the int
                    // cast, while 2.5 is shown as "+2.5".
                    if ((userCreditAccountLogRespModel.getContent() % 1) == 0 ) {
                      viewModel.message = "+" + (int) userCreditAccountLogRespModel.getContent();
                    } else {
                      viewModel.message = "+" + userCreditAccountLogRespModel.getContent();
                    }
                  }
                }
              }
              return viewModel;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
  }


  @Override
  public Observable<UserTicketViewModel> getTicket(int userId, String target) {
    HashMap parms = new HashMap();
    parms.put("userId", userId);
    parms.put("target", target);
    String action = "user2.ticket.get";

    return this.api.fetchStringContent(ApiConfig.buildPostSignedUrl(action, "1.1"), parms)
            .map(
                    respModel -> {
                      UserTicketViewModel model = new UserTicketViewModel();
                      model.ticketUrl = respModel.getContent();
                      // errorMessage is looked up from the response code on every reply, success
                      // included. ticketUrl is the raw content as returned.
                      model.errorMessage = ServiceMessageManager.getInstance().getMessage(respModel.getCode());
                      return model;
                    }
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Observable<SimpleViewModel> sendAuthCode(String appCode, String userId, String mobile, String authType) {
    HashMap parms = new HashMap();
    parms.put("appCode", appCode);
    parms.put("mobile", mobile);
    parms.put("authType", authType);
    parms.put("signCode", ApiConfig.getExtra());
    return this.api.postBaseRequest(ApiConfig.buildPostSignedUrl("user2.auth.code.send", "1.1"),parms)
            .map(respModel ->{
              SimpleViewModel viewModel = new SimpleViewModel();
              // Success is code 1. The message is the ServiceMessageManager text for the code
              // whether or not the call succeeded.
              viewModel.isSuccess = (respModel.getCode() == 1) ? true : false;
              viewModel.message = ServiceMessageManager.getInstance().getMessage(respModel.getCode());
              return viewModel;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
  }

  /**
   * Copies number and text from each server entry, keeping response order, and stamps every copy
   * with ServiceMessageDBFactory.VERSIONCODE. models must be non-null because the loop iterates it
   * directly.
   */
  private List<ServiceMessageModel> convertMessages(List<ErrorMessageResponseModel.ErrorMessageModel> models){
    List<ServiceMessageModel> messages = new ArrayList<>();
    for (ErrorMessageResponseModel.ErrorMessageModel message: models) {
      ServiceMessageModel serviceMessageModel = new ServiceMessageModel();
      serviceMessageModel.code = message.getMessageNumber();
      serviceMessageModel.message = message.getMessageContent();
      serviceMessageModel.version = ServiceMessageDBFactory.VERSIONCODE;
      messages.add(serviceMessageModel);
    }
    return messages;
  }
}
