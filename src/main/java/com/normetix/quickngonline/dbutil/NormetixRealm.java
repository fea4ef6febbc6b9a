/*
 * Gives the dbutil factories one entry point to the default Realm instance.
 */
package com.normetix.quickngonline.dbutil;

import io.realm.Realm;

public class NormetixRealm {
    public static Realm getInstance() {
        return Realm.getDefaultInstance();
    }
}
