/*
 * Distinguishes the two player build flavours; getEntries returns one shared Kotlin EnumEntries
 * list made from values().
 */
package com.alletec.player.enums;

import org.jetbrains.annotations.NotNull;

public enum PlayerFlavour {
	PurplePlayerFlavour,
	StreamforusIPTVFlavour;

	private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	@NotNull
	public static kotlin.enums.EnumEntries<PlayerFlavour> getEntries() {
		return $ENTRIES;
	}
}
