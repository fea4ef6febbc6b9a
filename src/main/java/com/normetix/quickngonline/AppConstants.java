/*
 * Holds a single shared integer constant, DEFAULT_VALUE, fixed at 1.
 */
package com.normetix.quickngonline;

public class AppConstants {
    public static final int DEFAULT_VALUE = 1;

}
