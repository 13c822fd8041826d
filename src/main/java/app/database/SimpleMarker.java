/*
 * Empty interface with no methods; implementing it adds only the type itself.
 */
package app.database;

public interface SimpleMarker {
}
