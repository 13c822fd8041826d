/*
 * Declares an interface with no methods or constants, so implementing it adds no behaviour.
 */
package app.database;

public interface EmptyMarker {
}
