/*
 * Maps a task status to a numeric code and reports it to the importer's state listener, e.g.
 * IO_EXCEPTION gives 17.
 */
package app.connection

class PublishStatusContinuation(
    private val status: TaskStatus,
    private val owner: EpgImporter,
) {
    suspend fun run() {
        // Statuses without a listed code return early and report nothing.
        val code = when (status) {
            TaskStatus.EXCEPTION -> 16
            TaskStatus.IO_EXCEPTION -> 17
            TaskStatus.XML_PULL_PARSER_EXCEPTION -> 18
            TaskStatus.FAILED_DATES_EMPTY -> 19
            TaskStatus.FAILED_PARSING_EXCEPTION -> 20
            TaskStatus.FAILED_STATUS_CODE -> 21
            TaskStatus.FAILED_RESPONSE_NULL -> 22
            TaskStatus.FAILED_URL_EMPTY -> 23
            TaskStatus.COMPLETED -> 3
            TaskStatus.FAILED -> 9
            else -> return
        }
        // When state is null the code is computed but not delivered.
        owner.state?.onComplete(code)
    }
}
