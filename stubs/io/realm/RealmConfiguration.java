/* Stand-in for Realm (not served here; it also needs native code): RealmConfiguration and its
 * Builder. The name picks the in-process store; modules(...) limits the schema to the classes their
 * @RealmModule annotations list; schemaVersion and deleteRealmIfMigrationNeeded decide what happens
 * when a store is opened again at another version. */
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RealmConfiguration {
    static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;
    /** Empty means every model class. */
    private final Set<Class<?>> schema;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.schema = Collections.unmodifiableSet(new HashSet<>(builder.schema));
    }

    String getRealmFileName() {
        return realmFileName;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    /** Throws when clazz is not part of this configuration's schema. */
    void checkHasClass(Class<?> clazz) {
        if (!schema.isEmpty() && !schema.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion = 0;
        private boolean deleteRealmIfMigrationNeeded = false;
        private final Set<Class<?>> schema = new HashSet<>();

        public Builder() {
            if (Realm.getApplicationContext() == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            schema.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    addModule(module);
                }
            }
            return this;
        }

        private void addModule(Object module) {
            if (module == null) {
                throw new IllegalArgumentException("Null modules are not allowed.");
            }
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getName() + " is not a RealmModule. "
                        + "Add @RealmModule to the class definition.");
            }
            // Classes are only added from each module's list, so modules whose lists are all empty
            // leave the schema empty, and checkHasClass then accepts every model class; the real
            // @RealmModule also has allClasses and library elements, which this stub annotation
            // lacks.
            Collections.addAll(schema, annotation.classes());
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
