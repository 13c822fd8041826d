/*
 * Declares a final class that has no members.
 */
package com.alletec.player.extensions;

public final class IntentExtensions {
}
