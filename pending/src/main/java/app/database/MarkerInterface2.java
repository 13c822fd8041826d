/*
 * Declares an empty interface in the database package, with no members for implementers to
 * provide.
 */
package app.database;

public interface MarkerInterface2 {}
