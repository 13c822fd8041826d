package app.settings;

import androidx.media3.datasource.I;
import androidx.media3.datasource.q;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppGlobals {

    /**
     * Both static slots start null and stay null until their setter runs, so getters may return
     * null.
     */
    @Nullable
    public static q.a_2 sourceFactory;

    @Nullable
    public static I.c_2 listener;

    public static final long timeoutSeconds = 5L;

    /**
     * Manifest meta-data name the Google Mobile Ads SDK reads its app ID from.
     */
    @NotNull
    public static final String adsAppIdKey = "com.google.android.gms.ads.APPLICATION_ID";

    public static final q.a_2 getSourceFactory() {
        return sourceFactory;
    }

    public static final void setSourceFactory(q.a_2 factory) {
        sourceFactory = factory;
    }

    public static final void setListener(I.c_2 abstractBindTapListener) {
        listener = abstractBindTapListener;
    }

    public static final I.c_2 getListener() {
        return listener;
    }


}
