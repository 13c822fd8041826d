/*
 * Holds the string "category" as a compile-time constant, so callers get the value inlined when
 * they are compiled.
 */
package com.dorvobex.purplesdk.sdknums;

import org.jetbrains.annotations.NotNull;

public final class PSContentTypeKt  {
   @NotNull
    public static final  String CATEGORY = "category";
}
