package com.alletec.player.utils;

import org.jetbrains.annotations.l;

/**
 * Compile-time constants are inlined into callers, so edits need a full rebuild. The putting and
 * reading sides must use the same constant.
 */
public final class BundleKeys {
    @l
    public static final String resumeKey = "resume";
    @l
    public static final String startOverKey = "startover";
    /**
     * Spaces are part of the key, and lookups must match it exactly.
     */
    @l
    public static final String askAtStartupKey = "ask at video startup";
    @l
    public static final String timeFormatUpdateKey = "update_time_format_setting";
    @l
    public static final String showPlaylistScreenKey = "show_playlist_screen";
    @l
    public static final String playlistModelKey = "playlist_model";
    @l
    public static final String playlistTypeKey = "playlist_type";
    @l
    public static final String isEditKey = "isEdit";
    @l
    public static final String isEditFromSettingKey = "isEditFromSetting";
    @l
    public static final String profileModelKey = "profile_model";
    @l
    public static final String connectionInfoArgKey = "arg_connection_info";
    @l
    public static final String loginCodeKey = "logincode";
    @l
    public static final String streamTypeKey = "STREAM_TYPE";
    @l
    public static final String playerModelKey = "PLAYER_MODEL";
    @l
    public static final String fetchDataModelKey = "FETCH_DATA_MODEL";
    @l
    public static final String seriesIdKey = "SERIES_ID";
    @l
    public static final String seriesSeasonsKey = "seriesseasons";
    @l
    public static final String catchupKey = "catchup";
    @l
    public static final String whatFromKey = "whatfrom";
    @l
    public static final String streamIdsKey = "Stream_ids";
    @l
    public static final String isSwitchToVlcKey = "isSwitchToVlc";
    @l
    public static final String catchUpPositionKey = "catchUpPosition";
    @l
    public static final String connectionInfoModelKey = "connectionInfoModel1";
    @l
    public static final String bundleDataKey = "bundledata";
    @l
    public static final String positionKey = "position";
    /**
     * This key and the three switch-related keys below are distinct strings; they are not
     * interchangeable.
     */
    @l
    public static final String switchPlayerKey = "Switch_Player";
    @l
    public static final String switchedPlayerEventKey = "Switched_Player";
    @l
    public static final String isFromKey = "isFrom";
    @l
    public static final String isFromSearchKey = "isFromSearch";
    @l
    public static final String isFromDashboardKey = "isFromDashboard";
    @l
    public static final String isFromEpgKey = "isFromEpg";
    @l
    public static final String isFromPlaylistKey = "isFromPlaylist";
    @l
    public static final String isFromSettingKey = "isFromSetting";
    @l
    public static final String isValidateCodeKey = "isValidateCode";
    @l
    public static final String isSwitchPlayerKey = "isSwitchPlayer";
    @l
    public static final String switchedPlayerFlagKey = "switchedPlayer";
    @l
    public static final String loginTypeKey = "loginType";
}
