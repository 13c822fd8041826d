/*
 * Supplies EPG data by index: a channel, a single program, a channel's program list, and a count
 * of days. Every lookup is nullable, so callers must handle a null channel, program or list;
 * refresh and loadDay return nothing.
 */
package com.alletec.player.epg.epg_mobile;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract interface EpgRepository {
   public abstract int getDayCount();

   @Nullable
   public abstract LiveChannel getChannel(int index);

   @Nullable
   public abstract EPGModelDescription getProgram(int channelIndex, int programIndex);

   @Nullable
   public abstract List<EPGModelDescription> getPrograms(int channelIndex);

   public abstract boolean isEmpty();

   public abstract void refresh();

   public abstract void loadDay(int day);
}
