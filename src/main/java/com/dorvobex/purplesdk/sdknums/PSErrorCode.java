package com.dorvobex.purplesdk.sdknums;

public final class PSErrorCode {
    /**
     * Codes run from -1 to 35 with no gaps, so the next new code is 36.
     */
    public static final int ERROR_UNKNOWN = -1;       // Unknown error
    /**
     * Zero is an error here, while PSSuccessCode uses 0 for SUCCESS_AUTH, so a bare int only has
     * meaning together with the class it came from.
     */
    public static final int ERROR_NULL_RESPONSE_FROM_API = 0;             // Null response
    public static final int ERROR_FROM_API = 1;        // Error returned by the API
    public static final int ERROR_INTERNAL_SERVER_ERROR = 2;        // Internal server error
    public static final int ERROR_CONNECTION_ALREADY_FOUND = 3;   // connection already found
    public static final int ERROR_CONNECTION_EXPIRED = 4;   // connection expired
    public static final int ERROR_CONNECTION_NOT_FOUND = 5;     //ERROR_CONNECTION_NOT_FOUND
    public static final int ERROR_INSUFFICIENT_DATA = 6;    //insufficient data
    public static final int ERROR_AUTH_FAILED = 7;         //auth failed
    public static final int ERROR_PLAYLIST_NOT_FOUND = 8;   //playlist not found
    public static final int ERROR_FETCH_FAILED = 9;       // fetch failed
    public static final int ERROR_ACTIVATE_DEVICE_FOUND = 10;   //activate device found
    public static final int ERROR_DNS_NOT_FOUND = 11;   //DNS Not found
    public static final int ERROR_REGISTER_FAILED = 12;    //register failed
    public static final int ERROR_ALREADY_REGISTER = 13;    //already register
    public static final int ERROR_CONNECTION_NO_LONGER_AVAILABLE = 14;    //connection no longer available
    public static final int ERROR_DEVICE_CODE_EXPIRED = 15;    //Device code expired
    public static final int ERROR_EXCEPTION = 16;    //exception
    public static final int ERROR_IO_EXCEPTION = 17;    //io exception
    public static final int ERROR_XML_PULL_PARSER_EXCEPTION = 18;    //xml parser exception
    public static final int ERROR_DATES_ARE_EMPTY = 19;    //dates are empty
    /**
     * The FAILED_ names from 20 to 23 use the same sequence as the ERROR_ names, not a separate
     * range.
     */
    public static final int FAILED_EPG_PARSING_EXCEPTION = 20;    //exception during parsing epg
    public static final int FAILED_STATUS_CODE = 21;    // status code failed
    public static final int FAILED_RESPONSE_NULL = 22;   // Response null
    public static final int FAILED_URL_EMPTY = 23;     // Url not provided
    public static final int ERROR_PARSING_EXCEPTION = 24;     // parsing exception
    public static final int ERROR_JSON_PARSING_EXCEPTION = 25;     // json parsing exception
    public static final int ERROR_RESPONSE_PARSING_EXCEPTION = 26;     // response parsing exception
    public static final int ERROR_CUSTOM_EXCEPTION = 27;     // custom exception
    public static final int ERROR_ERROR_MESSAGE_NOT_FOUND = 28;     // error message not found
    public static final int ERROR_TYPE_NOT_SUPPORTED = 29;     //type not supported
    public static final int ERROR_UNAUTHORIZED_EXCEPTION = 30;     //unauthorized exception
    public static final int ERROR_PROFILE_NOT_CREATE_ANYMORE = 31;     //profile not create anymore
    public static final int ERROR_NOT_ENOUGH_SPACE = 32;     //not enough space

    /**
     * These are compile-time constants, so callers get a copy of each value; renumbering one means
     * recompiling everything that uses it.
     */
    public static final int ERROR_RECORDING_SYNC_NOT_ON = 33;     //recording sync off
    public static final int ERROR_CLOUD_SYNC_NOT_ON = 34;     //cloud sync off
    public static final int ERROR_PLAYLIST_NAME_EXIST = 35;     //playlist name already exists

    @org.jetbrains.annotations.NotNull
    public static final PSErrorCode INSTANCE = new PSErrorCode();
    private PSErrorCode() {
    }
}
