package com.alletec.player.utils;

import com.alletec.player.animation.RxAnimator;
import com.alletec.player.animation.ViewTransitionAnimator;

import org.jetbrains.annotations.l;

public final class AnimationFactory {
    /**
     * Shared instance, created when the class is loaded.
     */
    @l
    public static final AnimationFactory instance = new AnimationFactory();

    @l
    public final ViewTransitionAnimator createAnimation() {
        return new RxAnimator();
    }
}
