/*
 * Shared singleton whose createAnimation returns a new RxAnimator, typed as
 * ViewTransitionAnimator, on every call.
 */
package com.alletec.player.utils;

import com.alletec.player.animation.RxAnimator;
import com.alletec.player.animation.ViewTransitionAnimator;

import org.jetbrains.annotations.NotNull;

public final class AnimationFactory {
    @NotNull
    public static final AnimationFactory instance = new AnimationFactory();

    @NotNull
    public final ViewTransitionAnimator createAnimation() {
        return new RxAnimator();
    }
}
