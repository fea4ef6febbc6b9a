/* Stand-in for Realm (not served here; it also needs native code): sort order of RealmQuery.sort. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
