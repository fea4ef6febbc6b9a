package com.normetix.quickngonline.util;

import java.util.Collection;

public class ListUtils {

    /**
     * True for a non-null collection with at least one element.
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * The option label of a 1-based sequence number: 1 gives "A", 2 "B", ... 26 "Z"; a number
     * outside that range is returned as digits.
     */
    public static String toLetter(int sequence) {
        if (sequence < 1 || sequence > 26) {
            return String.valueOf(sequence);
        }
        return String.valueOf((char) ('A' + sequence - 1));
    }
}
