/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.alletec.player.activities;

public final class EmptyActivityMarkerThree {
}
