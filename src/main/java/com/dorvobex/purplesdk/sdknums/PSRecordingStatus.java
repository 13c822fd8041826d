/*
 * Recording states, each with a string value read through getStatusValue.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSRecordingStatus {
    /**
     * Each string is the constant name in lowercase, so IN_PROGRESS gives "in_progress"; QUEUED is
     * declared last, so getEntries lists it after FAILED.
     */
    IN_PROGRESS("in_progress"), COMPLETED("completed"), FAILED("failed"),QUEUED("queued");

    private static final EnumEntries<PSRecordingStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String statusValue;

    PSRecordingStatus(String statusValue) {
        this.statusValue = statusValue;
    }
    @NotNull
    public final String getStatusValue() {
        return statusValue;
    }
    @NotNull
    public static EnumEntries<PSRecordingStatus> getEntries() {
        return $ENTRIES;
    }
}
