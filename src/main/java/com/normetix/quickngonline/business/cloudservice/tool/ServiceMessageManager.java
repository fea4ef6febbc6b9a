/*
 * Maps the numeric codes of server service messages to display text. A single lazily made instance
 * passes itself to CloudServiceModule and forwards load results to whichever listener the latest
 * load supplied. refresh reloads from the server when the stored message version differs;
 * otherwise it fills the map from the database.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

import android.text.TextUtils;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.business.cloudservice.injection.CloudServiceModule;
import com.normetix.quickngonline.business.cloudservice.injection.DaggerCloudServiceComponent;
import com.normetix.quickngonline.dbutil.ServiceMessageDBFactory;
import com.normetix.quickngonline.dbutil.model.ServiceMessageModel;
import com.normetix.quickngonline.cloudservice.presenter.ServiceMessagePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ServiceMessageManager implements ServiceMessageCallback {

    @Inject
    ServiceMessagePresenter repository;

    /**
     * Built on the first getInstance call and kept afterwards.
     */
    private static ServiceMessageManager instance;

    /**
     * Only the listener of the most recent load receives results, so overlapping loads all report
     * to the latest listener.
     */
    private ServiceMessageListener listener;

    private Map<Integer, String> messageMap;

    /**
     * Injection uses the app component and the current top activity as they stand at the first
     * getInstance call.
     */
    private ServiceMessageManager() {
        DaggerCloudServiceComponent.builder()
                .appComponent(AppContext.getComponent())
                .cloudServiceModule(new CloudServiceModule(this))
                .baseModule(new BaseModule(AppContext.getTopActivity(), null))
                .build().inject(this);
        messageMap = new HashMap<>();
    }

    /**
     * Double-checked locking, so the lock is taken only while the instance is still null.
     */
    public static ServiceMessageManager getInstance() {
        if (instance == null) {
            synchronized (ServiceMessageManager.class) {
                if (instance == null) {
                    instance = new ServiceMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Results come back through onMessagesLoaded or onLoadFailed, which forward them to the
     * listener stored here.
     */
    public void load(String language, ServiceMessageListener listener) {
        this.listener = listener;
        repository.queryMessages(language);
    }

    @Override
    public void onMessagesLoaded(List<ServiceMessageModel> messageList) {
        if (listener != null) {
            listener.onMessagesLoaded(messageList);
        }
    }

    /**
     * Ignores the passed text and hands the listener the generic service error string instead.
     */
    @Override
    public void onLoadFailed(String errorMessage) {
        if (listener != null) {
            String message = AppContext.getComponent().getApplication().getString(R.string.toast_service_error);
            listener.onLoadFailed(message);
        }
    }

    public interface ServiceMessageListener {
        void onMessagesLoaded(List<ServiceMessageModel> messageList);

        void onLoadFailed(String errorMessage);
    }

    /**
     * Later entries with the same code overwrite earlier ones; a null list throws
     * NullPointerException.
     */
    public void cacheMessages(List<ServiceMessageModel> messageList) {
        for (ServiceMessageModel serviceMessage : messageList) {
            messageMap.put(serviceMessage.getCode(), serviceMessage.getMessage());
        }
    }

    /**
     * For example, a code that is missing from the map or mapped to an empty text yields the
     * generic service error string.
     */
    public String getMessage(int code) {
        String defaultMessage = AppContext.getComponent().getApplication().getString(R.string.toast_service_error);
        if (messageMap == null) {
            return defaultMessage;
        }

        String message = messageMap.get(code);
        if (TextUtils.isEmpty(message)) {
            return defaultMessage;
        } else {
            return message;
        }
    }

    /**
     * When the stored version differs from VERSIONCODE, clears the table and loads CN messages,
     * saving and caching them on success and ignoring failure. Otherwise it caches what the
     * database holds. Until a load succeeds, getMessage returns the generic text.
     */
    public void refresh() {
        if (ServiceMessageDBFactory.getCurrentVersionCode() != ServiceMessageDBFactory.VERSIONCODE) {
            ServiceMessageDBFactory.deleteAllServiceMessages();
            ServiceMessageManager.getInstance().load("CN", new ServiceMessageListener() {
                @Override
                public void onMessagesLoaded(List<ServiceMessageModel> messageList) {
                    ServiceMessageDBFactory.saveServiceMessages(messageList);
                    cacheMessages(messageList);
                }

                @Override
                public void onLoadFailed(String errorMessage) {

                }
            });
        } else {
            List<ServiceMessageModel> messageList = ServiceMessageDBFactory.getAllMessages();
            cacheMessages(messageList);
        }
    }
}
