/*
 * Callback that receives a selected string, which may be null.
 */
package com.alletec.player.fragments;

import org.jetbrains.annotations.Nullable;

public interface OnStringSelectedListener {
    void onStringSelected(@Nullable String value);
}
