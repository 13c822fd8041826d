package app.connection

/** The stages and outcomes of an EPG import; code is what the import's listener receives. */
enum class ImportStatus(val code: Int) {
    RUNNING(0),
    COMPLETED(3),
    FAILED(1),
    FAILED_DATES_EMPTY(9),
    FAILED_PARSING_EXCEPTION(9),
    FAILED_STATUS_CODE(2),
    FAILED_RESPONSE_NULL(2),
    FAILED_URL_EMPTY(6),
    XML_PULL_PARSER_EXCEPTION(9),
    IO_EXCEPTION(1),
    EXCEPTION(1)
}
