/*
 * Describes each stream kind by six fixed strings: a short name, three action-style names for
 * category, stream and info lookups, an osName and a tmdbName. A constant fills only the slots it
 * has values for and leaves the others as empty strings. The getters return the stored strings
 * unchanged, and getEntries returns the constants in declaration order.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSStreamType {
    DEFAULT("", "", "", "","", ""),
    LIVE("live",  "get_live_categories", "get_live_streams", "get_live_info", "live", ""),
    /**
     * nm and osName can differ: VOD has nm "movie" but osName "vod", while SERIES keeps "series"
     * for both and sets tmdbName to "tv".
     */
    VOD("movie", "get_vod_categories", "get_vod_streams", "get_vod_info", "vod", "movie"),
    SERIES("series", "get_series_categories", "get_series", "get_series_info","series", "tv"),
    /**
     * CATCHUP fills only nm, info and osName, leaving category and stream empty; M3U fills nm and
     * osName, and EPG and _247 fill only nm.
     */
    CATCHUP("catchup",  "", "", "get_simple_data_table","catchup", ""),
    M3U("m3u", "", "","", "m3u", ""),
    EPG("epg", "", "", "", "",""),
    /**
     * Named _247 because a Java identifier cannot start with a digit; its nm is "247".
     */
    _247("247", "", "", "", "","");
    private static final EnumEntries<PSStreamType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String nm;
    @NotNull
    private final String category;
    @NotNull
    private final String stream;
    @NotNull
    private final String info;
    @NotNull
    private final String osName;
    @NotNull
    private final String tmdbName;


    /**
     * Arguments bind by position to nm, category, stream, info, osName and tmdbName, so swapping
     * two in a constant line still compiles but stores them under the wrong getters.
     */
    PSStreamType(String nm, String category, String stream, String info, String osName, String tmdbName) {
        this.nm = nm;
        this.category = category;
        this.stream = stream;
        this.info = info;
        this.osName = osName;
        this.tmdbName = tmdbName;
    }
    @NotNull
    public final String getCategory() {
        return category;
    }
    @NotNull
    public final String getInfo() {
        return info;
    }
    @NotNull
    public final String getNm() {
        return nm;
    }
    @NotNull
    public final String getOsName() {
        return osName;
    }
    @NotNull
    public final String getStream() {
        return stream;
    }
    @NotNull
    public final String getTmdbName() {
        return tmdbName;
    }
    @NotNull
    public static EnumEntries<PSStreamType> getEntries() {
        return $ENTRIES;
    }
}
