/*
 * Declares the injection entry points for the cloud-service web view fragments and helper tools.
 * Each inject call fills the given object's injected members from one activity-scoped graph, so
 * objects injected through one component share its cached services.
 */
package com.normetix.quickngonline.business.cloudservice.injection;

import com.normetix.quickngonline.basic.injection.ActivityScope;
import com.normetix.quickngonline.business.cloudservice.tool.ServiceMessageManager;
import com.normetix.quickngonline.business.cloudservice.tool.UserCreditEventPusher;
import com.normetix.quickngonline.business.cloudservice.tool.VerificationCodeSender;
import com.normetix.quickngonline.business.cloudservice.view.NativeWebViewFragment;
import com.normetix.quickngonline.business.cloudservice.view.WebViewFragment;

@ActivityScope
public interface CloudServiceComponent {
    void inject(WebViewFragment fragment);
    void inject(NativeWebViewFragment fragment);
    void inject(ServiceMessageManager tool);
    void inject(UserCreditEventPusher tool);
    void inject(VerificationCodeSender tool);
}
