/*
 * Holds string key constants; the writer and reader of a value must use the same constant, since
 * key lookup compares the exact text and is case-sensitive.
 */
package com.alletec.player.utils;

import org.jetbrains.annotations.NotNull;

public final class BundleKeys {
    /**
     * Key values are not uniform in case or style, e.g. streamTypeKey is upper case while
     * seriesSeasonsKey is lower case, so always use the constant rather than retyping the text.
     */
    @NotNull
    public static final String resumeKey = "resume";
    @NotNull
    public static final String startOverKey = "startover";
    /**
     * This key's text contains spaces, which are part of the key like any other character.
     */
    @NotNull
    public static final String askAtStartupKey = "ask at video startup";
    @NotNull
    public static final String timeFormatUpdateKey = "update_time_format_setting";
    @NotNull
    public static final String showPlaylistScreenKey = "show_playlist_screen";
    @NotNull
    public static final String playlistModelKey = "playlist_model";
    @NotNull
    public static final String playlistTypeKey = "playlist_type";
    @NotNull
    public static final String isEditKey = "isEdit";
    @NotNull
    public static final String isEditFromSettingKey = "isEditFromSetting";
    @NotNull
    public static final String profileModelKey = "profile_model";
    /**
     * connectionInfoArgKey and connectionInfoModelKey are different keys, so a value stored under
     * one cannot be read under the other.
     */
    @NotNull
    public static final String connectionInfoArgKey = "arg_connection_info";
    @NotNull
    public static final String loginCodeKey = "logincode";
    @NotNull
    public static final String streamTypeKey = "STREAM_TYPE";
    @NotNull
    public static final String playerModelKey = "PLAYER_MODEL";
    @NotNull
    public static final String fetchDataModelKey = "FETCH_DATA_MODEL";
    @NotNull
    public static final String seriesIdKey = "SERIES_ID";
    @NotNull
    public static final String seriesSeasonsKey = "seriesseasons";
    @NotNull
    public static final String catchupKey = "catchup";
    @NotNull
    public static final String whatFromKey = "whatfrom";
    @NotNull
    public static final String streamIdsKey = "Stream_ids";
    @NotNull
    public static final String isSwitchToVlcKey = "isSwitchToVlc";
    @NotNull
    public static final String catchUpPositionKey = "catchUpPosition";
    /**
     * The trailing digit is part of the key text.
     */
    @NotNull
    public static final String connectionInfoModelKey = "connectionInfoModel1";
    @NotNull
    public static final String bundleDataKey = "bundledata";
    @NotNull
    public static final String positionKey = "position";
    /**
     * switchPlayerKey, switchedPlayerEventKey, isSwitchPlayerKey and switchedPlayerFlagKey are
     * four distinct keys with similar names, so writer and reader must agree on the same one.
     */
    @NotNull
    public static final String switchPlayerKey = "Switch_Player";
    @NotNull
    public static final String switchedPlayerEventKey = "Switched_Player";
    /**
     * isFromKey and the isFrom keys below it are separate entries, each holding its own value.
     */
    @NotNull
    public static final String isFromKey = "isFrom";
    @NotNull
    public static final String isFromSearchKey = "isFromSearch";
    @NotNull
    public static final String isFromDashboardKey = "isFromDashboard";
    @NotNull
    public static final String isFromEpgKey = "isFromEpg";
    @NotNull
    public static final String isFromPlaylistKey = "isFromPlaylist";
    @NotNull
    public static final String isFromSettingKey = "isFromSetting";
    @NotNull
    public static final String isValidateCodeKey = "isValidateCode";
    @NotNull
    public static final String isSwitchPlayerKey = "isSwitchPlayer";
    @NotNull
    public static final String switchedPlayerFlagKey = "switchedPlayer";
    @NotNull
    public static final String loginTypeKey = "loginType";
}
