/* Stand-in for Realm (not served here; it also needs native code): @PrimaryKey, which marks the
 * field that copyToRealmOrUpdate keys rows by. Kept at run time for the in-process store. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
