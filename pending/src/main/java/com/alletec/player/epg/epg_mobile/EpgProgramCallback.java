/*
 * Reports program-level interactions: selection, long press and focus. Each call passes the
 * program with its channel and program positions, and the program may be null, so implementers
 * must check it.
 */
package com.alletec.player.epg.epg_mobile;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import org.jetbrains.annotations.Nullable;

public abstract interface EpgProgramCallback {
   public abstract void onProgramSelected(@Nullable EPGModelDescription program, int channelIndex, int programIndex);

   public abstract void onProgramLongPressed(@Nullable EPGModelDescription program, int channelIndex, int programIndex);

   public abstract void onProgramFocused(@Nullable EPGModelDescription program, int channelIndex, int programIndex);
}
