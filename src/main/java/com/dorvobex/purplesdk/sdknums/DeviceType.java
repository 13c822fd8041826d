/*
 * Plain enum of device classes with no attached data; getEntries returns TV, MOBILE, WEB and
 * TABLET in that order from one list built at class load.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeviceType {
    TV,MOBILE,WEB,TABLET;

    private static final EnumEntries<DeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeviceType> getEntries() {
        return $ENTRIES;
    }
}
