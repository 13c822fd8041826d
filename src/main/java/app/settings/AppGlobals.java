/*
 * Holds process-wide media data-source factories in public static fields, plus two constants. Both
 * factory fields start null and stay null until a setter or a direct assignment fills them.
 */
package app.settings;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppGlobals {

    @Nullable
    public static DataSource.Factory sourceFactory;

    @Nullable
    public static HttpDataSource.Factory listener;

    public static final long timeoutSeconds = 5L;

    @NotNull
    public static final String adsAppIdKey = "com.google.android.gms.ads.APPLICATION_ID";

    /**
     * The public fields and these accessors share one static slot, so callers must handle null
     * until something sets it.
     */
    public static final DataSource.Factory getSourceFactory() {
        return sourceFactory;
    }

    public static final void setSourceFactory(DataSource.Factory factory) {
        sourceFactory = factory;
    }

    public static final void setListener(HttpDataSource.Factory abstractBindTapListener) {
        listener = abstractBindTapListener;
    }

    public static final HttpDataSource.Factory getListener() {
        return listener;
    }


}
