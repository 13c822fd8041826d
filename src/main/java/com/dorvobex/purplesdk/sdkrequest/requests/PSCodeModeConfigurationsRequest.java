/*
 * Turns the app mode in the loaded configuration into a set of login options. The ConfigRepository
 * is resolved through Koin only on the first getPsData call, then reused; init reads its
 * ConfigModel and starts from eight false flags, setting just those the mode enables.
 */
package com.dorvobex.purplesdk.sdkrequest.requests;

import app.cloud.ConfigRepository;

import com.dorvobex.purplesdk.sdkmodels.ConfigModel;
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class PSCodeModeConfigurationsRequest implements KoinComponent {
    /**
     * Kotlin lazy runs the provider once and caches the repository for later calls.
     */
    @NotNull
    private final Lazy psDataDelegate = LazyKt.lazy(new ConfigRepositoryProvider(this));

    private final ConfigRepository getPsData() {
        return (ConfigRepository) this.psDataDelegate.getValue();
    }

    /**
     * Maps the configured app mode to the login options it enables.
     */
    @NotNull
    public final PSCodeModeConfigurations init() {
        ConfigModel configModel = this.getPsData().getConfig();
        PSCodeModeConfigurations configurations = new PSCodeModeConfigurations(
                false, false, false, false,
                false, false, false, false
        );
        // Must be non-null, since a switch on a null String throws NullPointerException.
        String appMode = configModel.getApp_mode();
        switch (appMode) {
            case "MacKey":
                configurations.setMacKey(true);
                return configurations;
            // "Xsream", "OneStream" and "Xstream" map alike: server_selection and multi_profile
            // pass straight through, so "Xstream" with true and false yields dnsSelection true and
            // playlistName false.
            case "Xsream":
                configurations.setDnsSelection(configModel.getServer_selection());
                configurations.setPlaylistName(configModel.getMulti_profile());
                return configurations;
            case "Activate":
                configurations.setActivateDevice(true);
                return configurations;
            case "OneStream":
                configurations.setDnsSelection(configModel.getServer_selection());
                configurations.setPlaylistName(configModel.getMulti_profile());
                return configurations;
            case "Xstream":
                configurations.setDnsSelection(configModel.getServer_selection());
                configurations.setPlaylistName(configModel.getMulti_profile());
                return configurations;
            // Sets both flags false explicitly, leaving every flag false as first built.
            case "M3U":
                configurations.setPlaylistName(false);
                configurations.setDnsSelection(false);
                return configurations;
            case "CodeLogin":
                configurations.setLoginCode(true);
                return configurations;
            default:
                break;
        }

        // Reached only for a mode matching no case, e.g. "Foo", which yields universal true and
        // all else false.
        configurations.setUniversal(true);
        return configurations;
    }

    @Override
    @NotNull
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
