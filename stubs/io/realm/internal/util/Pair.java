/* Stand-in for Realm (not served here; it also needs native code): its small Pair value class. */
package io.realm.internal.util;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
