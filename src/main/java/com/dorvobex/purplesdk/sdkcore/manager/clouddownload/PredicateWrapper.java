package com.dorvobex.purplesdk.sdkcore.manager.clouddownload;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

// Synthetic class used to wrap Kotlin lambdas into a java.util.function.Predicate
public final class PredicateWrapper implements Predicate {
    /**
     * Every test is handed to DownloadQueue.invokeFilter with the stored function, so the
     * filtering rule lives there rather than here.
     */
    public final Function1 predicate;

    public PredicateWrapper(Function1 function) {
        this.predicate = function;
    }

    @Override
    public final boolean test(Object obj) {
        return DownloadQueue.invokeFilter(this.predicate, obj);
    }
}
