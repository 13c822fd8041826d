/*
 * Holds one EPG channel's display data and its program list as a mutable bean. Every field is
 * public and nullable, and each also has a getter and a setter over the same field, so writes
 * through either path are seen by both. Programs link back to a channel through
 * EpgProgram.channel, but nothing here keeps that link and this list in step.
 */
package com.alletec.player.epg.epg_mobile.domain;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class EpgChannel {
   @Nullable
   public String channelId;
   @Nullable
   public String iconUrl;
   @Nullable
   public String title;
   @Nullable
   public String description;
   @Nullable
   public String rating;
   @Nullable
   public String subtitle;
   @Nullable
   public String date;
   @Nullable
   public String category;
   /**
    * Stays null until setPrograms or a direct write sets it. getPrograms returns this same list,
    * not a copy, so edits made by a caller change the channel's programs.
    */
   @Nullable
   public ArrayList<EpgProgram> programs;

   @Nullable
   public final String getChannelId() {
      return this.channelId;
   }

   @Nullable
   public final String getDate() {
      return this.date;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final String getIconUrl() {
      return this.iconUrl;
   }

   @Nullable
   public final String getRating() {
      return this.rating;
   }

   @Nullable
   public final String getSubtitle() {
      return this.subtitle;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final String getCategory() {
      return this.category;
   }

   @Nullable
   public final ArrayList<EpgProgram> getPrograms() {
      return this.programs;
   }

   public final void setChannelId(@Nullable String channelId) {
      this.channelId = channelId;
   }

   public final void setCategory(@Nullable String category) {
      this.category = category;
   }

   public final void setDate(@Nullable String date) {
      this.date = date;
   }

   public final void setDescription(@Nullable String description) {
      this.description = description;
   }

   public final void setIconUrl(@Nullable String iconUrl) {
      this.iconUrl = iconUrl;
   }

   public final void setRating(@Nullable String rating) {
      this.rating = rating;
   }

   public final void setSubtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
   }

   public final void setTitle(@Nullable String title) {
      this.title = title;
   }

   public final void setPrograms(@Nullable ArrayList<EpgProgram> programs) {
      this.programs = programs;
   }

   /**
    * Fills only the id, icon and title; description, rating, subtitle, date, category and programs
    * stay null.
    */
   public EpgChannel(@Nullable String channelId, @Nullable String iconUrl, @Nullable String title) {
      this.channelId = channelId;
      this.iconUrl = iconUrl;
      this.title = title;
   }

   /**
    * Leaves every field null, for callers that fill the object through setters or direct writes.
    */
   public EpgChannel() {
   }
}
