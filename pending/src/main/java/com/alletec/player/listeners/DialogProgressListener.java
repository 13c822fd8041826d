package com.alletec.player.listeners;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.jetbrains.annotations.l;

public interface DialogProgressListener {
    /**
     * Hands over the dialog's views once they exist, so callers can update progress.
     */
    void onDialogViewsReady(@l Dialog dialog, @l ProgressBar progressBar, @l TextView textView);

    void onDialogDismissed(@l Dialog dialog);
}
