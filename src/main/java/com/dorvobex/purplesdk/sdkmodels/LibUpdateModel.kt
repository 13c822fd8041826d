/*
 * Describes one library update as a title, a status flag and a URL, all with empty or false
 * defaults.
 */
package com.dorvobex.purplesdk.sdkmodels

data class LibUpdateModel(
    var title : String = "",
    var status : Boolean = false,
    var url : String = ""
)
