package com.alletec.player.fragments.onboarding;

import org.jetbrains.annotations.l;

/**
 * Compile-time constants are inlined into callers, so editing a value means rebuilding every user.
 */
public final class OnboardingKeys {
    @l
    public static final String bootOptionTitle = "Boot Option";
    @l
    public static final String deviceTypeTitle = "Device Type";
    @l
    public static final String selectLanguageTitle = "Select Language";
    @l
    public static final String allSetTitle = "All set!";
    @l
    public static final String param1Key = "param1";
    @l
    public static final String param2Key = "param2";
}
