/*
 * Builds an array indexed by PSStreamType ordinal, holding 1 for SERIES, 2 for VOD and 0 for every
 * other constant, for switches to branch on.
 */
package app.connection;

import com.dorvobex.purplesdk.sdknums.PSStreamType;

public abstract class StreamTypeMap {
    public static final int[] $SwitchMap$com$purple$purplesdk$sdknums$PSStreamType;

    static {
        int[] mapping = new int[PSStreamType.values().length];
        // If the constant is missing at runtime, the error is swallowed and that slot stays 0.
        try {
            mapping[PSStreamType.SERIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PSStreamType.VOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$purple$purplesdk$sdknums$PSStreamType = mapping;
    }
}
