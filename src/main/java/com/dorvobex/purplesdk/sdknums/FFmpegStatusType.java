/*
 * Stages of an FFmpeg job, each with an int status code read through getStatus.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FFmpegStatusType {
    /**
     * Each code happens to equal the ordinal, 0 for PENDING up to 3 for FAILED, but it is stored
     * apart, so reordering constants changes ordinal() and leaves getStatus alone.
     */
    PENDING(0), IN_PROGRESS(1), COMPLETED(2), FAILED(3);

    private static final EnumEntries<FFmpegStatusType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int status;

    FFmpegStatusType(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return status;
    }

    @NotNull
    public static EnumEntries<FFmpegStatusType> getEntries() {
        return $ENTRIES;
    }
}
