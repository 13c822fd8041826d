/*
 * Declares an empty final class with no members.
 */
package com.example.play_services_pal_20_3_0;

public final class PalConfig {}
