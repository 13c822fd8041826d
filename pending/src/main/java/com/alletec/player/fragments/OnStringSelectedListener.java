package com.alletec.player.fragments;

import org.jetbrains.annotations.m;

public interface OnStringSelectedListener {
    /**
     * Receives the chosen string, or whatever the caller passes for none.
     */
    void onStringSelected(@m String value);
}
