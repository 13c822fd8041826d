/*
 * Names eight request kinds and caches the list of them once at class initialization.
 */
package com.dorvobex.purplesdk.sdkrequest;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSRequestType {
        LOGIN,
        FETCH_DATA,
        GET_DESCRIPTION,
        GET_TMDB_INFO,
        SEARCH_TMDB,
        SEARCH_OMDB,
        TMDB_ACTOR_SEARCH,
        ACTORS_MOVIES_AND_SERIES;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<PSRequestType> getEntries() {
                return $ENTRIES;
        }
}
