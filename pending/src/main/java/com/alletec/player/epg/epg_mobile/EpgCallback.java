/*
 * Receives events from the mobile EPG grid: a signal that data has loaded, channel focus, channel
 * click and program click. The channel and program may be null, except the clicked channel, which
 * callers must always supply.
 */
package com.alletec.player.epg.epg_mobile;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface EpgCallback {
   public abstract void onDataLoaded();

   public abstract void onChannelFocused(int index, @Nullable LiveChannel channel);

   public abstract void onChannelClicked(int index, @NotNull LiveChannel channel, @Nullable EPGModelDescription program);

   public abstract void onProgramClicked(int channelIndex, int programIndex, @Nullable EPGModelDescription program);
}
