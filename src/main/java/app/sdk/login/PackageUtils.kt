/*
 * Wraps PackageManager lookups so that each call uses the flags and fields the running API level
 * accepts. It also adds small helpers: null-checking lets for two to four values and a random pick
 * from a fixed colour palette. Lookups for an unknown package let PackageManager's exception
 * propagate.
 */
package app.sdk.login

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.util.Random

/**
 * From API 28 the info is requested with signing certificates; below that, with the legacy
 * signatures flag.
 */
internal fun PackageManager.getApplicationInfoCompat(packageName: String): ApplicationInfo {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // API 33 takes the flags as a long wrapped in ApplicationInfoFlags.
                getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong()))
            else
                @Suppress("DEPRECATION") getApplicationInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)

        else ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                @Suppress("DEPRECATION") getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_SIGNATURES.toLong()))
            else
                @Suppress("DEPRECATION") getApplicationInfo(packageName, PackageManager.GET_SIGNATURES)
    }
}

/**
 * Null-safe binary let.
 */
internal inline fun <A, B, R> withNonNull2(a: A?, b: B?, crossinline block: (A, B) -> R?): R? {
    // Returns null without calling block when any argument is null; block may itself return null.
    return if (a != null && b != null) block(a, b) else null
}

/**
 * Null-safe ternary let.
 */
internal inline fun <A, B, C, R> withNonNull3(a: A?, b: B?, c: C?, crossinline block: (A, B, C) -> R?): R? {
    return if (a != null && b != null && c != null) block(a, b, c) else null
}

/**
 * Null-safe 4-ary let.
 */
internal inline fun <A, B, C, D, R> withNonNull4(a: A?, b: B?, c: C?, d: D?, crossinline block: (A, B, C, D) -> R?): R? {
    return if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null
}

/**
 * Returns a random hex color from a fixed palette.
 */
internal fun randomColorHex(): String {
    val colors = arrayOf("#2FD1AA", "#E14193", "#07A4FD", "#E1C04A", "#8E79E2", "#0075FF", "#D36148", "#1B9E57", "#A4607F", "#30989A")
    // Each call draws from a new Random, so each of the ten colours is equally likely.
    return colors[Random().nextInt(colors.size)]
}

/**
 * Fetches PackageInfo with API-level-appropriate flags.
 * API 33+: PackageInfoFlags; API <33: legacy 0.
 */
internal fun PackageManager.getPackageInfoCompat(packageName: String): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        // Flags of 0 request only the basic package fields.
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
    else
        @Suppress("DEPRECATION") getPackageInfo(packageName, 0)
}

/**
 * Returns the version code for the given package.
 * API 28+: reads longVersionCode; older APIs: reads legacy versionCode.
 */
internal fun PackageManager.getVersionCodeCompat(packageName: String): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        // longVersionCode holds versionCodeMajor in its upper 32 bits; toInt keeps only the lower
        // 32, which equal versionCode.
        getPackageInfoCompat(packageName).longVersionCode.toInt()
    else
        @Suppress("DEPRECATION") getPackageInfoCompat(packageName).versionCode
}
