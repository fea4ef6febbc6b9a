/* Stand-in for Realm (not served here; it also needs native code): the marker interface of model
 * classes. */
package io.realm;

public interface RealmModel {
}
