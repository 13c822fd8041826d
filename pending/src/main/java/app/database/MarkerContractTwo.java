/*
 * An empty interface that declares no methods, constants or supertypes.
 */
package app.database;

public interface MarkerContractTwo {
}
