/*
 * Declares a final class with no members; it is used only as a constructor parameter type.
 */
package com.alletec.player.utils;

public final class MiscUtils {
}
