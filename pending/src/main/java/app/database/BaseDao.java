/*
 * Declares an empty interface, so implementers gain no methods or constants from it.
 */
package app.database;

public interface BaseDao {
}
