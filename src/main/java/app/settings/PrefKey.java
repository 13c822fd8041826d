/*
 * Maps each preference enum constant to a fixed lowercase string that getNm returns. All the
 * strings are distinct.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

public enum PrefKey {
    LOGIN_MODE("login_mode"),
    /**
     * The stored string is "flavour", which does not follow the constant name, so lookups must use
     * getNm rather than name().
     */
    APP_FLAVOUR("flavour"),
    NAME("name"),
    TYPE("type"),
    PLAYER("player"),

    REMOVE_ADS_RESTORE("remove_ads_restore"),
    REMOVE_ADS_PURCHASE("remove_ads_purchase"),
    REMOVE_ADS_PURCHASE_ERROR("remove_ads_purchase_error"),
    REMOVE_ADS_PURCHASE_PACK("remove_ads_purchase_pack"),
    REMOVE_ADS_PURCHASE_SELECTED_PACK("remove_ads_purchase_selected_pack"),

    ADS_TYPE("ads_type"),
    ADS_STATUS("ads_status"),
    ADS_LOCATION("ads_location"),
    ACCOUNT_INFO("account_info"),

    REMINDER("reminder"),
    EPG_GUIDE("epg_guide"),
    REFRESH_DATA("refresh_data"),

    REMOVE_ADS("remove_ads"),
    SWITCH_PROFILE("switch_profile");

    @NotNull
    private final String nm;

    PrefKey(String str) {
        this.nm = str;
    }

    @NotNull
    public final String getNm() {
        return this.nm;
    }
}
