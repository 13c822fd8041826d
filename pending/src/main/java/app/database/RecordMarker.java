/*
 * Declares an empty interface that has no methods for types to implement.
 */
package app.database;

public interface RecordMarker {}
