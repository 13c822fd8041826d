/*
 * Names popup lifecycle actions, each with a lowercase string key (open, close and submit); getNm
 * returns the key and getEntries returns the cached list of constants.
 */
package com.alletec.player.enums;

import org.jetbrains.annotations.NotNull;

public enum PopupAction {
	OPEN("open"),
	CLOSE("close"),
	SUBMIT("submit");

	@NotNull
	private final String nm;

	private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	PopupAction(String nm) {
		this.nm = nm;
	}

	@NotNull
	public final String getNm() {
		return nm;
	}

	@NotNull
	public static kotlin.enums.EnumEntries<PopupAction> getEntries() {
		return $ENTRIES;
	}
}
