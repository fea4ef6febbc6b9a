/* Stand-in for Realm (not served here; it also needs native code): RealmQuery over the in-process
 * store. equalTo conditions are ANDed; sort orders the results (the last sort given wins); findAll
 * and findFirst read the stored rows at the time they are called. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> conditionFields = new ArrayList<>();
    private final List<Object> conditionValues = new ArrayList<>();
    private Field sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value, Integer.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addCondition(fieldName, value, Long.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addCondition(fieldName, value, Boolean.class);
    }

    private RealmQuery<E> addCondition(String fieldName, Object value, Class<?> valueType) {
        Field field = Realm.persistedField(clazz, fieldName);
        Class<?> type = field.getType();
        boolean fits;
        if (valueType == String.class) {
            fits = type == String.class;
        } else if (valueType == Boolean.class) {
            fits = type == boolean.class || type == Boolean.class;
        } else {
            fits = isIntegral(type);
        }
        if (!fits) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + valueType.getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
        conditionFields.add(field);
        conditionValues.add(value);
        return this;
    }

    private static boolean isIntegral(Class<?> type) {
        return type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = Realm.persistedField(clazz, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        // The results are a copy of the rows matched at this call and do not follow later writes,
        // unlike Realm, whose RealmResults are live collections that reflect later changes to the
        // store.
        return new RealmResults<>(realm.getStore(), clazz, run());
    }

    /** The first row of the results, or null when none matches. */
    public E findFirst() {
        realm.checkIfValid();
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<E> run() {
        List<E> result = new ArrayList<>();
        for (E row : realm.getStore().rows(clazz)) {
            if (matches(row)) {
                result.add(row);
            }
        }
        if (sortField != null) {
            final Field field = sortField;
            final int direction = sortOrder == Sort.DESCENDING ? -1 : 1;
            // A stable sort, so equal keys keep their stored order.
            Collections.sort(result, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    return direction * compareValues(Realm.readField(field, a), Realm.readField(field, b));
                }
            });
        }
        return result;
    }

    private boolean matches(E row) {
        for (int i = 0; i < conditionFields.size(); i++) {
            Object actual = Realm.readField(conditionFields.get(i), row);
            Object expected = conditionValues.get(i);
            if (actual == null || expected == null) {
                if (actual != expected) {
                    return false;
                }
            } else if (actual instanceof Number) {
                if (((Number) actual).longValue() != ((Number) expected).longValue()) {
                    return false;
                }
            } else if (!actual.equals(expected)) {
                return false;
            }
        }
        return true;
    }

    /** Nulls first; numbers by value; anything else by its natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
