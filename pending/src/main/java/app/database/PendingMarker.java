/*
 * Declares an empty interface with no methods, fields or supertypes.
 */
package app.database;

public interface PendingMarker {
}
