/*
 * Realm row for one service message, keyed by its text rather than its code, with a version number
 * read by ServiceMessageDBFactory.
 */
package com.normetix.quickngonline.dbutil.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ServiceMessageModel extends RealmObject {

    public int code;
    @PrimaryKey
    public String message;
    public int version;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getVersion() {
        return version;
    }
}
