/*
 * Tracks a task's state as failed, running or completed; getEntries returns the EnumEntries list
 * cached at class load.
 */
package com.alletec.player.enums;

import org.jetbrains.annotations.NotNull;

public enum TaskStatus {
	FAILED,
	RUNNING,
	COMPLETED;

	private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	@NotNull
	public static kotlin.enums.EnumEntries<TaskStatus> getEntries() {
		return $ENTRIES;
	}
}
