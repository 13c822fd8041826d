/*
 * Int success codes held as compile-time constants, with a private constructor so INSTANCE is the
 * only object of the class.
 */
package com.dorvobex.purplesdk.sdknums;

import org.jetbrains.annotations.NotNull;

public final class PSSuccessCode {
    public static final int SUCCESS_AUTH = 0;
    public static final int SUCCESS_LOGIN = 1;
    public static final int SUCCESS_NEW_CONNECTION = 2;
    public static final int SUCCESS_FETCH = 3;
    public static final int SUCCESS_REGISTER = 4;
    public static final int SUCCESS_SWITCH_PROFILE = 5;
    /**
     * SUCCESS_UNKNOWN and SUCCESS_OK sit outside the run from 0 to 5, at -1 and 200.
     */
    public static final int SUCCESS_UNKNOWN = -1;
    public static final int SUCCESS_OK = 200;


    private PSSuccessCode() {
    }
    @NotNull
    public static final PSSuccessCode INSTANCE = new PSSuccessCode();
}
