package com.dorvobex.purplesdk.sdkrequest.builders;

import com.dorvobex.purplesdk.sdkmodels.PSError;
import com.dorvobex.purplesdk.sdkmodels.VPN;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Each method returns the builder, so calls can be chained.
 */
public interface PSVpnRequestBuilder {
    /**
     * <p>
     * Operation on vpn list is fetched successfully
     * @param callback callback with VPN List []
     */
    @NotNull PSVpnRequestBuilder onResponse(@NotNull Function1<? super ArrayList<VPN>, Unit> callback);
    /**
     * <p>
     * Operations to be performed on error occurred
     * @param callback callback, If error occurred in the process
     */
    @NotNull PSVpnRequestBuilder onError(@NotNull Function1<? super PSError, Unit> callback);
}
