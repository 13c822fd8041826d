/*
 * Callback with a confirm and a cancel action, each given the non-null Dialog involved.
 */
package com.alletec.player.listeners;

import android.app.Dialog;

import org.jetbrains.annotations.NotNull;

public interface DialogActionListener {
    void onConfirm(@NotNull Dialog dialog);

    void onCancel(@NotNull Dialog dialog);
}
