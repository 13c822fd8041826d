package com.alletec.player.listeners;

import android.app.Dialog;

import org.jetbrains.annotations.l;

public interface DialogActionListener {
    /**
     * Both callbacks receive the dialog so the handler can dismiss it.
     */
    void onConfirm(@l Dialog dialog);

    void onCancel(@l Dialog dialog);
}
