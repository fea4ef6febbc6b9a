/*
 * Keeps service messages in Realm: saves or clears them, finds one by code, and reports a stored
 * version number. Methods using try-with-resources close their instance on exit, while the lookups
 * that return models or results leave it open.
 */
package com.normetix.quickngonline.dbutil;

import com.normetix.quickngonline.dbutil.model.ServiceMessageModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class ServiceMessageDBFactory {

    /**
     * Returned by getCurrentVersionCode when the table has no rows.
     */
    public static final int NULLVERSIONCODE = -1;
    public static final int VERSIONCODE = 13;

    public static void deleteAllServiceMessages() {
        try (Realm instance = NormetixRealm.getInstance()) {
            RealmResults<ServiceMessageModel> models = instance.where(ServiceMessageModel.class).findAll();
            if (models != null && models.size() > 0) {
                instance.executeTransaction(realm -> {
                    // Delete all matches
                    models.deleteAllFromRealm();
                });
            }
        }
    }

    /**
     * Rows are keyed by message text, so a model whose message already exists overwrites that row.
     */
    public static void saveServiceMessages(List<ServiceMessageModel> models) {
        try (Realm instance = NormetixRealm.getInstance()) {
            instance.executeTransaction(realm -> {
                // Persist your data in a transaction
                realm.copyToRealmOrUpdate(models);
            });
        }
    }
    /**
     * Code is not the primary key, so several rows may share it; this returns the first match, or
     * null.
     */
    public static ServiceMessageModel getServiceMessageModel(int code) {
        RealmQuery<ServiceMessageModel> query = NormetixRealm.getInstance().where(ServiceMessageModel.class);
        query.equalTo("code", code);
        ServiceMessageModel model = query.findFirst();
        return model;
    }

    public static RealmResults<ServiceMessageModel> getAllMessages() {

        return NormetixRealm.getInstance().where(ServiceMessageModel.class).findAll();

    }

    public static int getCurrentVersionCode( ){
        try (Realm instance = NormetixRealm.getInstance()) {
            ServiceMessageModel model = instance.where(ServiceMessageModel.class).findFirst();
            if(model==null) return ServiceMessageDBFactory.NULLVERSIONCODE;
            // The version is read before the try block closes the instance, since a managed object
            // cannot be read after its Realm is closed.
            return model.getVersion();
        }
    }

}
