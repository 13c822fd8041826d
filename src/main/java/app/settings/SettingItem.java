/*
 * Tags each setting with a string and an index. The indexes run from 0 to 17 in declaration order,
 * so each one equals the constant's ordinal().
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

public enum SettingItem {
    ACCOUNT_INFO("account_info", 0),
    STREAM_FORMAT("stream_format", 1),
    PARENTAL_CONTROL("parental_control", 2),
    PLAYER_SELECTION("player_selection", 3),
    EXTERNAL_PLAYER("external_player", 4),
    TIME_FORMAT("time_format", 5),
    CLEAR_CACHE("clear_cache", 6),
    CHANGE_LANGUAGE("change_language", 7),
    PRIVACY_POLICY("privacy_policy", 8),
    CHECK_UPDATE("check_update", 9),
    SPEED_TEST("speed_test", 10),
    GENERAL_SETTING("general_setting", 11),
    REFRESH_DATA("refresh_data", 12),
    SYSTEM_SETTING("system_setting", 13),
    DEVICE_TYPE("device_type", 14),
    REMOVE_ADS("remove_ads", 15),
    USER_CONSENT("user_consent", 16),
    USER_FEEDBACK("user_feedback", 17);

    /**
     * Kept apart from ordinal(): reordering or inserting constants changes ordinal() but not this
     * value, so the explicit numbers must be kept unique by hand.
     */
    private final int index;

    @NotNull
    private final String nm;

    SettingItem(String str, int i) {
        this.nm = str;
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final String getNm() {
        return this.nm;
    }
}
