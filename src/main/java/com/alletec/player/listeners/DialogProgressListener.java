/*
 * Callback that gets a dialog together with its ProgressBar and TextView once those views are
 * ready, and is told when that dialog is dismissed.
 */
package com.alletec.player.listeners;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public interface DialogProgressListener {
    void onDialogViewsReady(@NotNull Dialog dialog, @NotNull ProgressBar progressBar, @NotNull TextView textView);

    void onDialogDismissed(@NotNull Dialog dialog);
}
