/*
 * An IllegalStateException whose message always says the DAO is uninitialized.
 */
package app.exceptions

class DaoNotInitializedException : IllegalStateException("The download DAO is not initialized")
