/*
 * Lists DRM security levels L1, L2 and L4, with a cached Kotlin EnumEntries list of them.
 */
package com.alletec.player.enums;

import org.jetbrains.annotations.NotNull;

public enum DrmLevel {
	L1,
	L2,
	L4;

	private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	@NotNull
	public static kotlin.enums.EnumEntries<DrmLevel> getEntries() {
		return $ENTRIES;
	}
}
