/*
 * Holds one changelog entry, a title and description tied to a version name and code, all kept as
 * strings.
 */
package com.dorvobex.purplesdk.sdkmodels

data class VersionChangeLogModel(
    var title: String = "",
    var description: String = "",
    var version_name: String = "",
    var version_code: String = ""
)
