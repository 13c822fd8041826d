/*
 * Null-guarded calls and small text helpers. safeLet forwards to PackageUtils' withNonNull
 * overloads, and withNonNullOrInvalid first rejects a null or blank first text before calling
 * safeLet. The two URL builders forward to ErrorMapper and PackageUtils.
 */
package utils

import app.sdk.login.ErrorMapper
import app.sdk.login.PackageUtils

/** Runs block with the values when none of them is null; null otherwise. */
fun <A, B, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? = PackageUtils.withNonNull2(a, b, block)
fun <A, B, C, R> safeLet(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? = PackageUtils.withNonNull3(a, b, c, block)
fun <A, B, C, D, R> safeLet(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
    PackageUtils.withNonNull4(a, b, c, d, block)

/** As safeLet, and a blank text counts as missing too. */
fun <B, R> withNonNullOrInvalid(a: String?, b: B?, block: (String, B) -> R): R? =
    if (a.isBlankOrNull()) null else safeLet(a, b, block)
/**
 * The blank check runs first, so block is never called with a text that isBlankOrNull rejects;
 * safeLet still checks the other values for null.
 */
fun <B, C, R> withNonNullOrInvalid(a: String?, b: B?, c: C?, block: (String, B, C) -> R): R? =
    if (a.isBlankOrNull()) null else safeLet(a, b, c, block)
fun <B, C, D, R> withNonNullOrInvalid(a: String?, b: B?, c: C?, d: D?, block: (String, B, C, D) -> R): R? =
    if (a.isBlankOrNull()) null else safeLet(a, b, c, d, block)

fun String?.isBlankOrNull() = app.sdk.login.isBlankOrNull(this)
/**
 * Counts only null and the empty string as empty; a text of spaces is not empty here.
 */
fun isEmptyText(value: String?) = value.isNullOrEmpty()

fun forgetPasswordUrl(baseUrl: String) = ErrorMapper.forgetPasswordUrl(baseUrl)
fun regexBaseUrl(baseUrl: String) = PackageUtils.cloudPlaylistUrl(baseUrl)
