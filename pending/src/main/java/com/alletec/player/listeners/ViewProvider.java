package com.alletec.player.listeners;

import android.view.View;

import org.jetbrains.annotations.l;

public interface ViewProvider {
    /**
     * Implementers return the view that the caller should display or act on.
     */
    @l
    View getView();
}
