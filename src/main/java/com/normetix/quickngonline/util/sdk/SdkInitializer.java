package com.normetix.quickngonline.util.sdk;

import android.app.Application;

import com.normetix.quickngonline.dbutil.modules.NormetixRealmModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

/**
 * Sets up the libraries the app needs before its first screen: the Realm database (its default
 * configuration holds the models of NormetixRealmModule) and Timber logging.
 */
public class SdkInitializer {

    public static void initialize(Application application) {
        Realm.init(application);
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .modules(new NormetixRealmModule())
                .build();
        Realm.setDefaultConfiguration(configuration);
        Timber.plant(new Timber.DebugTree());
    }
}
