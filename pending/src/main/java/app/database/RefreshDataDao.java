/*
 * Defines an empty public interface that declares no members at all.
 */
package app.database;

public interface RefreshDataDao {
}
