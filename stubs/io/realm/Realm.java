/* Stand-in for Realm (not served here; it also needs native code): an in-process object store.
 * Rows live in memory, one store per configuration name, for the life of the process; every
 * getDefaultInstance() is a handle on the same store. Rows are keyed by the model's @PrimaryKey
 * field; copyToRealmOrUpdate stores copies of the given objects and queries hand back the
 * stored objects. Writes happen inside a transaction (one writer at a time) and a cancelled or
 * failed transaction restores the tables it touched. */
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new HashMap<>();

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean closed;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** Must be called once before any other Realm use; sets a default configuration. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call makes a new handle on the shared store. Realm instead hands back one cached
        // instance per thread and counts how often it was opened. No handle here checks its thread
        // either, so it works from any thread, where Realm throws IllegalStateException when an
        // instance is used from a thread other than its own.
        return new Realm(configuration, openStore(configuration));
    }

    private static synchronized Store openStore(RealmConfiguration configuration) {
        Store store = stores.get(configuration.getRealmFileName());
        if (store == null) {
            store = new Store(configuration.getSchemaVersion());
            stores.put(configuration.getRealmFileName(), store);
        } else if (store.schemaVersion != configuration.getSchemaVersion()) {
            if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                throw new IllegalStateException("Migration is required for " + configuration.getRealmFileName()
                        + ": schema version " + store.schemaVersion + " is open, " + configuration.getSchemaVersion() + " is asked for");
            }
            store.deleteAll(configuration.getSchemaVersion());
        }
        return store;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    /** Stores a copy of object, replacing the row with the same primary key if there is one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>();
        }
        List<E> realmObjects = new ArrayList<>();
        for (E object : objects) {
            realmObjects.add(copy(object));
        }
        return realmObjects;
    }

    private <E extends RealmModel> E copy(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
        Class<?> clazz = object.getClass();
        configuration.checkHasClass(clazz);
        Field primaryKey = primaryKeyField(clazz);
        if (primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        Object key = readField(primaryKey, object);
        // The stored row is a shallow field copy, so linked objects and lists stay shared with the
        // argument; Realm copies linked objects too. The same row object is returned, so setting
        // its fields changes the store at once, outside any transaction, where a managed Realm
        // object throws IllegalStateException.
        E row = newInstance(object);
        for (Field field : persistedFields(clazz)) {
            try {
                field.set(row, field.get(object));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        store.put(clazz, key, row);
        return row;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        configuration.checkHasClass(clazz);
        return new RealmQuery<>(this, clazz);
    }

    Store getStore() {
        return store;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @Override
    public void close() {
        // Only this handle is marked closed, and the store keeps its rows for other handles. Realm
        // keeps its per-thread instance usable until it has been closed as many times as it was
        // opened.
        closed = true;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    // ---- reflection on the model classes ----

    private static final Map<Class<?>, List<Field>> persistedFieldsCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> primaryKeyCache = new ConcurrentHashMap<>();

    /** The instance fields the store keeps: all but static, transient and @Ignore ones. */
    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = persistedFieldsCache.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isSynthetic() || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            fields = Collections.unmodifiableList(fields);
            persistedFieldsCache.put(clazz, fields);
        }
        return fields;
    }

    static Field primaryKeyField(Class<?> clazz) {
        Field[] holder = primaryKeyCache.get(clazz);
        if (holder == null) {
            holder = new Field[1];
            for (Field field : persistedFields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    holder[0] = field;
                    break;
                }
            }
            primaryKeyCache.put(clazz, holder);
        }
        return holder[0];
    }

    /** The persisted field called name; a name the model lacks is an invalid query. */
    static Field persistedField(Class<?> clazz, String name) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object readField(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(object.getClass().getName() + " needs a no-argument constructor", e);
        }
    }

    // ---- the in-process store ----

    /** Rows of one configuration, per model class, keyed by primary key (insertion ordered). */
    static final class Store {
        private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();
        private final ReentrantLock writeLock = new ReentrantLock();
        private Thread writer;
        /** Tables as they were before the running transaction first changed them. */
        private Map<Class<?>, LinkedHashMap<Object, RealmModel>> backup;
        private long schemaVersion;

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        void begin() {
            if (writer == Thread.currentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            // Waits while another thread writes.
            writeLock.lock();
            synchronized (this) {
                writer = Thread.currentThread();
                backup = new HashMap<>();
            }
        }

        void commit() {
            checkInTransaction();
            synchronized (this) {
                backup = null;
                writer = null;
            }
            writeLock.unlock();
        }

        void cancel() {
            checkInTransaction();
            synchronized (this) {
                tables.putAll(backup);
                backup = null;
                writer = null;
            }
            writeLock.unlock();
        }

        synchronized boolean isInTransaction() {
            return writer == Thread.currentThread();
        }

        void checkInTransaction() {
            if (!isInTransaction()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        synchronized void deleteAll(long newSchemaVersion) {
            tables.clear();
            schemaVersion = newSchemaVersion;
        }

        private LinkedHashMap<Object, RealmModel> tableForWrite(Class<?> clazz) {
            LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(clazz, table);
            }
            if (!backup.containsKey(clazz)) {
                backup.put(clazz, new LinkedHashMap<>(table));
            }
            return table;
        }

        synchronized void put(Class<?> clazz, Object key, RealmModel row) {
            tableForWrite(clazz).put(key, row);
        }

        /** Removes these stored objects; true if any was removed. */
        synchronized boolean remove(Class<?> clazz, List<? extends RealmModel> rows) {
            if (!tables.containsKey(clazz) || rows.isEmpty()) {
                return false;
            }
            Set<RealmModel> targets = Collections.newSetFromMap(new IdentityHashMap<RealmModel, Boolean>());
            targets.addAll(rows);
            boolean removed = false;
            Iterator<RealmModel> iterator = tableForWrite(clazz).values().iterator();
            while (iterator.hasNext()) {
                if (targets.contains(iterator.next())) {
                    iterator.remove();
                    removed = true;
                }
            }
            return removed;
        }

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> rows(Class<E> clazz) {
            LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
            return table == null ? new ArrayList<E>() : new ArrayList<>((java.util.Collection<E>) table.values());
        }
    }
}
