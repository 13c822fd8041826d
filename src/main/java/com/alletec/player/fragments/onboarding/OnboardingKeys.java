/*
 * Holds string constants: four title texts and two parameter key names, param1 and param2, whose
 * exact values must match wherever they are read.
 */
package com.alletec.player.fragments.onboarding;

import org.jetbrains.annotations.NotNull;

public final class OnboardingKeys {
    @NotNull
    public static final String bootOptionTitle = "Boot Option";
    @NotNull
    public static final String deviceTypeTitle = "Device Type";
    @NotNull
    public static final String selectLanguageTitle = "Select Language";
    @NotNull
    public static final String allSetTitle = "All set!";
    @NotNull
    public static final String param1Key = "param1";
    @NotNull
    public static final String param2Key = "param2";
}
