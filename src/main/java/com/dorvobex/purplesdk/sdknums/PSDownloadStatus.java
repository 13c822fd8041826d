/*
 * Plain enum of download states from PENDING to CANCELED with no codes, so name() and ordinal()
 * are its only built-in values, and both change on rename or reorder.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSDownloadStatus {
    PENDING, RUNNING, COMPLETED, FAILED, CANCELED;

    private static final EnumEntries<PSDownloadStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSDownloadStatus> getEntries() {
        return $ENTRIES;
    }
}
