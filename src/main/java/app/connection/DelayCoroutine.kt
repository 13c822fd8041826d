/*
 * Deletes the user DAO's connection whose uid equals delayMillis.
 */
package app.connection


class DelayCoroutine(
    private val owner: VodRepository,
    private val delayMillis: Long,
) {
    suspend fun run() {
        owner.database.pUserDao().deleteConnectionByUid(delayMillis)
    }
}
