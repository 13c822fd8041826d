/*
 * Lists the outcomes a task can report, from RUNNING and COMPLETED to the failure kinds. It also
 * exposes them as a list built once at class load.
 */
package app.connection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TaskStatus {
    FAILED,
    FAILED_DATES_EMPTY,
    XML_PULL_PARSER_EXCEPTION,
    IO_EXCEPTION,
    EXCEPTION,
    FAILED_PARSING_EXCEPTION,
    RUNNING,
    COMPLETED,
    FAILED_STATUS_CODE,
    FAILED_RESPONSE_NULL,
    FAILED_URL_EMPTY;

    /**
     * Cached in declaration order, so each getEntries call returns the same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TaskStatus> getEntries() {
        return $ENTRIES;
    }
}
