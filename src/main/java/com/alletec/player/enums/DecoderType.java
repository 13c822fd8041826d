/*
 * Names the two video decoder choices, each with a fixed lowercase string key and a numeric index.
 */
package com.alletec.player.enums;

import org.jetbrains.annotations.NotNull;

public enum DecoderType {
	HARDWARE_DECODER("hardware_decoder", 0),
	SOFTWARE_DECODER("software_decoder", 1);

	private final int index;

	@NotNull
	private final String nm;

	/**
	 * The indices 0 and 1 equal the constants' ordinals, so a new constant needs its own literal
	 * index to keep them matching.
	 */
	private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	DecoderType(String nm, int index) {
		this.nm = nm;
		this.index = index;
	}

	public final int getIndex() {
		return index;
	}

	@NotNull
	public final String getNm() {
		return nm;
	}

	@NotNull
	public static kotlin.enums.EnumEntries<DecoderType> getEntries() {
		return $ENTRIES;
	}
}
