/*
 * Holds one compile-time int constant whose value is zero.
 */
package com.example.alletec;

public class AppDefaults {
    public static final int DEFAULT_ZERO = 0;
}
