/*
 * Models one scheduled EPG program: its id and text, a start and end time, a live flag, a reminder
 * flag and a reference to its channel. isAiring derives on-air status from the clock, while live
 * and reminderSet are plain flags that change only through their setters or direct writes.
 */
package com.alletec.player.epg.epg_mobile.domain;

import org.jetbrains.annotations.Nullable;

public final class EpgProgram {
   @Nullable
   public String programId;
   @Nullable
   public String title;
   @Nullable
   public String genre;
   @Nullable
   public String description;
   /**
    * isAiring compares these times with System.currentTimeMillis, so start and end must be epoch
    * milliseconds for that check to mean anything.
    */
   public long startTime;
   public long endTime;
   public boolean live;
   @Nullable
   public EpgChannel channel;
   public boolean reminderSet;

   @Nullable
   public final String getProgramId() {
      return this.programId;
   }

   @Nullable
   public final EpgChannel getChannel() {
      return this.channel;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   public final long getEndTime() {
      return this.endTime;
   }

   @Nullable
   public final String getGenre() {
      return this.genre;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   /**
    * Both ends are inclusive: with startTime 1000 and endTime 2000, a clock reading of 1000 or
    * 2000 gives true and 2001 gives false. If endTime is before startTime, no reading can satisfy
    * both tests, so the result is false.
    */
   public final boolean isAiring() {
      long now = System.currentTimeMillis();
      return this.startTime <= now && now <= this.endTime;
   }

   public final boolean isLive() {
      return this.live;
   }

   public final boolean isReminderSet() {
      return this.reminderSet;
   }

   public final void setProgramId(@Nullable String programId) {
      this.programId = programId;
   }

   public final void setChannel(@Nullable EpgChannel channel) {
      this.channel = channel;
   }

   public final void setDescription(@Nullable String description) {
      this.description = description;
   }

   public final void setEndTime(long endTime) {
      this.endTime = endTime;
   }

   public final void setGenre(@Nullable String genre) {
      this.genre = genre;
   }

   public final void setLive(boolean live) {
      this.live = live;
   }

   public final void setReminderSet(boolean reminderSet) {
      this.reminderSet = reminderSet;
   }

   public final void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   public final void setTitle(@Nullable String title) {
      this.title = title;
   }

   /**
    * Sets the time span and id; title, genre, description and channel stay null and live stays
    * false.
    */
   public EpgProgram(long startTime, long endTime, @Nullable String programId) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.programId = programId;
      this.reminderSet = false;
   }

   /**
    * Leaves both times at 0, so isAiring is false for any current clock reading.
    */
   public EpgProgram() {
   }
}
