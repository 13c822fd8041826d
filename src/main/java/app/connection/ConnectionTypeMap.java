/*
 * Holds a lookup table that maps each PSConnectionType to a small int, so a switch can branch on
 * it: PORTAL gives 1, ONESTREAM gives 2, and any other constant stays 0.
 */
package app.connection;

import com.dorvobex.purplesdk.sdknums.PSConnectionType;

public abstract class ConnectionTypeMap {
    public static final int[] $SwitchMap$com$purple$purplesdk$sdknums$PSConnectionType;

    static {
        int[] mapping = new int[PSConnectionType.values().length];
        // A NoSuchFieldError here means the constant is absent at runtime, and its slot keeps 0.
        try {
            mapping[PSConnectionType.PORTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PSConnectionType.ONESTREAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$purple$purplesdk$sdknums$PSConnectionType = mapping;
    }
}
