/*
 * Supplies a non-null View through a single getter.
 */
package com.alletec.player.listeners;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewProvider {
    @NotNull
    View getView();
}
