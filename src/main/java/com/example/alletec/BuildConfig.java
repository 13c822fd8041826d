package com.example.alletec;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.mediaplayer";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "ClientFlavour";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String VERSION_LABEL = "V 1.0";
    public static final String ENDPOINT_URL = "https://endpoint.vendor.example/player_duplex/rb/v1.json";
    public static final String CLIENT_CODE = "YOUR_CLIENT_CODE";
    public static final String IS_ENABLED = "true";
    public static final String APK_LICENCE_LABEL = "Apk Licence";
    public static final String GOOGLE_LICENCE_LABEL = "Google Licence";
    public static final String IS_ENABLED_ALT = "true";
    /** The bandwidth-sharing SDK's API token; none is issued for this build, so the SDK stays off. */
    public static final String RENMETRA_API_TOKEN = "";
    /** Consent to personalised ads, passed to the ad player; off unless the build asks for it. */
    public static final boolean AD_CONSENT = false;
    /** Whether the user picks the dashboard theme; off, the config's default layout is used. */
    public static final boolean THEME_SELECTION_OPTION = false;

    public static final Boolean FALSE_BOXED = Boolean.FALSE;
    public static final Boolean DEFAULT_BOXED = BuildConfig.FALSE_BOXED;

}
