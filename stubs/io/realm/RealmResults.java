/* Stand-in for Realm (not served here; it also needs native code): RealmResults, the rows a query
 * found, as a read-only List of the stored objects. deleteAllFromRealm removes them from the store
 * (inside a transaction) and empties the list. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm.Store store, Class<E> clazz, List<E> rows) {
        this.store = store;
        this.clazz = clazz;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes these rows from the Realm; true if any row was deleted. */
    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        boolean removed = store.remove(clazz, (List<? extends RealmModel>) rows);
        rows.clear();
        return removed;
    }
}
