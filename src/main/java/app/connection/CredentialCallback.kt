/*
 * Declares a class built from a PSDatabase, with no members; the constructor parameter is not kept
 * as a property.
 */
package app.connection

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase

class CredentialCallback(psDatabase: PSDatabase)
