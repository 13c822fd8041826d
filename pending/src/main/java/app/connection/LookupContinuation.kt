/*
 * Running it publishes a null status on the owning importer.
 */
package app.connection

class LookupContinuation(private val owner: EpgImporter) {
    suspend fun run() {
        owner.publishStatus(null)
    }
}
