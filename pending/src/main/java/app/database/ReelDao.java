/*
 * Declares an empty interface in this package with no members for implementers to provide.
 */
package app.database;

public interface ReelDao {}
