/* Stand-in for Realm (not served here; it also needs native code): base class of the app's models.
 * It holds no state, so the models stay plain objects (Gson reads and writes only their own
 * fields). */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
