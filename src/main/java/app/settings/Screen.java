/*
 * Pairs each screen constant with a display-style string that getNm returns, for example
 * VIDEO_STREAM with "Video_Stream".
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

public enum Screen {

    LOGIN("Login"),
    DASHBOARD("Dashboard"),
    SETTING("Setting"),
    VIDEO_STREAM("Video_Stream"),
    PURCHASE("Purchase"),
    PLAYLIST("Playlist");

    @NotNull
    private final String nm;

    Screen(String str) {
        this.nm = str;
    }

    @NotNull
    public final String getNm() {
        return this.nm;
    }
}
