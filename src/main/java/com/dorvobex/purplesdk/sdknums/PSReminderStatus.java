/*
 * Plain enum of six reminder states from DEFAULT to RECORDNOW with no codes; getEntries returns
 * them in declaration order from one list built at class load.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSReminderStatus {
    DEFAULT,PENDING,WATCHED,MISSED,DISMISSED,RECORDNOW;

    private static final EnumEntries<PSReminderStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSReminderStatus> getEntries() {
        return $ENTRIES;
    }
}
